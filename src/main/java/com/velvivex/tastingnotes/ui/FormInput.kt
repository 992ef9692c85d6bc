package com.velvivex.tastingnotes.ui

import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset

/**
 * Keeps only digits and the first dot or comma (written as "."), with at most two digits after it.
 */
fun sanitizeMoneyInput(raw: String): String {
    val buf = StringBuilder()
    var seenSeparator = false
    var decimals = 0
    for (ch in raw) {
        when {
            ch in '0'..'9' -> {
                // Digits before the separator are not limited here; the size bound is applied by
                // acceptMoneyInput.
                if (!seenSeparator) {
                    buf.append(ch)
                } else if (decimals < 2) {
                    // Extra decimals are cut, not rounded: "3.456" becomes "3.45".
                    buf.append(ch)
                    decimals++
                }
            }

            (ch == '.' || ch == ',') && !seenSeparator -> {
                // Comma is written as a dot so the text parses as a Double; any later separator is
                // dropped, so "1,2.3" becomes "1.23".
                buf.append('.'); seenSeparator = true
            }
        }
    }
    // The result may be empty, or end with the separator as in "12.", while the user is still
    // typing.
    return buf.toString()
}

/** Upper bound for money values. */
const val MAX_MONEY = 1e12
/**
 * Sanitizes [raw]; keeps [previous] instead when the sanitized value exceeds [MAX_MONEY].
 */
fun acceptMoneyInput(raw: String, previous: String): String =
    sanitizeMoneyInput(raw).takeIf { (it.toDoubleOrNull() ?: 0.0) <= MAX_MONEY } ?: previous

/**
 * Rounds a stored money value to 2 decimals (half up) and prints it plainly, without scientific
 * notation or trailing zeros; null gives an empty string.
 */
fun moneyFieldText(value: Double?): String =
    value?.let { BigDecimal(it).setScale(2, RoundingMode.HALF_UP) }
        ?.let { if (it.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else it.stripTrailingZeros() }
        ?.toPlainString()
        .orEmpty()

/**
 * Parses money text; null unless it is a number from 0 up to [MAX_MONEY].
 */
fun parseMoney(text: String): Double? =
    text.toDoubleOrNull()?.takeIf { it >= 0.0 && it <= MAX_MONEY }

/**
 * Converts a date picker's UTC-midnight millis to noon of the same calendar date in [zone].
 */
fun pickerMillisToStored(millis: Long, zone: ZoneId = ZoneId.systemDefault()): Long =
    Instant.ofEpochMilli(millis)
        .atZone(ZoneOffset.UTC).toLocalDate().atTime(12, 0).atZone(zone).toInstant()
        .toEpochMilli()

/**
 * Inverse of [pickerMillisToStored]: the stored instant's date in [zone], as UTC-midnight millis
 * for the picker.
 */
fun storedToPickerMillis(storedMillis: Long, zone: ZoneId = ZoneId.systemDefault()): Long =
    Instant.ofEpochMilli(storedMillis)
        .atZone(zone).toLocalDate().atStartOfDay(ZoneOffset.UTC).toInstant()
        .toEpochMilli()
