package com.game.mail.utils

import java.util.Calendar

/** The calendar's day as the lists show it (yyyy-MM-dd). */
fun Calendar.formatDate(): String = ClipboardUtils.formatDate(timeInMillis)
