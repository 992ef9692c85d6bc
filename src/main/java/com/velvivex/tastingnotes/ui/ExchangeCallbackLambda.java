/*
 * Stateless adapter that casts its three arguments to C0.H_2, C0.E_2 and Z0.a_2 and passes them to
 * measureCard; an argument of another type throws ClassCastException.
 */
package com.velvivex.tastingnotes.ui;

// Three-argument callback forwarding to the exchange screen
public final class ExchangeCallbackLambda implements D3.f_2 {
    @Override
    public final Object invoke(Object scope, Object measurable, Object constraints) {
        return ExchangeScreenKt$ExchangeScreen$2$1$1$1.measureCard((C0.H_2) scope, (C0.E_2) measurable,
                (Z0.a_2) constraints);
    }
}
