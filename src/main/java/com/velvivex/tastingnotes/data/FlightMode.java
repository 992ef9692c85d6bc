/*
 * Maps the raw strings "solo" and "group" to FlightMode constants and back. fromRaw scans the
 * cached entries and returns SOLO when no raw value matches.
 */
package com.velvivex.tastingnotes.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum FlightMode {
  SOLO("solo"),
  GROUP("group");

  private final String raw;

  /**
   * Built once from values(), so lookups iterate one shared list instead of copying the array each
   * time.
   */
  private static final EnumEntries<FlightMode> ENTRIES = EnumEntriesKt.enumEntries(FlightMode.values());

  public static final Companion Companion = new Companion(null);
    public static FlightMode fromRaw(String raw) { return Companion.fromRaw(raw); }

  FlightMode(String raw) {
    this.raw = raw;
  }

  public final String getRaw() {
    return this.raw;
  }

  public static EnumEntries<FlightMode> getEntries() {
    return ENTRIES;
  }

  public static final class Companion {
    private Companion() {
    }

    public final FlightMode fromRaw(String raw) {
      Intrinsics.checkNotNullParameter(raw, "raw");
      Iterable entries = FlightMode.getEntries();
      FlightMode flightMode = null;
      for (Object element : entries) {
        FlightMode it = (FlightMode) element;
        if (Intrinsics.areEqual(it.getRaw(), raw)) {
          flightMode = (FlightMode) element;
          break;
        }
      }
      FlightMode match = flightMode;
      // Comparison is exact and case-sensitive: "group" gives GROUP, but "Group" falls back to
      // SOLO; a null argument throws at the check above.
      return match == null ? FlightMode.SOLO : match;
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }
}
