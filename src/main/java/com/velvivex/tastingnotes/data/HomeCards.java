package com.velvivex.tastingnotes.data;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

/** Ordering of the Home-screen cards and the toggle that hides the power cards. */
public final class HomeCards {
  public static final HomeCards INSTANCE = new HomeCards();
  private HomeCards() {}

  /** Ids of the "power" cards. One hide toggle governs them all. */
  private static final Set<String> POWER_IDS =
      SetsKt.setOf(
          new String[] {"shelf", "drill", "curricula", "exchange"});

  public static final int $stable = 8;

  public final Set<String> getPOWER_IDS() { return POWER_IDS; }

  /** The cards to show: the full order minus the power cards when hidden —
   *  relative order of the rest is untouched. */
  public static List<String> visible(List<String> order, boolean includePower) {
    Intrinsics.checkNotNullParameter(order, "order");
    // With the power cards shown, the caller's own list comes back, not a copy.
    if (includePower) return order;
    // Every id outside POWER_IDS is kept in its original relative order, including ids this class
    // doesn't know.
    List<String> shown = new ArrayList<>();
    Iterator<String> iterator = order.iterator();
    while (iterator.hasNext()) {
      String it = iterator.next();
      if (!POWER_IDS.contains(it)) shown.add(it);
    }
    return shown;
  }

  /** Re-insert [newVisible] (the visible reorder) into [full] (the whole order,
   *  hidden cards in place) — visible slots take it in turn, hidden slots keep
   *  their card and position. */
  public static List<String> refill(List<String> full, List<String> newVisible) {
    Intrinsics.checkNotNullParameter(full, "full");
    Intrinsics.checkNotNullParameter(newVisible, "newVisible");
    // Example: full [a, shelf, b, c] with newVisible [c, a, b] gives [c, shelf, a, b].
    Set<String> visibleSet = CollectionsKt.toSet(newVisible);
    Iterator<String> it = newVisible.iterator();
    // Capacity is full's size, because exactly one id is added per slot of full.
    List<String> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(full, 10));
    for (String id : full) {
      // The result always has full's size. Ids in newVisible that are absent from full are
      // dropped. A visible slot reached after newVisible runs out keeps its old id.
      result.add(visibleSet.contains(id) && it.hasNext() ? it.next() : id);
    }
    return result;
  }
}
