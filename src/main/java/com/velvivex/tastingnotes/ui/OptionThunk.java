/*
 * Holds a boolean, two object slots and one T.b0_2 with a kind, so that a no-argument invoke can
 * run either DrillScreenKt$DrillScreen$4$1.onBackPressed or
 * OnboardingKt$OnboardingScreen$2.onFooterClick.
 */
package com.velvivex.tastingnotes.ui;

import M1.s_2;

public final class OptionThunk implements D3.a_2 {
    public final Object first;
    public final int kind;
    public final boolean left;
    public final T.b0_2 right;
    public final Object second;

    /**
     * For kind 0, first holds the s_2 and second a second T.b0_2. The other constructor sets kind
     * 1 and puts two D3.a_2 values in first and second.
     */
    public OptionThunk(boolean z, s_2 navController, T.b0_2 mutableState, T.b0_2 mutableState2) {
        this.kind = 0;
        this.left = z;
        this.first = navController;
        this.right = mutableState;
        this.second = mutableState2;
    }

    @Override // D3.a_2
    public final Object invoke() {
        // A non-zero kind casts first and second to D3.a_2. Only the two constructors set kind, to
        // 0 or 1, so the casts always match the stored values.
        switch (this.kind) {
            case 0:
                return DrillScreenKt$DrillScreen$4$1.onBackPressed(this.left, (s_2) this.first, this.right, (T.b0_2) this.second);
            default:
                return OnboardingKt$OnboardingScreen$2.onFooterClick(this.left, (D3.a_2) this.first, (D3.a_2) this.second, this.right);
        }
    }

    public OptionThunk(boolean z, D3.a_2 function0, D3.a_2 function02, T.b0_2 mutableState) {
        this.kind = 1;
        this.left = z;
        this.first = function0;
        this.second = function02;
        this.right = mutableState;
    }
}
