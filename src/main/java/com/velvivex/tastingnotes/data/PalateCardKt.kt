@file:JvmName("PalateCardKt")

package com.velvivex.tastingnotes.data

fun palateImportMessage(outcome: PalateCardImport.Outcome): String =
    when (outcome) {
        is PalateCardImport.Outcome.Imported ->
            if (outcome.card.name.isEmpty()) "Palate card imported. Compare it in The Snug."
            else "Added " + outcome.card.name + "'s palate. Compare it in The Snug."
        is PalateCardImport.Outcome.Updated ->
            if (outcome.card.name.isEmpty()) "Palate card updated. Compare it in The Snug."
            else "Updated " + outcome.card.name + "'s palate. Compare it in The Snug."
        PalateCardImport.Outcome.OwnCard -> "That's your own palate card."
        is PalateCardImport.Outcome.AskReplace -> PalateCardImport.askMessage(outcome.incoming.name)
        PalateCardImport.Outcome.UnknownVersion -> "That palate card was made with a newer version of 3DC. Update to import it."
        PalateCardImport.Outcome.Malformed -> "That code didn't look like a 3DC palate card."
    }
