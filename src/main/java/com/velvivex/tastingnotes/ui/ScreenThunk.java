/*
 * Binds two captured values to one of seventeen calls, turning a two-argument function into a
 * parameterless callback used across many screens. The constructor takes target, mode and argument
 * in that order, and invoke casts target and argument to the types the selected call expects. In
 * modes 2, 8, 11, 13, 14, 15 and default, target is a Function1 handed over together with
 * argument.
 */
package com.velvivex.tastingnotes.ui;

import M1.s_2;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.velvivex.tastingnotes.data.CurriculumStep;
import com.velvivex.tastingnotes.data.FlavorGroup;
import com.velvivex.tastingnotes.data.ImportedCurriculum;
import com.velvivex.tastingnotes.data.PalateFingerprint;
import com.velvivex.tastingnotes.data.TasteTwins;
import com.velvivex.tastingnotes.data.TastingEntry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * No-argument lambda that passes its two captures to the call selected by
 * {@code mode}.
 */
public final class ScreenThunk implements Function0 {
    public final int mode;

    /**
     * Its type depends on mode: AppPrefs, c.i, Function1, s_2, TasteTwins.RankedCard and others.
     * Only the selected case's cast runs, so a mismatch surfaces when invoke is called, not at
     * construction.
     */
    public final Object target;

    public final Object argument;

    /**
     * The parameter order is target, mode, argument. Swapping target and argument still compiles
     * because both are Object, and it fails only at the cast.
     */
    public ScreenThunk(Object target, int mode, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0: {
                return AppPrefs$observeSampleDataIds$1.stopObserving(
                    (AppPrefs) target,
                    (SampleDataIdsObserver) argument
                );
            }
            case 1: {
                return CaptureScreenKt$CaptureScreen$5$1$1$3$3.onLabelPickerRequested(
                    (c.i) target,
                    (MutableState) argument
                );
            }
            // argument is passed without a cast, so any value, including null, reaches
            // invokeOnSelect.
            case 2: return ComponentsKt$SegmentedChoice$1.invokeOnSelect(
                (Function1) target,
                argument
            );
            case 3: {
                Object result = CurriculumScreenKt$CurriculumScreen$3.openCurriculumEditor(
                    (s_2) target,
                    (ImportedCurriculum) argument
                );
                return result;
            }
            case 4: {
                return ExchangeScreenKt$ExchangeScreen$2.selectForRemoval(
                    (TasteTwins.RankedCard) target,
                    (MutableState) argument
                );
            }
            case 5: {
                Object result = ExchangeScreenKt$ExchangeScreen$2$1$1$1.shareLink(
                    (PalateFingerprint.Fingerprint) target,
                    (Context) argument
                );
                return result;
            }
            case 6: {
                Object result = FlavorTagsKt$FlavorTagPicker$1$4.toggleFamily(
                    (FlavorGroup) target,
                    (MutableState) argument
                );
                return result;
            }
            case 7: {
                Object result = HomeScreenKt.navigateToCardRoute(
                    (s_2) target,
                    (HomeCardSpec) argument
                );
                return result;
            }
            case 8: {
                // Modes 8 and 9 both use a TastingEntry but in different slots: argument for mode
                // 8, target for mode 9.
                return RevealScreenKt$RevealScreen$4.invokeWithEntryId(
                    (Function1) target,
                    (TastingEntry) argument
                );
            }
            case 9: {
                return RevealScreenKt$RevealScreen$4.setLibraryTarget(
                    (TastingEntry) target,
                    (MutableState) argument
                );
            }
            case 10: {
                return SettingsScreenKt$SettingsScreen$6.toggleAutoBackup(
                    (AppPrefs) target,
                    (MutableState) argument
                );
            }
            case 11: {
                return SettingsScreenKt$SettingsScreen$6.applyBackupName(
                    (Function1) target,
                    (String) argument
                );
            }
            case 12: {
                return ShelfCheckScreenKt$ShelfCheckScreen$4.scanBarcode(
                    (Context) target,
                    (MutableState) argument
                );
            }
            case 13: {
                return VaultFilterKt$VaultFilterSheet$1$2.selectSort(
                    (Function1) target,
                    (VaultSort) argument
                );
            }
            // The argument is cast to u0.a_2 and target to Function1; the result is returned as
            // Object.
            case 14: {
                Object result = BottleFillSliderKt.clearBottleFill(
                    (Function1) target,
                    (u0.a_2) argument
                );
                return result;
            }
            case 15: {
                return CurriculumScreenKt.selectCurriculumStep(
                    (Function1) target,
                    (CurriculumStep) argument
                );
            }
            // Every mode not listed above, negative values included, reaches onThemeSelected and
            // casts argument to AppTheme.
            default: return SettingsScreenKt.onThemeSelected(
                (Function1) target,
                (AppTheme) argument
            );
        }
    }
}
