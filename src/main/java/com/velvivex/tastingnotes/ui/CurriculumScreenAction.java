/*
 * Bundles a save action for the curriculum screens. Kinds 0 and 1 pass the captured step list,
 * scope, state holders, database and s_2 value to one of two save routines. Kind 2 passes two
 * Strings and the same state holders to persistNoteIfChanged. screenTitle and contentDescription
 * are typed Object because their meaning shifts with kind: a List and an s_2 for kinds 0 and 1,
 * two Strings for kind 2.
 */
package com.velvivex.tastingnotes.ui;

import M1.s_2;

import com.velvivex.tastingnotes.data.AppDatabase;

import java.util.List;

public final class CurriculumScreenAction implements D3.a_2 {
    public final int kind;
    public final Object screenTitle;
    public final Object contentDescription;
    public final N3.w_2 scope;
    public final T.b0_2 nameState;
    public final T.b0_2 notesState;
    public final T.b0_2 gradeState;
    public final T.b0_2 weightState;
    public final T.b0_2 ratingState;
    public final AppDatabase database;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CurriculumBuilderScreenKt$CurriculumBuilderScreen$3$3.saveCurriculum((List) screenTitle, scope, nameState, notesState, gradeState, weightState, database, (s_2) contentDescription, ratingState);

            case 1:
                return CurriculumBuilderScreenKt$CurriculumBuilderScreen$4.save((List) screenTitle, scope, nameState, notesState, gradeState, weightState, database, (s_2) contentDescription, ratingState);

            default:
                // The argument order differs from the save calls here: ratingState comes before
                // database.
                return CurriculumStepDetailScreenKt.persistNoteIfChanged((String) screenTitle, (String) contentDescription, scope, nameState, notesState, gradeState, weightState, ratingState, database);
        }
    }

    /**
     * String form; it fixes kind at 2, so invoke takes the persistNoteIfChanged branch.
     */
    public CurriculumScreenAction(final String screenTitle, final String contentDescription, final N3.w_2 scope, final T.b0_2 nameState, final T.b0_2 notesState, final T.b0_2 gradeState, final T.b0_2 weightState, final T.b0_2 ratingState, final AppDatabase database) {
        this.kind = 2;
        this.screenTitle = screenTitle;
        this.contentDescription = contentDescription;
        this.scope = scope;
        this.nameState = nameState;
        this.notesState = notesState;
        this.gradeState = gradeState;
        this.weightState = weightState;
        this.ratingState = ratingState;
        this.database = database;
    }

    /**
     * List form; the caller passes 0 or 1 to pick a save routine, because any other value reaches
     * the default branch, which casts the List to String and throws ClassCastException.
     */
    public CurriculumScreenAction(final List steps, final N3.w_2 scope, final T.b0_2 nameState, final T.b0_2 notesState, final T.b0_2 gradeState, final T.b0_2 weightState, final AppDatabase database, final s_2 nav, final T.b0_2 ratingState, final int kind) {
        this.kind = kind;
        this.screenTitle = steps;
        this.scope = scope;
        this.nameState = nameState;
        this.notesState = notesState;
        this.gradeState = gradeState;
        this.weightState = weightState;
        this.database = database;
        this.contentDescription = nav;
        this.ratingState = ratingState;
    }
}
