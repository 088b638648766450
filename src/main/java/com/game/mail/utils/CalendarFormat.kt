package com.game.mail.utils

import java.util.Calendar

/** The calendar's day as the lists show it (yyyy-MM-dd). */
fun Calendar.formatDate(): String = ClipboardUtils.formatDate(timeInMillis)

/** The calendar's month as the attachment list titles it (yyyy-MM). */
fun Calendar.getYearMonthStr(): String = DateFormatter.format(timeInMillis, "yyyy-MM")
