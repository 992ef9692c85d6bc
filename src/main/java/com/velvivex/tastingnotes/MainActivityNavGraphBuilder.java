/*
 * Delays building the navigation graph until a NavGraphBuilder arrives. The constructor captures
 * the data access object, controller, preferences, two labels and two callbacks. invoke passes all
 * of them with the builder to MainActivityKt.buildNavGraph and returns its result.
 */
package com.velvivex.tastingnotes;

import kotlin.jvm.functions.Function1;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import com.velvivex.tastingnotes.data.TastingDao;
import com.velvivex.tastingnotes.ui.AppPrefs;

// Builds the navigation graph with the captured dependencies.
public final class MainActivityNavGraphBuilder implements Function1 {
    public final TastingDao dao;
    public final NavHostController navController;
    public final AppPrefs prefs;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final Function1 primaryCallback;
    public final Function1 secondaryCallback;

    /**
     * The parameter order differs from the field order. Preferences, both labels and both
     * callbacks come first, then the controller and the data access object, so callers must pass
     * them in that order.
     */
    public MainActivityNavGraphBuilder(AppPrefs prefs, String str, String str2, Function1 oneArgFunction, Function1 oneArgFunction2, NavHostController navigationController, TastingDao tastingDao) {
        this.dao = tastingDao;
        this.navController = navigationController;
        this.prefs = prefs;
        this.primaryLabel = str;
        this.secondaryLabel = str2;
        this.primaryCallback = oneArgFunction;
        this.secondaryCallback = oneArgFunction2;
    }

    @Override
    public final Object invoke(Object p) {
         return MainActivityKt.buildNavGraph(this.dao, this.navController, this.prefs, this.primaryLabel, this.secondaryLabel, this.primaryCallback, this.secondaryCallback, (NavGraphBuilder) p);
     }
}
