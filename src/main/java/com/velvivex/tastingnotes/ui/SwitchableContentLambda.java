/*
 * Keeps the arguments for one of two composables and reruns it when invoke() gets a T.m_2 composer
 * and an Integer. The TastingDao/s_2 constructor sets variant 1 for
 * LibraryScreenKt.restartLibraryContent, and the String/boolean/String constructor sets variant 0
 * for ExchangeScreenKt.restartToggleRow. primary and secondary are stored as Object and cast back
 * in invoke().
 */
package com.velvivex.tastingnotes.ui;

import M1.s_2;

import com.velvivex.tastingnotes.data.TastingDao;

/**
 * Shared form for 2-primary + boolean + 2-int composable lambdas across LibraryScreen/ExchangeScreen.
 */
public final class SwitchableContentLambda implements D3.e_2 {
    public final int variant;
    /**
     * Its real type is fixed by the same constructor that sets variant, which keeps the casts in
     * invoke() consistent with the branch taken.
     */
    public final Object primary;
    public final Object secondary;
    public final boolean flag;
    public final int modifierFlags;
    public final int changedFlags;

    public SwitchableContentLambda(TastingDao primary, s_2 secondary, boolean flag, int modifierFlags,
            int changedFlags) {
        variant = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.flag = flag;
        this.modifierFlags = modifierFlags;
        this.changedFlags = changedFlags;
    }

    public SwitchableContentLambda(String primary, boolean flag, String secondary, int modifierFlags,
            int changedFlags) {
        variant = 0;
        this.primary = primary;
        this.flag = flag;
        this.secondary = secondary;
        this.modifierFlags = modifierFlags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The two targets take flag in different positions: after primary for the toggle row, and
        // after secondary for the library content.
        switch (variant) {
            case 0:
                {
                    T.m_2 composer = (T.m_2) o;
                    int changed = (Integer) o1;
                    int modifierFlags = this.modifierFlags;
                    int changedFlags = this.changedFlags;
                    return ExchangeScreenKt.restartToggleRow((String) primary, flag, (String) secondary,
                            modifierFlags, changedFlags, composer, changed);
                }
            default:
                {
                    T.m_2 composer = (T.m_2) o;
                    int changed = (Integer) o1;
                    int modifierFlags = this.modifierFlags;
                    int changedFlags = this.changedFlags;
                    return LibraryScreenKt.restartLibraryContent((TastingDao) primary, (s_2) secondary, flag,
                            modifierFlags, changedFlags, composer, changed);
                }
        }
    }
}
