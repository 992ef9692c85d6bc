package com.velvivex.tastingnotes;

import functions.OneArgFunction;

import navigation.GraphBuilder;
import navigation.NavigationController;

import com.velvivex.tastingnotes.data.TastingDao;
import com.velvivex.tastingnotes.ui.AppPrefs;

// Builds the navigation graph with the captured dependencies.
public final class ReplaceImportFunction implements OneArgFunction {
    public final TastingDao dao;
    public final NavigationController navController;
    public final AppPrefs prefs;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final OneArgFunction primaryCallback;
    public final OneArgFunction secondaryCallback;

    public ReplaceImportFunction(AppPrefs prefs, String str, String str2, OneArgFunction oneArgFunction, OneArgFunction oneArgFunction2, NavigationController navigationController, TastingDao tastingDao) {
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
         return MainActivityKt.buildNavGraph(this.dao, this.navController, this.prefs, this.primaryLabel, this.secondaryLabel, this.primaryCallback, this.secondaryCallback, (GraphBuilder) p);
     }
}
