/*
 * Bundles a callback, a tag set and one tag so that a later invoke call forwards them to one of
 * two static helpers, chosen by an integer kind fixed at construction.
 */
package com.velvivex.tastingnotes.ui;

import java.util.Set;

public final class FlavorTagPickerAction implements D3.a_2 {
    public final int kind;
    public final D3.c_2 onSelect;
    public final Set tags;
    public final String tag;

    @Override
    public final Object invoke() {
        // Only kind 0 routes to removeTag; every other value, negatives included, falls through to
        // addTag.
        switch (this.kind) {
            case 0:
                return FlavorTagsKt$FlavorTagPicker$1$2.removeTag(this.onSelect, this.tags, this.tag);

            default:
                return FlavorTagsKt$FlavorTagPicker$1$3.addTag(this.onSelect, this.tags, this.tag);
        }
    }

    /**
     * Kind is the last parameter here, though it is the first field.
     */
    public FlavorTagPickerAction(final D3.c_2 onSelect, final Set tags, final String tag, final int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.tags = tags;
        this.tag = tag;
    }
}
