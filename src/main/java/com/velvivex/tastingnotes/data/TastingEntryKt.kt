@file:JvmName("TastingEntryKt")

package com.velvivex.tastingnotes.data

import java.text.NumberFormat

/** Money display helpers for tasting entries. */
fun Double.asCurrency(): String {
    val currencyInstance = NumberFormat.getCurrencyInstance()
    val str = currencyInstance.format(this)
    return str
}
/** Drops the fraction for whole amounts; empty for no amount. */
fun Double?.moneyEntryText(): String {
    if (this == null) {
        return ""
    }
    val doubleValue = this
    val whole = doubleValue.toLong()
    val asString = if (doubleValue == whole.toDouble()) whole.toString() else doubleValue.toString()
    return asString
}
