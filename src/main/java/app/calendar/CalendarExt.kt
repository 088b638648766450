package app.calendar

import java.util.Calendar

/** Sets the time of day to midnight, so every time of one day gives the same timestamp. */
fun Calendar.clearTime() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}
