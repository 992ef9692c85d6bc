/*
 * Renders one taxonomy tag's pill with its label, switching colors and the mark on the on flag. A
 * selected tag takes its background and content colors from the composer's Q.Z_2 value. An
 * unselected one uses the caller's chipColor and the value read for Q.l0_2.a.
 */
package com.velvivex.tastingnotes.ui;

import T.q_2;

import com.velvivex.tastingnotes.data.FlavorTag;

final class TagChipContent implements D3.e_2 {
    final FlavorTag tag;
    final boolean on;
    final long chipColor;

    public TagChipContent(FlavorTag tag, boolean on, long chipColor) {
        this.tag = tag;
        this.on = on;
        this.chipColor = chipColor;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((T.m_2) composer, ((Number) changed).intValue());
        return q3.n_2.a;
    }

    public final void invoke(T.m_2 $composer, int $changed) {
        if (($changed & 3) != 2 || !((q_2) $composer).E()) {
            String label = this.tag.getLabel();
            q_2 composer = (q_2) $composer;
            composer.Y(-828736093);
            long background = this.on ? ((Q.Z_2) composer.l(Q.b0_2.a)).a : this.chipColor;
            composer.r(false);
            long content;
            if (this.on) {
                composer.Y(-828732300);
                content = ((Q.Z_2) composer.l(Q.b0_2.a)).b;
            } else {
                composer.Y(-828731246);
                content = ((m0.u_2) composer.l(Q.l0_2.a)).a;
            }
            composer.r(false);
            // on is passed both as the mark and as the last boolean. No accent color or modifier
            // is given, so both are null, unlike the pills that clear their semantics.
            FlavorTagsKt._access$Pill_vPNuUco(label, background, content, this.on, null, null, this.on, composer, 0, 48);
        } else {
            ((q_2) $composer).S();
        }
    }
}
