/*
 * Lays out the padded body of the blind-tasting flight screen: a heading, an instruction line, the
 * ratings grid, a note that depends on the guest list, and a full-width reveal button. invoke may
 * return early without emitting anything; otherwise it emits the children in order and ends with
 * r(true), which pairs with the c0() call made before them. The guests, ratings and editing
 * holders are passed on to SessionFlightContent. The reveal callback is remembered here and
 * rebuilt only when nav or flightId change.
 */
package com.velvivex.tastingnotes.ui

import E0.j_2
import F2.F3_2
import M1.s_2
import Q.L3_2
import T.q_2
import y.v_2

internal class SessionFlightPaddedContent(
    private val everyoneRated: Boolean,
    private val nav: s_2,
    private val flightId: String,
    private val showRatedMessage: T.b0_2,
    private val guests: T.T0_2,
    private val pourLabels: List<String>,
    private val hostLabels: Set<String>,
    private val ratings: T.T0_2,
    private val editing: T.b0_2,
) : (y.e0_2, T.m_2, Int) -> Unit {
    override fun invoke(padding: y.e0_2, composer: T.m_2, changed: Int) {
        // The flags get 4 when composer.g(padding) returns true and 2 otherwise, but only if the
        // caller left the bits under mask 6 clear.
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as q_2).g(padding)) 4 else 2) else changed
        // Skipping needs both of these: the masked flags equal 18 and E() returns true. In any
        // other case every child is emitted again.
        if ((dirty and 0x13) == 18) {
            val skippingComposer = composer as q_2
            if (skippingComposer.E()) {
                skippingComposer.S()
                return
            }
        }
        val emptyModifier = f0.n_2.a
        val columnModifier: f0.q_2 = androidx.compose.foundation.layout.b_2.i(
            F3_2.c(
                androidx.compose.foundation.layout.b_2.h(emptyModifier, padding)
                    .i(androidx.compose.foundation.layout.c_2.b),
                F3_2.b(composer),
            ),
            16,
        )
        val spacing: y.i = y.l_2.g(14)
        val measurePolicy: v_2 = y.u_2.a(spacing, f0.b_2.p, composer, 6)
        val composerImpl = composer as q_2
        val compositeKeyHash = composerImpl.P
        val localMap: T.l0_2 = composerImpl.n()
        val materializedModifier: f0.q_2 = f0.a_2.d(composer, columnModifier)
        val nodeFactory: E0.i = j_2.b
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.l0()
        }
        T.d_2.U(j_2.f, composer, measurePolicy)
        T.d_2.U(j_2.e, composer, localMap)
        val setKeyHash: E0.h_2 = j_2.g
        if (composerImpl.O || composerImpl.N() != compositeKeyHash) {
            T0.r_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        T.d_2.U(j_2.d, composer, materializedModifier)
        val monoOrSerif: S0.e_2 = ThemeKt.getMonoOrSerif(composer, 0)
        val headingSize = F2.l_2.b(22)
        val headingWeight = S0.m_2.i
        // takeFocusWhen and spokenAs read the same showRatedMessage flag. When it is true, the
        // heading gets the "Everyone has rated" spoken text. When it is false, the extra modifier
        // is emptyModifier and changes nothing.
        L3_2.b(
            "Pass the phone",
            A11yKt.takeFocusWhen(
                A11yKt.asHeading(emptyModifier)
                    .i(
                        if (SessionFlightScreenKt.`SessionFlightScreen$lambda$19`(showRatedMessage))
                            A11yKt.spokenAs(emptyModifier, "Everyone has rated. Grades are showing.")
                        else emptyModifier
                    ),
                SessionFlightScreenKt.`SessionFlightScreen$lambda$19`(showRatedMessage), composer, 0,
            ),
            0L, headingSize, null, headingWeight, monoOrSerif, 0L,
            null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 130964,
        )
        val hintSize = F2.l_2.b(13)
        val colorSchemeLocal: T.U0_2 = Q.b0_2.a
        L3_2.b(
            "Everyone rates each pour. Tap any cell to fill it, in any order.", null,
            (composerImpl.l(colorSchemeLocal) as Q.Z_2).s, hintSize,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058,
        )
        val scrollState: t.A0_2 = F3_2.b(composer)
        y.d_2.a(
            androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F), null, false,
            b0.g_2.b(
                2031938722,
                SessionFlightContent(scrollState, guests, pourLabels, hostLabels, everyoneRated, ratings, editing),
                composer,
            ),
            composer, 3078,
        )
        // At most one of the two notes shows. With guests and everyoneRated false, the
        // hidden-grades note shows. With no guests, the no-guests note shows. With guests and
        // everyoneRated true, neither shows. Each block sits between its own Y key and r(false),
        // and both calls run whether or not text is emitted.
        composerImpl.Y(-2125130251)
        if (!SessionFlightScreenKt.`SessionFlightScreen$lambda$4`(guests).isEmpty() && !everyoneRated) {
            val noteSize = F2.l_2.b(12)
            L3_2.b(
                "Grades stay hidden until everyone has rated.", null,
                (composerImpl.l(colorSchemeLocal) as Q.Z_2).s, noteSize, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058,
            )
        }
        composerImpl.r(false)
        composerImpl.Y(-2125121687)
        if (SessionFlightScreenKt.`SessionFlightScreen$lambda$4`(guests).isEmpty()) {
            val noteSize = F2.l_2.b(12)
            L3_2.b(
                "No guests were added. Reveal to see your own results.", null,
                (composerImpl.l(colorSchemeLocal) as Q.Z_2).s, noteSize, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058,
            )
        }
        composerImpl.r(false)
        composerImpl.Y(-2125112520)
        // A new callback is built and stored with i0 when i(nav) or g(flightId) returns true, or
        // when N() returns the T.l_2.a marker. Otherwise the stored one is reused.
        val invalid = composerImpl.i(nav) or composerImpl.g(flightId)
        var onReveal = composerImpl.N()
        if (invalid || onReveal == T.l_2.a) {
            // Only the route passed to k uses flightId; for example, "f1" gives "reveal/f1". The
            // pop-up target keeps its literal braces.
            onReveal = {
                nav.k({ navigate: M1.J_2 ->
                    // Leaving for the reveal removes the blind-tasting entry from the back stack.
                    val popUpRoute = "blind?flightId={flightId}"
                    if (popUpRoute.isBlank()) {
                        throw IllegalArgumentException("Cannot pop up to an empty route")
                    }
                    navigate.e = popUpRoute
                    navigate.d = -1
                    navigate.f = false
                    // f is set to false first and then overwritten with popUpTo.a. The builder
                    // therefore ends with f true, d at -1 and g false.
                    val popUpTo = M1.W_2()
                    popUpTo.a = true
                    navigate.f = popUpTo.a
                    navigate.g = false
                }, "reveal/$flightId")
            }
            composerImpl.i0(onReveal)
        }
        @Suppress("UNCHECKED_CAST")
        val revealClick = onReveal as () -> Unit
        composerImpl.r(false)
        Q.G1_2.b(
            revealClick,
            androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F), 50),
            false, F.e_2.a(), null, null, null, null, null,
            `ComposableSingletons$SessionFlightScreenKt`.INSTANCE.`getLambda_2$app_release`(), composer, 805306416, 500,
        )
        y.d_2.b(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, 24))
        composerImpl.r(true)
    }
}
