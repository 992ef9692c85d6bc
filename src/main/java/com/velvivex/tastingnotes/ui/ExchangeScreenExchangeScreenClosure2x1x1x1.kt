package com.velvivex.tastingnotes.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.layer.GraphicsLayer
import com.velvivex.tastingnotes.data.PalateFingerprint
import com.velvivex.tastingnotes.data.PalateShare
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The first item of the exchange list: your card section with its two share
 * actions, plus an out-of-view copy of the fingerprint card that is recorded
 * into [cardLayer] so it can be shared as an image.
 */
internal class ExchangeScreenExchangeScreenClosure2x1x1x1(
    private val fingerprint: PalateFingerprint.Fingerprint?,
    private val context: Context,
    private val scope: CoroutineScope,
    private val cardLayer: GraphicsLayer,
    private val entries: State<List<*>>,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 0x10) {
            val impl = composer as ComposerImpl
            if (impl.E()) {
                impl.S()
                return
            }
        }
        val modifier = f0.n_2.a
        val alignment = f0.b_2.d
        // Outer box node
        val boxPolicy = y.p_2.e(alignment, false)
        val impl = composer as ComposerImpl
        val hash = impl.P
        val locals = impl.n()
        val boxModifier = f0.a_2.d(composer, modifier)
        val nodeConstructor = E0.j_2.b
        impl.c0()
        if (impl.O) {
            impl.m(nodeConstructor)
        } else {
            impl.l0()
        }
        val setPolicy = E0.j_2.f
        T.d_2.U(setPolicy, composer, boxPolicy)
        val setLocals = E0.j_2.e
        T.d_2.U(setLocals, composer, locals)
        val setHash = E0.j_2.g
        if (impl.O || impl.N() != hash) {
            T0.r_2.s(hash, impl, hash, setHash)
        }
        val setModifier = E0.j_2.d
        T.d_2.U(setModifier, composer, boxModifier)

        val list = `ExchangeScreen$lambda$0`(entries)
        impl.Y(-1903817812)
        val shareLinkChanged = impl.i(fingerprint) or impl.i(context)
        var onShareLink = impl.N()
        val empty = T.l_2.a
        if (shareLinkChanged || onShareLink == empty) {
            onShareLink = {
                if (fingerprint != null) {
                    shareCardLink(context, PalateShare.message(fingerprint))
                }
            }
            impl.i0(onShareLink)
        }
        impl.r(false)
        impl.Y(-1903814037)
        val shareCardChanged = impl.i(fingerprint) or impl.i(scope) or impl.i(context) or impl.i(cardLayer)
        var onShareCard = impl.N()
        if (shareCardChanged || onShareCard == empty) {
            onShareCard = {
                if (fingerprint != null) {
                    scope.launch {
                        shareCard(context, cardLayer, PalateShare.message(fingerprint), "Share your card")
                    }
                }
            }
            impl.i0(onShareCard)
        }
        impl.r(false)
        @Suppress("UNCHECKED_CAST")
        YourCardSection(fingerprint, list, onShareLink as () -> Unit, onShareCard as () -> Unit, composer, 0)

        impl.Y(-1903796150)
        if (fingerprint != null) {
            val hidden = hiddenFromScreenReader(modifier)
            impl.Y(-1790900174)
            var measureCard = impl.N()
            if (measureCard == empty) {
                // Zero-size layout that places the card 5000 units down, out of view
                measureCard = { measureScope: C0.H_2, measurable: C0.E_2, constraints: Z0.a_2 ->
                    val placeable = measurable.c(constraints.a)
                    measureScope.k(0, 0, emptyMap(), { placementScope: C0.P_2 ->
                        placementScope.d(placeable, 0, measureScope.l(5000), 0.0f)
                    })
                }
                impl.i0(measureCard)
            }
            impl.r(false)
            @Suppress("UNCHECKED_CAST")
            val laidOut = androidx.compose.ui.layout.a_2.b(hidden, measureCard as (C0.H_2, C0.E_2, Z0.a_2) -> C0.G_2)
            impl.Y(-1790891106)
            val layerChanged = impl.i(cardLayer)
            var drawCard = impl.N()
            if (layerChanged || drawCard == empty) {
                // Records the card's drawing into the layer used for the shared image
                drawCard = { drawScope: o0.c_2 ->
                    o0.e_2.s(drawScope, cardLayer, { _: o0.e_2 ->
                        (drawScope as E0.I_2).a()
                    })
                }
                impl.i0(drawCard)
            }
            impl.r(false)
            @Suppress("UNCHECKED_CAST")
            val recorded = androidx.compose.ui.draw.a_2.c(laidOut, drawCard as (o0.c_2) -> Unit)
            // Box holding the recorded card
            val cardPolicy = y.p_2.e(alignment, false)
            val cardHash = impl.P
            val cardLocals = impl.n()
            val cardModifier = f0.a_2.d(composer, recorded)
            impl.c0()
            if (impl.O) {
                impl.m(nodeConstructor)
            } else {
                impl.l0()
            }
            T.d_2.U(setPolicy, composer, cardPolicy)
            T.d_2.U(setLocals, composer, cardLocals)
            if (impl.O || impl.N() != cardHash) {
                T0.r_2.s(cardHash, impl, cardHash, setHash)
            }
            T.d_2.U(setModifier, composer, cardModifier)
            FingerprintCard(fingerprint, composer, 0)
            impl.r(true)
        }
        impl.r(false)
        impl.r(true)
    }
}
