package com.velvivex.tastingnotes.data;

import E3.k_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import r3.A_2;
import r3.l_2;
import r3.n_2;

/** Ordering of the Home-screen cards and the toggle that hides the power cards. */
public final class HomeCards {
  public static final HomeCards INSTANCE = new HomeCards();
  private HomeCards() {}

  /** Ids of the "power" cards. One hide toggle governs them all. */
  private static final Set<String> POWER_IDS =
      A_2.e(
          new String[] {"shelf", "drill", "curricula", "exchange"});

  public static final int $stable = 8;

  public final Set<String> getPOWER_IDS() { return POWER_IDS; }

  /** The cards to show: the full order minus the power cards when hidden —
   *  relative order of the rest is untouched. */
  public final List<String> visible(List<String> order, boolean includePower) {
    k_2.f(order, "order");
    if (includePower) return order;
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
  public final List<String> refill(List<String> full, List<String> newVisible) {
    k_2.f(full, "full");
    k_2.f(newVisible, "newVisible");
    Set<String> visibleSet = l_2.Q(newVisible);
    Iterator<String> it = newVisible.iterator();
    List<String> result = new ArrayList<>(n_2.j(full, 10));
    for (String id : full) {
      result.add(visibleSet.contains(id) && it.hasNext() ? it.next() : id);
    }
    return result;
  }
}
