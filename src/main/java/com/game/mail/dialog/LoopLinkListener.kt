package com.game.mail.dialog

import com.weigan.loopview.LoopView
import com.weigan.loopview.OnItemSelectedListener

/**
 * Links the four wheels of the time range picker: whenever one settles, an end time earlier than
 * the start time is moved up to the start time.
 */
class LoopLinkListener(
    private val endMinLoopView: LoopView?,
    private val startHourLoopView: LoopView?,
    private val endHourLoopView: LoopView?,
    private val startMinLoopView: LoopView?,
    private val mins: List<String>
) : OnItemSelectedListener {
    override fun onItemSelected(index: Int) {
        val startHour = startHourLoopView?.selectedItem ?: 0
        if ((endHourLoopView?.selectedItem ?: 0) < startHour) {
            endHourLoopView?.setInitPosition(startHour)
        }
        val startMin = (startMinLoopView?.selectedItem ?: 0).coerceAtMost(mins.size - 1)
        if ((endHourLoopView?.selectedItem ?: 0) == startHour && (endMinLoopView?.selectedItem ?: 0) < startMin) {
            endMinLoopView?.setInitPosition(startMin)
        }
    }
}
