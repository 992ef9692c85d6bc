/*
 * Names the app screens a Help topic can be filed under; Help.topicsFor matches topics against
 * these constants to pick each screen's articles.
 */
package com.velvivex.tastingnotes.data;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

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

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
