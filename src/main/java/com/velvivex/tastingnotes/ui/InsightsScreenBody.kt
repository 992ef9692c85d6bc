package com.velvivex.tastingnotes.ui

import com.velvivex.tastingnotes.data.BottleNudges
import com.velvivex.tastingnotes.data.BottleOwnership
import com.velvivex.tastingnotes.data.PalateEvolution
import com.velvivex.tastingnotes.data.TastingEntry

/**
 * Scrollable body of [InsightsScreen]: an empty-state hint, or the cellar and open-bottle cards
 * followed by the trends, calibration, evolution, label bias and compare sections; plus the help
 * sheet while it is shown.
 */
internal class InsightsScreenBody(
    private val openBottles: BottleNudges.OpenBottles,
    private val nav: M1.s_2,
    private val drillScores: List<Int>,
    private val evolution: PalateEvolution.Evolution,
    private val first: TastingEntry?,
    private val second: TastingEntry?,
    private val entries: T.T0_2,
    private val bottleMetas: T.T0_2,
    private val firstId: T.b0_2,
    private val secondId: T.b0_2,
    private val showHelp: T.b0_2,
) : (y.e0_2, T.m_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: y.e0_2, m: T.m_2, i1: Int) {
        var dirty = i1
        if ((i1 and 6) == 0) {
            dirty = dirty or (if ((m as T.q_2).g(padding)) 4 else 2)
        }
        if ((dirty and 0x13) == 18) {
            val composer = m as T.q_2
            if (composer.E()) {
                composer.S()
                return
            }
        }
        val modifier = f0.n_2.a
        val columnModifier = androidx.compose.foundation.layout.b_2.i(
            F2.F3_2.c(
                androidx.compose.foundation.layout.b_2.h(modifier, padding)
                    .i(androidx.compose.foundation.layout.c_2.b),
                F2.F3_2.b(m)
            ),
            16f
        )
        val arrangement = y.l_2.g(18f)
        val measurePolicy = y.u_2.a(arrangement, f0.b_2.p, m, 6)
        val composer = m as T.q_2
        val keyHash = composer.P
        val locals = composer.n()
        val materialized = f0.a_2.d(m, columnModifier)
        composer.c0()
        if (composer.O) {
            composer.m(E0.j_2.b)
        } else {
            composer.l0()
        }
        T.d_2.U(E0.j_2.f, m, measurePolicy)
        T.d_2.U(E0.j_2.e, m, locals)
        if (composer.O || composer.N() != keyHash) {
            T0.r_2.s(keyHash, composer, keyHash, E0.j_2.g)
        }
        T.d_2.U(E0.j_2.d, m, materialized)
        val empty = getEntries(entries).isEmpty()
        val emptyValue = T.l_2.a
        if (empty) {
            composer.Y(-1935604079)
            BrandHeader(false, m, 0, 1)
            val textColor = (composer.l(Q.b0_2.a) as Q.Z_2).s
            Q.L3_2.b(
                "Log a few tastings to see your trends.", androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, m, 54, 0, 131064
            )
            composer.r(false)
        } else {
            composer.Y(-1935293490)
            val cellar = BottleOwnership.cellar(getEntries(entries), getBottleMetas(bottleMetas))
            composer.Y(-1863538718)
            if (cellar.bottles > 0) {
                CellarCard(cellar, m, 0)
                Q.G1_2.d(null, 0.0f, (composer.l(Q.b0_2.a) as Q.Z_2).a, m, 0, 3)
            }
            composer.r(false)
            composer.Y(-1863532900)
            if (openBottles.count > 0) {
                composer.Y(-1863530581)
                val invalid = composer.i(nav)
                var onOpenBottles = composer.N()
                if (invalid || onOpenBottles === emptyValue) {
                    onOpenBottles = { M1.s_2.m(nav, "library?openBottles=true", null, 6) }
                    composer.i0(onOpenBottles)
                }
                composer.r(false)
                OpenBottlesCard(openBottles, onOpenBottles as () -> Unit, m, 0)
                Q.G1_2.d(null, 0.0f, (composer.l(Q.b0_2.a) as Q.Z_2).a, m, 0, 3)
            }
            composer.r(false)
            Trends(getEntries(entries), m, 0)
            Q.G1_2.d(null, 0.0f, (composer.l(Q.b0_2.a) as Q.Z_2).a, m, 0, 3)
            composer.Y(-1863520968)
            val invalid = composer.i(nav)
            var onDrill = composer.N()
            if (invalid || onDrill === emptyValue) {
                onDrill = { M1.s_2.m(nav, "drill", null, 6) }
                composer.i0(onDrill)
            }
            composer.r(false)
            CalibrationSection(drillScores, onDrill as () -> Unit, m, 0)
            Q.G1_2.d(null, 0.0f, (composer.l(Q.b0_2.a) as Q.Z_2).a, m, 0, 3)
            EvolutionSection(evolution, getEntries(entries).size, m, 0)
            Q.G1_2.d(null, 0.0f, (composer.l(Q.b0_2.a) as Q.Z_2).a, m, 0, 3)
            LabelBiasSection(getEntries(entries), m, 0)
            Q.G1_2.d(null, 0.0f, (composer.l(Q.b0_2.a) as Q.Z_2).a, m, 0, 3)
            val compareEntries = getEntries(entries)
            composer.Y(-1863505297)
            var onFirst = composer.N()
            if (onFirst === emptyValue) {
                onFirst = { id: String -> setFirstId(firstId, id) }
                composer.i0(onFirst)
            }
            // Ends the first remember group, opens the next one and reads its value.
            var onSecond = T0.r_2.k(composer, false, -1863504368)
            if (onSecond === emptyValue) {
                onSecond = { id: String -> setSecondId(secondId, id) }
                composer.i0(onSecond)
            }
            composer.r(false)
            CompareSection(
                compareEntries, first, second, onFirst as (String) -> Unit, onSecond as (String) -> Unit, m, 27648
            )
            composer.r(false)
        }
        composer.Y(-1863502195)
        if (getShowHelp(showHelp)) {
            composer.Y(-1863500173)
            var onDismiss = composer.N()
            if (onDismiss === emptyValue) {
                onDismiss = { setShowHelp(showHelp, false) }
                composer.i0(onDismiss)
            }
            composer.r(false)
            Q.j2_2.a(
                onDismiss as () -> Unit, null, null, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null,
                `ComposableSingletons$InsightsScreenKt`.`lambda-4`, m, 6, 384, 4094
            )
        }
        composer.r(false)
        composer.r(true)
    }
}
