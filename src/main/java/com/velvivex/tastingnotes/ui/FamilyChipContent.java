/*
 * Draws the pill for one flavor family. Its text comes from FlavorPickerLogic.familyChipText using
 * the group name and the count of selected tags. Its colors depend on whether the family is open.
 * An open family gets the m0.u_2.f background, plus a content color and a mark color from the
 * composer's Q.Z_2 value. A closed one uses the chipColor passed in and the value read for
 * Q.l0_2.a.
 */
package com.velvivex.tastingnotes.ui;

import T.q_2;

import com.velvivex.tastingnotes.data.FlavorGroup;

final class FamilyChipContent implements D3.e_2 {
    final FlavorGroup group;
    final int count;
    final boolean open;
    final long chipColor;

    public FamilyChipContent(FlavorGroup group, int count, boolean open, long chipColor) {
        this.group = group;
        this.count = count;
        this.open = open;
        this.chipColor = chipColor;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((T.m_2) composer, ((Number) changed).intValue());
        return q3.n_2.a;
    }

    public final void invoke(T.m_2 $composer, int $changed) {
        if (($changed & 3) != 2 || !((q_2) $composer).E()) {
            String familyChipText = FlavorPickerLogic.INSTANCE.familyChipText(this.group.getName(), this.count);
            boolean z = this.open;
            // Open takes precedence, so when open is true the caller's chipColor is not used at
            // all.
            long j = z ? m0.u_2.f : this.chipColor;
            q_2 composer = (q_2) $composer;
            long cc;
            if (z) {
                composer.Y(-1550062157);
                cc = ((Q.Z_2) composer.l(Q.b0_2.a)).a;
            } else {
                composer.Y(-1550061165);
                cc = ((m0.u_2) composer.l(Q.l0_2.a)).a;
            }
            composer.r(false);
            // The mark shows when the family is open or has at least one picked tag. A closed
            // family with count 0 hides it, and with count 2 shows it.
            final boolean showMark = this.open || this.count > 0;
            composer.Y(-1550058175);
            // Only an open family passes a mark color; a closed one passes null to the pill.
            m0.u_2 openColor = this.open ? new m0.u_2(((Q.Z_2) composer.l(Q.b0_2.a)).a) : null;
            composer.r(false);
            // The pill's own semantics are cleared; the surrounding chip describes it.
            composer.Y(-1550054385);
            Object clear = composer.N();
            if (clear == T.l_2.a) {
                clear = new LambdaAdapter(13);
                composer.i0(clear);
            }
            composer.r(false);
            FlavorTagsKt._access$Pill_vPNuUco(familyChipText, j, cc, showMark, openColor, L0.m_2.a(f0.n_2.a, (D3.c_2) clear), false, composer, 0, 64);
            return;
        }
        ((q_2) $composer).S();
    }

    public static q3.n_2 clearSemantics(L0.x_2 $this$clearAndSetSemantics) {
        E3.k_2.f($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
        return q3.n_2.a;
    }
}
