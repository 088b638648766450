package format

import java.text.DateFormatSymbols

/** The notification days: bit i of the stored week mask is days[i], Monday first. */
object WeekLabelFormatter {
    val days: List<String>
        get() = DateFormatSymbols.getInstance().shortWeekdays.let { listOf(it[2], it[3], it[4], it[5], it[6], it[7], it[1]) }

    /** The names of the days whose bits are set, in week order. */
    fun format(week: Int): String = days.filterIndexed { i, _ -> week and (1 shl i) != 0 }.joinToString(" ")
}
