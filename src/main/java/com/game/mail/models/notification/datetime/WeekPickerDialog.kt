/*
 * Shows the days as ticks taken from a bitmask and hands each day, paired with its tick, to the
 * callback. The callback also gets the dialog, and the dialog stays open until it is dismissed.
 */
package com.game.mail.models.notification.datetime

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.config.AppGlobals
import format.WeekLabelFormatter

/** Lets the user tick the notification days; hands each day with its tick to the callback. */
object WeekPickerDialog {
    fun show(context: Context, week: Int, callback: (List<Pair<String, Boolean>>, AlertDialog) -> Unit) {
        val days = WeekLabelFormatter.days
        // Bit i ticks day i: week 5, binary 101, ticks days 0 and 2.
        val checked = BooleanArray(days.size) { week and (1 shl it) != 0 }
        // The tick listener updates checked in place, so the array always holds the current ticks.
        val dialog = AlertDialog.Builder(context)
            .setMultiChoiceItems(days.toTypedArray(), checked) { _, which, isChecked -> checked[which] = isChecked }
            .setPositiveButton(AppGlobals.language.setStr, null)
            .show()
        // Set after show, this listener replaces the one that would dismiss the dialog, so the
        // callback must close it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            callback(days.mapIndexed { i, day -> day to checked[i] }, dialog)
        }
    }
}
