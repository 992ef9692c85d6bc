package com.velvivex.tastingnotes.data;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class PalateCardKt {
    public static final String palateImportMessage(PalateCardImport.Outcome outcome) {
        Intrinsics.checkNotNullParameter(outcome, "outcome");
        if (outcome instanceof PalateCardImport.Outcome.Imported) {
            PalateCardImport.Outcome.Imported imported = (PalateCardImport.Outcome.Imported) outcome;
            return imported.getCard().getName().length() == 0 ? "Palate card imported. Compare it in The Snug." : String.join("", "Added ", imported.getCard().getName(), "'s palate. Compare it in The Snug.");
        }
        if (outcome instanceof PalateCardImport.Outcome.Updated) {
            PalateCardImport.Outcome.Updated updated = (PalateCardImport.Outcome.Updated) outcome;
            return updated.getCard().getName().length() == 0 ? "Palate card updated. Compare it in The Snug." : String.join("", "Updated ", updated.getCard().getName(), "'s palate. Compare it in The Snug.");
        }
        if (outcome.equals(PalateCardImport.Outcome.OwnCard.INSTANCE)) {
            return "That's your own palate card.";
        }
        if (outcome instanceof PalateCardImport.Outcome.AskReplace) {
            return PalateCardImport.INSTANCE.askMessage(((PalateCardImport.Outcome.AskReplace) outcome).getIncoming().getName());
        }
        if (outcome.equals(PalateCardImport.Outcome.UnknownVersion.INSTANCE)) {
            return "That palate card was made with a newer version of 3DC. Update to import it.";
        }
        if (outcome.equals(PalateCardImport.Outcome.Malformed.INSTANCE)) {
            return "That code didn't look like a 3DC palate card.";
        }
        throw new NoWhenBranchMatchedException();
    }
}
