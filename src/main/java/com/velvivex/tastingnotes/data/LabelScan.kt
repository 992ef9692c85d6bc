package com.velvivex.tastingnotes.data

/**
 * What the OCR could pull off a bottle label. [maker] and [ageBottleYear] are
 * best guesses; [rawText] is the full recognised text.
 */
data class LabelScan(
    /** Distillery / brand, e.g. "Ardbeg" — null if nothing convincing was found. */
    val maker: String?,
    /** Age / bottling hints, e.g. "16 yr · 46%". null if none. */
    val ageBottleYear: String?,
    /** The raw recognised text, lines joined with "\n". */
    val rawText: String,
)
