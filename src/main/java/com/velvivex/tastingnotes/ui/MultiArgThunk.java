/*
 * Packs up to five values of different types, plus a kind, into generic fields, so that a single
 * no-argument invoke can call one of seven static actions. Each constructor fixes which field
 * holds which value, and invoke casts the fields back to the types its case expects. Three
 * constructors hard-code kind 3, 2 or 4, and the other two take kind from the caller. Kinds 0, 1,
 * 5 and the default are therefore reachable only through those last two.
 */
package com.velvivex.tastingnotes.ui;

import M1.s_2;

import android.content.Context;

import com.velvivex.tastingnotes.data.PalateCard;
import com.velvivex.tastingnotes.data.PalateCardDao;
import com.velvivex.tastingnotes.data.TastingDao;
import com.velvivex.tastingnotes.data.TastingEntry;

public final class MultiArgThunk implements D3.a_2 {
    /**
     * Every field except left is typed Object, and left holds a T.b0_2 in every constructor. For
     * example, first must be a N3.w_2 for kinds 0, 1 and 3 and the default, an s_2 for kind 5, and
     * a T.b0_2 for kinds 2 and 4.
     */
    public final Object context;
    public final Object first;
    public final Object flag;
    public final int kind;
    public final T.b0_2 left;
    public final Object right;

    public MultiArgThunk(N3.w_2 coroutineScope, T.b0_2 mutableState, D3.c_2 oneArgFunction, Context context, String str) {
        this.kind = 3;
        this.first = coroutineScope;
        this.left = mutableState;
        this.flag = oneArgFunction;
        this.context = context;
        this.right = str;
    }

    @Override // D3.a_2
    public final Object invoke() {
        // A kind whose fields do not match these casts fails here with ClassCastException, not at
        // construction. Any kind outside 0 to 5 reaches the default and calls
        // LibraryScreenKt.deleteTastingEntry with the entry stored in right.
        switch (this.kind) {
            case 0:
                return CaptureScreenKt$CaptureScreen$5.scanBarcode((Context) this.context, (N3.w_2) this.first, this.left, (TastingDao) this.flag, (String) this.right);
            case 1:
                return ExchangeScreenKt$ExchangeScreen$2.confirmRemoval((PalateCard) this.context, (N3.w_2) this.first, this.left, (T.b0_2) this.flag, (PalateCardDao) this.right);
            case 2:
                T.b0_2 mutableState = (T.b0_2) this.context;
                T.b0_2 mutableState2 = (T.b0_2) this.first;
                return LibraryScreenKt$LibraryScreen$1$1$11.resetAllFilters(this.left, mutableState, mutableState2, (T.b0_2) this.flag, (T.b0_2) this.right);
            case 3:
                T.b0_2 mutableState3 = this.left;
                D3.c_2 oneArgFunction = (D3.c_2) this.flag;
                return SettingsScreenKt$SettingsScreen$4$2.launchFolderRestore((N3.w_2) this.first, mutableState3, oneArgFunction, (Context) this.context, (String) this.right);
            case 4:
                T.b0_2 mutableState4 = this.left;
                T.T0_2 composeViewRef = (T.T0_2) this.context;
                // Kind 4 leads with the string from right and passes context as the T.T0_2
                // reference.
                return ShelfCheckScreenKt$ShelfCheckScreen$4.resolveMatch((String) this.right, mutableState4, composeViewRef, (T.b0_2) this.first, (T.b0_2) this.flag);
            case 5:
                T.b0_2 mutableState5 = this.left;
                T.b0_2 mutableState6 = (T.b0_2) this.flag;
                return CaptureScreenKt.handleBackPress((s_2) this.first, mutableState5, mutableState6, (T.b0_2) this.right, (Context) this.context);
            default:
                TastingEntry tastingEntry = (TastingEntry) this.right;
                T.b0_2 mutableState7 = this.left;
                TastingDao tastingDao = (TastingDao) this.flag;
                return LibraryScreenKt.deleteTastingEntry((N3.w_2) this.first, mutableState7, tastingDao, tastingEntry, (Context) this.context);
        }
    }

    /**
     * This constructor is for kind 2 only. Its field order (left, context, first, flag, right) is
     * exactly the argument order resetAllFilters receives.
     */
    public MultiArgThunk(T.b0_2 mutableState, T.b0_2 mutableState2, T.b0_2 mutableState3, T.b0_2 mutableState4, T.b0_2 mutableState5) {
        this.kind = 2;
        this.left = mutableState;
        this.context = mutableState2;
        this.first = mutableState3;
        this.flag = mutableState4;
        this.right = mutableState5;
    }

    /**
     * Puts its first argument in context. With kind 1, that argument must be a PalateCard, flag a
     * T.b0_2 and right a PalateCardDao.
     */
    public MultiArgThunk(Object obj, N3.w_2 coroutineScope, T.b0_2 mutableState, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.context = obj;
        this.first = coroutineScope;
        this.left = mutableState;
        this.flag = obj2;
        this.right = obj3;
    }

    public MultiArgThunk(String str, T.b0_2 mutableState, T.T0_2 composeViewRef, T.b0_2 mutableState2, T.b0_2 mutableState3) {
        this.kind = 4;
        this.right = str;
        this.left = mutableState;
        this.context = composeViewRef;
        this.first = mutableState2;
        this.flag = mutableState3;
    }

    /**
     * Unlike the previous generic constructor, this one puts its first argument in first and the
     * Context in context. Kind 5 expects an s_2 in first, which this untyped parameter can carry,
     * and the default expects a TastingDao in flag and a TastingEntry in right.
     */
    public MultiArgThunk(Object obj, T.b0_2 mutableState, Object obj2, Object obj3, Context context, int i) {
        this.kind = i;
        this.first = obj;
        this.left = mutableState;
        this.flag = obj2;
        this.right = obj3;
        this.context = context;
    }
}
