/*
 * Replays the exchange tag list, the settings theme swatches or the app theme composable with the
 * captured text, boolean, list slot and int. The four-argument constructor always sets kind 0. The
 * five-argument one takes kind from its caller, and any value other than 0 or 1 reaches the theme
 * branch.
 */
package com.velvivex.tastingnotes.ui;

import java.util.List;

// Composable restart callback (composer, changed flags) for the exchange tag list, the settings
// swatches and the app theme; kind picks which one is re-invoked.
public final class ExchangeThemeFunction implements D3.e_2 {

    public final int kind;
    public final Object text;
    public final boolean flag;
    /**
     * Holds a List for kind 0, a D3.c_2 for kind 1 and a D3.e_2 for the theme branch; invoke casts
     * it to the matching type.
     */
    public final Object list;
    public final int level;

    public ExchangeThemeFunction(String text, List list, boolean flag, int level) {
        this.kind = 0;
        this.text = text;
        this.list = list;
        this.flag = flag;
        this.level = level;
    }

    public ExchangeThemeFunction(Object text, boolean flag, q3.c_2 list,
            int level, int kind) {
        this.kind = kind;
        this.text = text;
        this.flag = flag;
        this.list = list;
        this.level = level;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                T.m_2 composer = (T.m_2) arg0;
                int changed = (Integer) arg1;
                return ExchangeScreenKt.renderTagList((String) text, (List) list, flag, level, composer, changed);
            }
            case 1: {
                T.m_2 composer = (T.m_2) arg0;
                int changed = (Integer) arg1;
                return SettingsScreenKt.themeSwatches((String) text, flag,
                        (D3.c_2) list, level, composer, changed);
            }
            default: {
                // In this branch the text slot holds an AppTheme, not a String, so it is cast
                // before the composer.
                AppTheme theme = (AppTheme) text;
                T.m_2 composer = (T.m_2) arg0;
                int changed = (Integer) arg1;
                return ThemeKt.replayTheme(theme, flag,
                        (D3.e_2) list, level, composer, changed);
            }
        }
    }
}
