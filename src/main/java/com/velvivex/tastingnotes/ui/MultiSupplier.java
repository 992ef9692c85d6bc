/*
 * Packs sixteen parameterless callbacks into one class. Each instance keeps one s_2 value and a
 * mode, and invoke passes that value to the call the mode selects, returning its Unit. Modes 0 to
 * 11 go to per-screen functions on the curriculum, step detail, detail, exchange, insights,
 * session flight, session results, settings and shelf check screens. Modes 12 to 15 go to
 * top-level functions on HomeScreenKt and LibraryScreenKt.
 */
package com.velvivex.tastingnotes.ui;

import M1.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument lambda over the captured navigation controller; {@code mode}
 * selects the navigation action.
 */
public final class MultiSupplier implements Function0 {
    public final int mode;

    /**
     * Passed unchanged to every target. The field is named state, but its type is s_2, not
     * MutableState.
     */
    public final s_2 state;

    public MultiSupplier(s_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // Mode is not checked: 15, any higher value and any negative value all call
        // LibraryScreenKt.openCaptureRoute.
        switch (mode) {
            case 0: {
                Unit result = CurriculumScreenKt$CurriculumScreen$2$1.popOnce(state);
                return result;
            }
            case 1: {
                Unit result = CurriculumScreenKt$CurriculumScreen$3.openCurriculumBuilder(state);
                return result;
            }
            case 2: {
                Unit result = CurriculumStepDetailScreenKt$CurriculumStepDetailScreen$3$2.popNavOnce(state);
                return result;
            }
            case 3: {
                Unit result = DetailScreenKt$DetailScreen$1$2.navigateBack(state);
                return result;
            }
            case 4: {
                Unit result = ExchangeScreenKt$ExchangeScreen$1$1.popOnce(state);
                return result;
            }
            case 5: {
                Unit result = InsightsScreenKt$InsightsScreen$1$1.popBack(state);
                return result;
            }
            case 6: {
                Unit result = InsightsScreenKt$InsightsScreen$2.openLibrary(state);
                return result;
            }
            case 7: {
                Unit result = InsightsScreenKt$InsightsScreen$2.openDrill(state);
                return result;
            }
            case 8: {
                Unit result = SessionFlightScreenKt$SessionFlightScreen$3$2.onPop(state);
                return result;
            }
            case 9: {
                Unit result = SessionResultsScreenKt$SessionResultsScreen$2$2.popBack(state);
                return result;
            }
            case 10: {
                Unit result = SettingsScreenKt$SettingsScreen$5$1.popBack(state);
                return result;
            }
            case 11: {
                Unit result = ShelfCheckScreenKt$ShelfCheckScreen$3$1.navigateBack(state);
                return result;
            }
            case 12: {
                Unit result = HomeScreenKt.navigateToSettings(state);
                return result;
            }
            case 13: {
                Unit result = HomeScreenKt.navigateToCapture(state);
                return result;
            }
            case 14: {
                // Modes 14 and 15 both target LibraryScreenKt but different functions, openCapture
                // and openCaptureRoute, so they are not interchangeable.
                Unit result = LibraryScreenKt.openCapture(state);
                return result;
            }
            default: {
                Unit result = LibraryScreenKt.openCaptureRoute(state);
                return result;
            }
        }
    }
}
