/*
 * Stores a text and two ints and reruns one of three composables with them. invoke() casts its
 * arguments to a T.m_2 and an Integer; then num2 0 calls restartTextItem, num2 1 calls
 * restartDetailText, and any other value calls ShelfTagCardKt.composeTagAxis.
 */
package com.velvivex.tastingnotes.ui;

// Text composable restarts, picked by num2
public final class SizedComponentLambda implements D3.e_2 {
    public final int num2;
    public final String text;
    public final int flagsA;
    public final int flagsB;

    /**
     * a and b become flagsA and flagsB, and the selector comes last.
     */
    public SizedComponentLambda(String text, int a, int b, int num2) {
        this.num2 = num2;
        this.text = text;
        this.flagsA = a;
        this.flagsB = b;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int num2 = this.num2;
        T.m_2 composer = (T.m_2) o;
        int changed = (Integer) o1;
        switch (num2) {
            case 0: {
                return ComponentsKt.restartTextItem(this.text, this.flagsA, this.flagsB, composer, changed);
            }
            case 1: {
                return DetailScreenKt.restartDetailText(this.text, this.flagsA, this.flagsB, composer, changed);
            }
        }
        return ShelfTagCardKt.composeTagAxis(this.text, this.flagsA, this.flagsB, composer, changed);
    }
}
