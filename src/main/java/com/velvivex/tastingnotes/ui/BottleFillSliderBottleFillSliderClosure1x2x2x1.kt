package com.velvivex.tastingnotes.ui

import T.T0_2
import l0.c_2
import u0.a_2
import v.b1
import y0.B_2
import y0.t_2

internal class BottleFillSliderBottleFillSliderClosure1x2x2x1(
    private val haptic: a_2,
    private val currentValue: T0_2,
    private val currentOnChange: T0_2,
) : suspend (t_2) -> Unit {

    override suspend fun invoke(t: t_2) {
        b1.d(t) { offset: c_2 ->
            `BottleFillSlider$setFromY`(
                haptic,
                currentValue,
                currentOnChange,
                c_2.e(offset.a),
                // the lower 32 bits of the packed size
                ((t as B_2).z and 0xffffffffL).toInt(),
            )
        }
    }
}
