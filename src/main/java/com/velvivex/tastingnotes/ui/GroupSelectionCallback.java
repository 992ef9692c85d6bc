/*
 * Applies captured data to the L0.x_2 passed to invoke. Kind 0 treats payload as a FlavorGroup and
 * sets a family description, and any other kind treats it as a Curriculum and renders its card.
 * Both branches receive the same flags and grade values.
 */
package com.velvivex.tastingnotes.ui;

import com.velvivex.tastingnotes.data.Curriculum;
import com.velvivex.tastingnotes.data.FlavorGroup;

public final class GroupSelectionCallback implements D3.c_2 {
    public final int flags;
    public final boolean grade;
    public final Object payload;
    public final int kind;

    @Override
    public final Object invoke(final Object index) {
        // The argument is cast before the switch, so a value that is not an L0.x_2 fails whatever
        // the kind.
        L0.x_2 container = (L0.x_2) index;
        switch (this.kind) {
            case 0:
                return FlavorTagsKt$FlavorTagPicker$1$4.setFamilyDescription((FlavorGroup) this.payload, this.flags, this.grade, container);

            default:
                return CurriculumScreenKt.renderCurriculumCard((Curriculum) this.payload, this.flags, this.grade, container);
        }
    }

    public GroupSelectionCallback(final Object payload, final int flags, final boolean grade, final int kind) {
        this.kind = kind;
        this.payload = payload;
        this.flags = flags;
        this.grade = grade;
    }
}
