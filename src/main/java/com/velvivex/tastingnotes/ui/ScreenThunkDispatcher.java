/*
 * Holds three captured values and, when invoked with no arguments, hands them to one of sixteen
 * handlers. The handlers sit on the capture, curriculum, detail, insights, reveal, session flight,
 * settings, vault filter, component and shelf check screens. All three constructors take kind from
 * the caller and fill the same first, second and third slots, but each writes its parameters into
 * the slots in a different order. The constructor used therefore does not decide the branch; only
 * kind does. Each case casts the slots back to the types its handler needs.
 */
package com.velvivex.tastingnotes.ui;

import M1.s_2;

import android.content.Context;
import android.net.Uri;

import com.velvivex.tastingnotes.data.AppDatabase;
import com.velvivex.tastingnotes.data.BeverageCategory;
import com.velvivex.tastingnotes.data.Curriculum;
import com.velvivex.tastingnotes.data.CurriculumStep;
import com.velvivex.tastingnotes.data.FlightGuest;
import com.velvivex.tastingnotes.data.TasteGrade;
import com.velvivex.tastingnotes.data.TasteModifier;
import com.velvivex.tastingnotes.data.TastingDao;
import com.velvivex.tastingnotes.data.TastingEntry;

// No-argument callback that passes its three captured values to the screen handler selected by kind.
public final class ScreenThunkDispatcher implements D3.a_2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Writes owner into second, originRoute into third and showFilterSheet into first; case 0, for
     * example, then reads second as the Context and first and third as states.
     */
    public ScreenThunkDispatcher(Object owner, Object originRoute, T.b0_2 showFilterSheet, int kind) {
        this.kind = kind;
        this.second = owner;
        this.third = originRoute;
        this.first = showFilterSheet;
    }

    /**
     * Puts dao in second and curriculumId in first; case 3, for instance, reads second as an s_2
     * and first as a Curriculum.
     */
    public ScreenThunkDispatcher(Object dao, Object curriculumId, Object entryId, int kind) {
        this.kind = kind;
        this.second = dao;
        this.first = curriculumId;
        this.third = entryId;
    }

    /**
     * Puts scope in first and ctx in second, the layout that cases 2, 9 and 10 read, with first
     * cast to N3.w_2 and second to Context.
     */
    public ScreenThunkDispatcher(N3.w_2 scope, Context ctx,
            Object dao, int kind) {
        this.kind = kind;
        this.first = scope;
        this.second = ctx;
        this.third = dao;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                T.b0_2 state = (T.b0_2) third;
                return CaptureScreenKt$CaptureScreen$5.onCaptureClicked((Context) second, (T.b0_2) first, state);
            }
            case 1: {
                T.b0_2 state = (T.b0_2) first;
                return CaptureScreenKt$CaptureScreen$7.dismissSheet((Q.g1_2) second, (T.Z_2) third, state);
            }
            case 2: {
                AppDatabase database = (AppDatabase) third;
                return CurriculumScreenKt$CurriculumScreen$3.refreshCurriculum((Context) second, (N3.w_2) first,
                        database);
            }
            case 3: {
                CurriculumStep step = (CurriculumStep) third;
                return CurriculumScreenKt$CurriculumScreen$3.openStep((s_2) second, (Curriculum) first, step);
            }
            case 4: {
                T.b0_2 state = (T.b0_2) first;
                return DetailScreenKt$DetailScreen$1$3$3$3.shareEntry((Context) second, (TastingEntry) third, state);
            }
            case 5: {
                T.b0_2 state = (T.b0_2) first;
                return InsightsScreenKt$EntryPicker$1$5.pickEntry((D3.c_2) second, (TastingEntry) third, state);
            }
            case 6: {
                TastingEntry entry = (TastingEntry) third;
                return RevealScreenKt$RevealScreen$4.revealEntry((Context) second, (d0.u_2) first, entry);
            }
            case 7:
                // Passes the guest, the text and then the state, whereas most cases take the state
                // from first and pass it last.
                return SessionFlightScreenKt$SessionFlightScreen$4$1$1.saveGuestName((FlightGuest) second,
                        (String) third, (T.b0_2) first);
            case 8: {
                T.b0_2 state = (T.b0_2) first;
                return SettingsScreenKt$SettingsScreen$1$2.applyUri((D3.c_2) second, (Uri) third, state);
            }
            case 9: {
                TastingDao dao = (TastingDao) third;
                return SettingsScreenKt$SettingsScreen$6.runExport((N3.w_2) first, (Context) second, dao);
            }
            case 10: {
                D3.c_2 callback = (D3.c_2) third;
                return SettingsScreenKt$SettingsScreen$6.runImport((N3.w_2) first, (Context) second, callback);
            }
            case 11: {
                BeverageCategory category = (BeverageCategory) third;
                return VaultFilterKt$VaultFilterSheet$1$3.toggleCategory((D3.c_2) second, (BeverageCategory) first,
                        category);
            }
            case 12: {
                TasteGrade grade = (TasteGrade) third;
                return VaultFilterKt$VaultFilterSheet$1$4.toggleGrade((D3.c_2) second, (TasteGrade) first, grade);
            }
            case 13: {
                u0.a_2 feedback = (u0.a_2) third;
                // Kinds 13 and 14 both read a D3.c_2 from second; 13 takes the grade from first
                // and 14 the modifier, each with the feedback value from third.
                return ComponentsKt.selectGrade((D3.c_2) second, (TasteGrade) first, feedback);
            }
            case 14: {
                TasteModifier modifier = (TasteModifier) first;
                u0.a_2 feedback = (u0.a_2) third;
                return ComponentsKt.selectModifier((D3.c_2) second, modifier, feedback);
            }
            // Catches kind 15 and any value outside 0 to 14.
            default: {
                T.b0_2 state = (T.b0_2) first;
                return ShelfCheckScreenKt.openShelfMatch((s_2) second, (String) third, state);
            }
        }
    }
}
