/*
 * Routes a one-argument callback to one of four handlers chosen by kind. Kinds 0 to 2 update the
 * title, brief or tags of the step at stepIndex inside the builder state, and any other kind
 * renders a row, reading state and value as Strings instead.
 */
package com.velvivex.tastingnotes.ui;

import java.util.Set;

public final class BuilderStepCallback implements D3.c_2 {
    public final int stepIndex;
    public final Object state;
    public final int kind;
    public final Object value;

    @Override
    public final Object invoke(Object marks) {
        switch (this.kind) {
            case 0:
                return CurriculumBuilderScreenKt$CurriculumBuilderScreen$4.updateStepTitle((d0.r_2) this.state, this.stepIndex, (BuilderStep) this.value, (String) marks);

            case 1:
                return CurriculumBuilderScreenKt$CurriculumBuilderScreen$4.updateStepBrief((d0.r_2) this.state, this.stepIndex, (BuilderStep) this.value, (String) marks);

            case 2:
                return CurriculumBuilderScreenKt$CurriculumBuilderScreen$4.updateStepTags((d0.r_2) this.state, this.stepIndex, (BuilderStep) this.value, (Set) marks);

            default:
                return ComponentsKt.renderRow((String) this.state, this.stepIndex, (String) this.value, (L0.x_2) marks);
        }
    }

    public BuilderStepCallback(final int stepIndex, final int kind, final Object state, final Object value) {
        this.kind = kind;
        this.state = state;
        this.stepIndex = stepIndex;
        this.value = value;
    }
}
