/*
 * Restarts one of six screen Composables. Each takes the same captured TastingDao, s_2 value and
 * int, followed by the Composer and int flags Compose supplies. mode picks the screen: 0
 * curriculum, 1 drill, 2 exchange, 3 home, 4 insights, and anything else shelf check.
 */
package com.velvivex.tastingnotes.ui;

import M1.s_2;

import androidx.compose.runtime.Composer;

import com.velvivex.tastingnotes.data.TastingDao;

import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for one of the top-level screens, selected by {@code mode}.
 */
public final class ScreenBodyLambda implements Function2 {
    public final int mode;
    public final TastingDao dao;
    public final s_2 state;
    /**
     * Passed as the third argument to whichever screen function runs, just before the Composer.
     */
    public final int index;

    public ScreenBodyLambda(TastingDao dao, s_2 state, int index, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.state = state;
        this.index = index;
    }

    @Override
    public Object invoke(Object a1, Object a2) {
        // Every branch casts a1 to Composer and unboxes a2 from Integer, so a null a2 throws
        // NullPointerException. Mode 5 and every unknown value reach recomposeShelfCheckScreen.
        switch (mode) {
            case 0: return CurriculumScreenKt.renderCurriculumScreen(
                dao,
                state,
                index,
                (Composer) a1,
                ((Integer) a2).intValue()
            );
            case 1: return DrillScreenKt.drillScreenComposable(
                dao,
                state,
                index,
                (Composer) a1,
                ((Integer) a2).intValue()
            );
            case 2: return ExchangeScreenKt.renderExchangeScreen(
                dao,
                state,
                index,
                (Composer) a1,
                ((Integer) a2).intValue()
            );
            case 3: return HomeScreenKt.renderHomeScreen(
                dao,
                state,
                index,
                (Composer) a1,
                ((Integer) a2).intValue()
            );
            case 4: return InsightsScreenKt.invokeInsightsScreen(
                dao,
                state,
                index,
                (Composer) a1,
                ((Integer) a2).intValue()
            );
            default: return ShelfCheckScreenKt.recomposeShelfCheckScreen(
                dao,
                state,
                index,
                (Composer) a1,
                ((Integer) a2).intValue()
            );
        }
    }
}
