package com.velvivex.tastingnotes.ui

import M1.s_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import com.velvivex.tastingnotes.data.TastingDao
import com.velvivex.tastingnotes.data.TastingEntry
import kotlinx.coroutines.CoroutineScope

// Item content for each tasting entry: a swipe-to-dismiss box around the row, followed by a divider.
class LibraryScreenLibraryScreenLambdaLambdaLambdaLambdaInlinedItemsDefaultClosure95x91x79x78x4(
    private val items: List<TastingEntry>,
    private val scope: CoroutineScope,
    private val dao: TastingDao,
    private val announce: (String) -> Unit,
    private val pendingDeleteDelegate: MutableState<TastingEntry?>,
    private val oxidizing: Set<String>,
    private val nav: s_2,
    private val showOxidizingInfoDelegate: MutableState<Boolean>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        `$this$LazyColumn`: LazyItemScope,
        index: Int,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        var dirty = `$changed`
        if ((`$changed` and 0x6) == 0) {
            dirty = dirty or if (`$composer`.changed(`$this$LazyColumn`)) 0x4 else 0x2
        }
        if ((`$changed` and 0x30) == 0) {
            dirty = dirty or if (`$composer`.changed(index)) 0x20 else 0x10
        }
        if ((dirty and 0x93) == 0x92 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
            return
        }
        val entry = items[index]
        `$composer`.startReplaceGroup(-1129616530)
        `$composer`.startReplaceGroup(-36437779)
        val dismissCallback: (SwipeToDismissBoxValue) -> Boolean = `$composer`.cache(
            `$composer`.changed(entry) or `$composer`.changedInstance(scope) or
                `$composer`.changedInstance(dao) or `$composer`.changed(announce),
        ) {
            DismissValueCallback(entry, pendingDeleteDelegate, scope, dao, announce)
        }
        `$composer`.endReplaceGroup()
        val initialValue = SwipeToDismissBoxValue.Settled
        `$composer`.startReplaceGroup(-1853326336)
        val thresholdDensity = `$composer`.consume(F0.w0_2.f) as Z0.b_2
        val positionalThreshold = `$composer`.cache(`$composer`.changed(thresholdDensity)) {
            Q.g3_2(thresholdDensity, 1)
        } as (Float) -> Float
        `$composer`.endReplaceGroup()
        val density = `$composer`.consume(F0.w0_2.f) as Z0.b_2
        val saver = I.v_2(Q.d0_2.z, 24, G.i(density, dismissCallback, positionalThreshold))
        val stateFactory = `$composer`.cache(
            `$composer`.changed(initialValue) or `$composer`.changed(density) or
                `$composer`.changed(dismissCallback) or `$composer`.changed(positionalThreshold),
        ) {
            G.H_2(initialValue, density, dismissCallback, positionalThreshold, 4)
        }
        val swipeState = F2.B_2.c(
            arrayOf<Any>(), saver, null, stateFactory as () -> Any, `$composer`, 0, 4,
        ) as SwipeToDismissBoxState
        Q.t3_2.a(
            swipeState,
            b0.g_2.b(-1649150647, LibraryScreenLibraryScreenClosure1x1x5x1x2x1(swipeState, entry), `$composer`),
            null,
            false,
            false,
            false,
            b0.g_2.b(
                -291494706,
                SwipeDismissContent(
                    entry, oxidizing, scope, dao, announce, nav,
                    showOxidizingInfoDelegate, pendingDeleteDelegate,
                ),
                `$composer`,
            ),
            `$composer`,
            1572912,
        )
        Q.G1_2.d(null, 0.0f, (`$composer`.consume(Q.b0_2.a) as Q.Z_2).B, `$composer`, 0, 3)
        `$composer`.endReplaceGroup()
    }
}
