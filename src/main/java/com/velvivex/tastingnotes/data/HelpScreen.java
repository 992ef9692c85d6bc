package com.velvivex.tastingnotes.data;

import F2.Z3;

import x3.a_2;

public enum HelpScreen {
  VAULT,
  CAPTURE,
  DETAIL,
  INSIGHTS,
  EXCHANGE,
  FILTER,
  SETTINGS,
  BLIND_FLIGHT,
  SHELF_CHECK,
  DRILL,
  CURRICULA;

  private static final a_2 $ENTRIES = Z3.a(values());

  public static a_2 getEntries() {
    return $ENTRIES;
  }
}
