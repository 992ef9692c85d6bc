package com.velvivex.tastingnotes.ui

/** The Snug's button labels, worded as in its compiled form. */
object Strings {
    const val exchangeViolationPalateReplaceKeep = "Keep both"
    const val exchangeViolationPalateReplaceReplace = "Replace"
    const val exchangeViolationCancel = "Cancel"
    const val yourSharingShareLink = "Send as a link"
    const val yourSharingSharePicture = "Share card picture"
}
