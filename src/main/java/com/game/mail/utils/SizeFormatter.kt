package com.game.mail.utils

import java.util.Locale

object SizeFormatter {

    /** A byte count in B, KB, MB or GB (steps of 1024), with up to `digits` decimals. */
    @JvmStatic
    fun format(digits: Int, bytes: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB")
        var value = bytes.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        if (unit == 0) return "$bytes B"
        val text = String.format(Locale.US, "%.${digits}f", value).let { if ('.' in it) it.trimEnd('0').trimEnd('.') else it }
        return "$text ${units[unit]}"
    }
}
