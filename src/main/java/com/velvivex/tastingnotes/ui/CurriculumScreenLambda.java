/*
 * Holds fifteen values captured from one call of the curriculum content Composable and hands them
 * back, unchanged, to CurriculumScreenKt.renderCurriculumContent whenever Compose restarts it. The
 * Composer and the int flags supplied by Compose are added at the end. The fields are final and
 * set once in the constructor, so every restart sees the same arguments as the first call. Only
 * the two invoke arguments differ from one call to the next.
 */
package com.velvivex.tastingnotes.ui;

import androidx.compose.runtime.Composer;

import com.velvivex.tastingnotes.data.Curriculum;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls the curriculum content Composable again with its
 * captured arguments and the composer and change flags it is invoked with.
 */
public final class CurriculumScreenLambda implements Function2 {
    /**
     * The fifteen fields mirror renderCurriculumContent's leading parameters in the same order:
     * five values, seven callbacks, then three ints.
     */
    public final Curriculum curriculum;
    public final Map values;
    public final Set selectedIds;
    public final boolean enabled;
    public final Boolean flag;
    public final Function1 onFirstAction;
    public final Function0 onSecondAction;
    public final Function1 onThirdAction;
    public final Function0 onFourthAction;
    public final Function0 onFifthAction;
    public final Function0 onSixthAction;
    public final Function1 onSeventhAction;
    public final int firstIndex;
    public final int secondIndex;
    public final int thirdIndex;

    /**
     * Each argument is stored as given with no check, so a null captured here is passed along as
     * null on every restart.
     */
    public CurriculumScreenLambda(Curriculum curriculum, Map values, Set selectedIds, boolean enabled, Boolean flag, Function1 onFirstAction, Function0 onSecondAction, Function1 onThirdAction, Function0 onFourthAction, Function0 onFifthAction, Function0 onSixthAction, Function1 onSeventhAction, int firstIndex, int secondIndex, int thirdIndex) {
        this.curriculum = curriculum;
        this.values = values;
        this.selectedIds = selectedIds;
        this.enabled = enabled;
        this.flag = flag;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
        this.onFifthAction = onFifthAction;
        this.onSixthAction = onSixthAction;
        this.onSeventhAction = onSeventhAction;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.thirdIndex = thirdIndex;
    }

    @Override
    public Object invoke(Object a1, Object a2) {
        // a1 must be a Composer and a2 an Integer, or the casts throw ClassCastException; a null
        // a2 throws NullPointerException when unboxed. The order of arguments must match
        // renderCurriculumContent exactly. Several neighbours share a type (four Function0
        // callbacks, three ints), so a swap would still compile and would only show up as wrong
        // behaviour.
        Object result = CurriculumScreenKt.renderCurriculumContent(
            curriculum,
            values,
            selectedIds,
            enabled,
            flag,
            onFirstAction,
            onSecondAction,
            onThirdAction,
            onFourthAction,
            onFifthAction,
            onSixthAction,
            onSeventhAction,
            firstIndex,
            secondIndex,
            thirdIndex,
            (Composer) a1,
            ((Integer) a2).intValue()
        );
        return result;
    }
}
