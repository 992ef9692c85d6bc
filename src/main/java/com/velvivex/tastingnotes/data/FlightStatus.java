/*
 * Maps the raw strings "open" and "revealed" to FlightStatus constants and back. fromRaw scans the
 * cached entries and treats any unmatched string as OPEN.
 */
package com.velvivex.tastingnotes.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum FlightStatus {
  OPEN("open"),
  REVEALED("revealed");

  private final String raw;

  /**
   * Built once from values(), so every fromRaw call walks the same list and makes no new array.
   */
  private static final EnumEntries<FlightStatus> ENTRIES = EnumEntriesKt.enumEntries(FlightStatus.values());

  public static final Companion Companion = new Companion(null);
    public static FlightStatus fromRaw(String raw) { return Companion.fromRaw(raw); }

  FlightStatus(String raw) {
    this.raw = raw;
  }

  public final String getRaw() {
    return this.raw;
  }

  public static EnumEntries<FlightStatus> getEntries() {
    return ENTRIES;
  }

  public static final class Companion {
    private Companion() {
    }

    public final FlightStatus fromRaw(String raw) {
      Intrinsics.checkNotNullParameter(raw, "raw");
      Iterable entries = FlightStatus.getEntries();
      FlightStatus flightStatus = null;
      for (Object element : entries) {
        FlightStatus it = (FlightStatus) element;
        if (Intrinsics.areEqual(it.getRaw(), raw)) {
          flightStatus = (FlightStatus) element;
          break;
        }
      }
      FlightStatus match = flightStatus;
      // Equality is exact and case-sensitive: "revealed" gives REVEALED, while "REVEALED" falls
      // back to OPEN; a null argument throws at the check above, not here.
      return match == null ? FlightStatus.OPEN : match;
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }
}
