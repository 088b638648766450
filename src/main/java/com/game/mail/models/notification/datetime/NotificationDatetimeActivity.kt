/*
 * Shows and edits the notification settings screen: an on/off switch, a weekday set and a time
 * range, all read from and written to PrefsHelper.AccountStorage. The weekdays are stored as one
 * Int bitmask that WeekLabelFormatter turns into the date label. WeekPickerCallback and
 * TimeRangePickerCallback take a dialog's result, save it, refresh the matching label through the
 * activity's binding and dismiss the dialog. They must therefore only run while this activity's
 * views are alive.
 */
package com.game.mail.models.notification.datetime

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.game.mail.R
import com.game.mail.base.BaseBindingActivity
import com.game.mail.databinding.ActivityNotificationDatetimeBinding
import com.game.mail.dialog.ClickDispatcher
import com.game.mail.dialogfragment.ClickActionHandler
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.utils.PrefsHelper
import format.WeekLabelFormatter

class NotificationDatetimeActivity: BaseBindingActivity<ActivityNotificationDatetimeBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_notification_datetime
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val storage = PrefsHelper.AccountStorage
        // Notifications count as on when nothing is stored; the date and time rows are shown only
        // while they are on.
        val open = storage.getBoolean("NOTIFICATION_OPEN", true)
        binding.clDate.setVisibleOrGone(open)
        binding.clTime.setVisibleOrGone(open)
        binding.switchNotification.isChecked = open
        // The listener is set after isChecked is assigned, so the first assignment does not write
        // the preference back.
        binding.switchNotification.setOnCheckedChangeListener { view, isChecked ->
            binding.clDate.setVisibleOrGone(isChecked)
            binding.clTime.setVisibleOrGone(isChecked)
            PrefsHelper.AccountStorage.putBoolean("NOTIFICATION_OPEN", isChecked)
        }

        // 1+2+4+8+16+32+64 = 127 sets all seven low bits, so every day is selected when nothing is
        // stored.
        val week = storage.getInt("NOTIFICATION_WEEK", 1 + 2 + 4 + 8 + 16 + 32 + 64)
        binding.titleBar.setOnBackClickListener { finish() }
        binding.tvDate.text = WeekLabelFormatter.format(week)
        binding.tvTime.text = storage.getString("NOTIFICATION_TIME", "08:00-18:00")
        binding.clDate.setOnClickListener {
            // The mask is read again at click time instead of reusing week, so the dialog opens on
            // whatever WeekPickerCallback last saved.
            WeekPickerDialog.show(this, storage.getInt("NOTIFICATION_WEEK", 1 + 2 + 4 + 8 + 16 + 32 + 64), WeekPickerCallback(this))
        }
        // The time-range picker is branch 6 of the dialog dispatcher; it starts from the range shown.
        binding.clTime.setOnClickListener(ClickDispatcher(this, 6))
        // The sound row opens VoiceManagerActivity: branch 4 of the action handler.
        binding.clVoice.setOnClickListener(ClickActionHandler(this, 4))
        binding.btnConfirm.setOnClickListener {
            finish()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    class WeekPickerCallback(private val activity: NotificationDatetimeActivity): (List<Pair<String, Boolean>>, AlertDialog) -> Unit {
        override fun invoke(days: List<Pair<String, Boolean>>, dialog: AlertDialog) {
            // The bit index is the day's position in the list, and it advances for unselected days
            // too. For example, selections [true, false, true, false, false, false, false] give 1
            // + 4 = 5.
            var current = 1
            var sum = 0
            for (day in days) {
                if (day.second) {
                    sum += current
                }
                // each selected day sets its own bit, starting at bit 0
                current = current shl 1
            }
            // If no day is selected, 0 is saved.
            PrefsHelper.AccountStorage.putInt("NOTIFICATION_WEEK", sum)
            activity.binding.tvDate.text = WeekLabelFormatter.format(sum)
            dialog.dismiss()
        }
    }

    class TimeRangePickerCallback(private val activity: NotificationDatetimeActivity): (String, String, AlertDialog) -> Unit {
        override fun invoke(start: String, ent: String, dialog: AlertDialog) {
            // For example, "09:00" and "17:30" become "09:00-17:30", which matches the default
            // "08:00-18:00" format shown in the label.
            val value = "$start-$ent"
            PrefsHelper.AccountStorage.putString("NOTIFICATION_TIME", value, false)
            activity.binding.tvTime.text = value
            dialog.dismiss()
        }
    }
}
