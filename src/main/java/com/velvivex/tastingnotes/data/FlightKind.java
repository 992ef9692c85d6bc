/*
 * Maps the raw strings "normal" and "consistency" to FlightKind constants and back. fromRaw scans
 * the cached entries and falls back to NORMAL for any string that matches none.
 */
package com.velvivex.tastingnotes.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum FlightKind {
  NORMAL("normal"),
  CONSISTENCY("consistency");

  private final String raw;

  /**
   * Built once from values(), so each fromRaw call iterates the same list instead of a new array
   * copy.
   */
  private static final EnumEntries<FlightKind> ENTRIES = EnumEntriesKt.enumEntries(FlightKind.values());

  public static final Companion Companion = new Companion(null);
    public static FlightKind fromRaw(String raw) { return Companion.fromRaw(raw); }

  FlightKind(String raw) {
    this.raw = raw;
  }

  public final String getRaw() {
    return this.raw;
  }

  public static EnumEntries<FlightKind> getEntries() {
    return ENTRIES;
  }

  public static final class Companion {
    private Companion() {
    }

    public final FlightKind fromRaw(String raw) {
      Intrinsics.checkNotNullParameter(raw, "raw");
      Iterable entries = FlightKind.getEntries();
      FlightKind flightKind = null;
      for (Object element : entries) {
        FlightKind it = (FlightKind) element;
        if (Intrinsics.areEqual(it.getRaw(), raw)) {
          flightKind = (FlightKind) element;
          break;
        }
      }
      FlightKind match = flightKind;
      // Matching is exact and case-sensitive: "consistency" gives CONSISTENCY, while "Consistency"
      // gives NORMAL; a null argument throws at the check above.
      return match == null ? FlightKind.NORMAL : match;
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }
}
