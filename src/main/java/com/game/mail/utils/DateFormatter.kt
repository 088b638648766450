/*
 * Formats epoch milliseconds by pattern and keeps a per-thread cache of SimpleDateFormat keyed by
 * pattern, so no thread shares its formatter with another.
 */
package com.game.mail.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 多线程都可以调用的 的SimpleDateFormat
 * */
object DateFormatter {
    private val dateFormatCache = object : ThreadLocal<MutableMap<String, DateFormat>>() {
        override fun initialValue(): MutableMap<String, DateFormat> {
            return mutableMapOf()
        }
    }

    fun format(timeMillis: Long, pattern: String): String {
        val map = dateFormatCache.get()
        // On a miss, the new formatter is stored in this thread's map and reused on later calls
        // with the same pattern; it takes the default locale and time zone when created.
        val format = map[pattern] ?: SimpleDateFormat(pattern).apply {
            map[pattern] = this
        }

        return format.format(Date(timeMillis))
    }
}
