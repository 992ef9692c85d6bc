/*
 * Renders a suggested tag as a pill reading "+ " followed by the name. The pill has a fixed
 * background from m0.u_2.f, a content color and an accent color taken from the composer's Q.Z_2
 * value, and its own semantics cleared. The untyped invoke unboxes its arguments and delegates to
 * the typed one.
 */
package com.velvivex.tastingnotes.ui;

import T.q_2;

final class AddSuggestionChipContent implements D3.e_2 {
    final String name;

    public AddSuggestionChipContent(String name) {
        this.name = name;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((T.m_2) composer, ((Number) changed).intValue());
        return q3.n_2.a;
    }

    public final void invoke(T.m_2 $composer, int $changed) {
        // The body is skipped only when the low two bits of $changed equal 2 and E() is true. For
        // $changed = 2 with E() true, only S() runs.
        if (($changed & 3) != 2 || !((q_2) $composer).E()) {
            String text = T0.r_2.x("+ ", name);
            long background = m0.u_2.f;
            q_2 composer = (q_2) $composer;
            long content = ((Q.Z_2) composer.l(Q.b0_2.a)).q;
            long accent = ((Q.Z_2) composer.l(Q.b0_2.a)).A;
            m0.u_2 accentColor = new m0.u_2(accent);
            // The pill's own semantics are cleared; the surrounding chip describes it.
            composer.Y(-1550090929);
            // The clearing lambda is built only while N() still yields the T.l_2.a marker, then
            // stored with i0 so later passes reuse it.
            Object clear = composer.N();
            if (clear == T.l_2.a) {
                clear = new LambdaAdapter(12);
                composer.i0(clear);
            }
            composer.r(false);
            FlavorTagsKt._access$Pill_vPNuUco(text, background, content, false, accentColor, L0.m_2.a(f0.n_2.a, (D3.c_2) clear), false, composer, 48, 72);
        } else {
            ((q_2) $composer).S();
        }
    }

    public static q3.n_2 clearSemantics(L0.x_2 $this$clearAndSetSemantics) {
        E3.k_2.f($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
        return q3.n_2.a;
    }
}
