/*
 * Wraps one of three edits to the step list for the step at stepIndex: kind 0 moves it down, kind
 * 1 moves it up, and any other kind removes it.
 */
package com.velvivex.tastingnotes.ui;

public final class CurriculumBuilderAction implements D3.a_2 {
    public final int kind;
    public final d0.r_2 steps;
    public final int stepIndex;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CurriculumBuilderScreenKt$CurriculumBuilderScreen$4.moveStepDown(this.stepIndex, this.steps);

            case 1:
                return CurriculumBuilderScreenKt$CurriculumBuilderScreen$4.moveStepUp(this.stepIndex, this.steps);

            default:
                return CurriculumBuilderScreenKt$CurriculumBuilderScreen$4.removeStep(this.stepIndex, this.steps);
        }
    }

    /**
     * This two-argument form always builds the remove action by fixing kind at 2.
     */
    public CurriculumBuilderAction(final int stepIndex, final d0.r_2 steps) {
        this.kind = 2;
        this.steps = steps;
        this.stepIndex = stepIndex;
    }

    /**
     * The argument order differs from the other constructor: steps first, then the index, then
     * kind.
     */
    public CurriculumBuilderAction(final d0.r_2 steps, final int stepIndex, final int kind) {
        this.kind = kind;
        this.stepIndex = stepIndex;
        this.steps = steps;
    }
}
