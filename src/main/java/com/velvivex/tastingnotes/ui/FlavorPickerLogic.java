/*
 * Selection rules for a flavor picker that holds chosen tag ids in an immutable set capped by a
 * limit. toggle and hasRoom enforce the cap, and picked orders the chosen ids by the taxonomy
 * order. The family helpers count picks per group and build the chip and description text.
 */
package com.velvivex.tastingnotes.ui;

import com.velvivex.tastingnotes.data.FlavorGroup;
import com.velvivex.tastingnotes.data.FlavorTag;
import com.velvivex.tastingnotes.data.FlavorTaxonomy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class FlavorPickerLogic {
    public static final FlavorPickerLogic INSTANCE = new FlavorPickerLogic();

    public static final int $stable = 0;

    private FlavorPickerLogic() {
    }

    /**
     * The comparison is strict: with limit 3 and three ids already selected, there is no room.
     */
    public final boolean hasRoom(Set<String> selected, int limit) {
        return selected.size() < limit;
    }

    /**
     * The result follows the taxonomy order, not the set's iteration order. Selected ids that are
     * missing from that order are dropped.
     */
    public final List<String> picked(Set<String> selected) {
        List<String> order = FlavorTaxonomy.INSTANCE.getOrder();
        ArrayList result = new ArrayList();
        for (Object obj : order) {
            if (selected.contains((String) obj)) {
                result.add(obj);
            }
        }
        return result;
    }

    /**
     * Removal works even at the limit. An add past the limit returns the same set instance
     * unchanged.
     */
    public final Set<String> toggle(Set<String> selected, String id, int limit) {
        return selected.contains(id) ? kotlin.collections.SetsKt.minus(selected, id) : hasRoom(selected, limit) ? kotlin.collections.SetsKt.plus(selected, id) : selected;
    }

    /**
     * Tapping the open item closes it by returning null; any other tap opens the tapped item.
     */
    public final String toggleOpen(String open, String tapped) {
        if (kotlin.jvm.internal.Intrinsics.areEqual(open, tapped)) {
            return null;
        }
        return tapped;
    }

    /**
     * Example: ("Citrus", 2) gives "Citrus · 2"; a count of 0 or below gives just the name.
     */
    public final String familyChipText(String name, int count) {
        if (count > 0) {
            return name + " \u00b7 " + count;
        }
        return name;
    }

    public final int familyCount(FlavorGroup group, Set<String> selected) {
        List<FlavorTag> tags = group.getTags();
        int count = 0;
        // An empty tag list returns 0 without iterating.
        if (tags != null && tags.isEmpty()) {
            return 0;
        }
        Iterator<FlavorTag> it = tags.iterator();
        while (it.hasNext()) {
            if (selected.contains(it.next().getId())) {
                count++;
                // Overflow guard
                if (count < 0) {
                    kotlin.collections.CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        return count;
    }

    /**
     * Example: ("Citrus", 2, true) gives "Citrus, 2 picked, expanded".
     */
    public final String familyDescription(String name, int count, boolean expanded) {
        StringBuilder sb = new StringBuilder();
        sb.append(name);
        sb.append(", ");
        sb.append(count);
        sb.append(" picked, ");
        sb.append(expanded ? "expanded" : "collapsed");
        return sb.toString();
    }
}
