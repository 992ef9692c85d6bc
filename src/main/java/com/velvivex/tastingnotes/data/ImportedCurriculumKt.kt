@file:JvmName("ImportedCurriculumKt")

package com.velvivex.tastingnotes.data

fun curriculumImportMessage(outcome: CurriculumImport.Outcome): String =
    when (outcome) {
        is CurriculumImport.Outcome.Imported ->
            if (outcome.curriculum.title.isEmpty()) "Curriculum imported. Find it in Palate Curricula."
            else "Added “" + outcome.curriculum.title + "”. Find it in Palate Curricula."
        is CurriculumImport.Outcome.BuiltIn ->
            if (outcome.title.isEmpty()) "That curriculum is already built into 3DC. Find it in Palate Curricula."
            else "“" + outcome.title + "” is already built into 3DC. Find it in Palate Curricula."
        CurriculumImport.Outcome.UnknownVersion -> "That curriculum was made with a newer version of 3DC. Update to import it."
        CurriculumImport.Outcome.Malformed -> "That code didn't look like a 3DC curriculum."
    }
