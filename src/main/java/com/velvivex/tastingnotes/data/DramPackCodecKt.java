package com.velvivex.tastingnotes.data;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class DramPackCodecKt {

   public static final String dramPackImportMessage(DramPackImport.Outcome outcome) {
      Intrinsics.checkNotNullParameter(outcome, "outcome");
      if (outcome instanceof DramPackImport.Outcome.Imported) {
         DramPackImport.Outcome.Imported imported = (DramPackImport.Outcome.Imported)outcome;
         String noun;
         if (imported.getCount() == 1) {
            noun = "dram";
         } else {
            noun = "drams";
         }

         CharSequence name = imported.getName();
         if (name != null && name.length() != 0) {
            StringBuilder message = new StringBuilder("Added ");
            message.append(imported.getCount());
            message.append(" ");
            message.append(noun);
            message.append(" from “");
            message.append(imported.getName());
            message.append("” to your Library.");
            return message.toString();
         } else {
            return "Added " + imported.getCount() + " " + noun + " to your Library.";
         }
      } else if (outcome.equals(DramPackImport.Outcome.UnknownVersion.INSTANCE)) {
         return "That dram pack was made with a newer version of Caskbook. Update to import it.";
      } else if (outcome.equals(DramPackImport.Outcome.Malformed.INSTANCE)) {
         return "That code didn't look like a Caskbook dram pack.";
      } else {
         throw new NoWhenBranchMatchedException();
      }
   }
}
