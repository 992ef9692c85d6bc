package com.velvivex.tastingnotes.data;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class ImportedCurriculumKt {
    public static final String curriculumImportMessage(CurriculumImport.Outcome outcome) {
        Intrinsics.checkNotNullParameter(outcome, "outcome");
        if (outcome instanceof CurriculumImport.Outcome.Imported) {
            CurriculumImport.Outcome.Imported imported = (CurriculumImport.Outcome.Imported) outcome;
            return imported.getCurriculum().getTitle().length() == 0 ? "Curriculum imported. Find it in Palate Curricula." : String.join("", "Added “", imported.getCurriculum().getTitle(), "”. Find it in Palate Curricula.");
        }
        if (outcome instanceof CurriculumImport.Outcome.BuiltIn) {
            CurriculumImport.Outcome.BuiltIn builtIn = (CurriculumImport.Outcome.BuiltIn) outcome;
            return builtIn.getTitle().length() == 0 ? "That curriculum is already built into 3DC. Find it in Palate Curricula." : String.join("", "“", builtIn.getTitle(), "” is already built into 3DC. Find it in Palate Curricula.");
        }
        if (outcome.equals(CurriculumImport.Outcome.UnknownVersion.INSTANCE)) {
            return "That curriculum was made with a newer version of 3DC. Update to import it.";
        }
        if (outcome.equals(CurriculumImport.Outcome.Malformed.INSTANCE)) {
            return "That code didn't look like a 3DC curriculum.";
        }
        throw new NoWhenBranchMatchedException();
    }
}
