@file:JvmName("DramPackCodecKt")

package com.velvivex.tastingnotes.data

fun dramPackImportMessage(outcome: DramPackImport.Outcome): String =
    when (outcome) {
        is DramPackImport.Outcome.Imported -> {
            val noun = if (outcome.count == 1) "dram" else "drams"
            val name = outcome.name
            if (name != null && name.length != 0) {
                "Added " + outcome.count + " " + noun + " from “" + outcome.name + "” to your Library."
            } else {
                "Added " + outcome.count + " " + noun + " to your Library."
            }
        }
        DramPackImport.Outcome.UnknownVersion -> "That dram pack was made with a newer version of Caskbook. Update to import it."
        DramPackImport.Outcome.Malformed -> "That code didn't look like a Caskbook dram pack."
    }
