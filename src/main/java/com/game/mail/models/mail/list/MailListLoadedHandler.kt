/*
 * Replaces the adapter's whole grouped list with a freshly loaded set of mails. Mails are bucketed
 * by their received date after clearTime, each bucket becomes a MailGroup titled from its day, and
 * the groups are sorted when there is more than one. It then ends the pull-to-refresh, turns
 * loading more back on and lets the fragment refresh its bottom state.
 */
package com.game.mail.models.mail.list

import app.calendar.clearTime
import app.model.DateGroupKey
import app.model.MailGroup
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.utils.formatDate
import java.util.ArrayList
import java.util.Calendar

internal class MailListLoadedHandler(
    private val fragment: MailListFragment,
) : (List<MailDetailInfo>) -> Unit {
    override fun invoke(data: List<MailDetailInfo>) {
        val adapter = fragment.adapter
        with(adapter) {
            // Unlike MailAdapter.setData, which merges, this clears the groups first, so an empty
            // input leaves the adapter with no groups.
            groups.clear()
            groups.addAll(
                if (data.isEmpty()) emptyList()
                else {
                    val calendar = Calendar.getInstance()
                    // Bucket mails by their normalized received date
                    mutableMapOf<Long, ArrayList<MailDetailInfo>>().apply {
                        data.forEach { email ->
                            calendar.timeInMillis = email.mailEntity.receivedDate
                            calendar.clearTime()
                            val timestamp = calendar.timeInMillis
                            // Mails keep their input order within a bucket, since no per-group
                            // sort is applied here.
                            var list = get(timestamp)
                            if (list == null) {
                                list = arrayListOf()
                                put(timestamp, list)
                            }
                            list.add(email)
                        }
                    }.mapTo(ArrayList()) { (timestamp, emails: MutableList<MailDetailInfo>) ->
                        calendar.timeInMillis = timestamp
                        MailGroup(DateGroupKey(calendar.formatDate(), timestamp)).also { g ->
                            g.items.addAll(emails)
                        }
                    }.apply {
                        if (size > 1) {
                            sortWith(MailDateComparator())
                        }
                    }
                }
            )
            notifyDataChanged()
        }

        with(fragment.binding.refreshLayout) {
            finishRefresh()
            // After a full reload, loading more is switched back on, including automatic loading
            // at the end of the list.
            setEnableLoadMore(true)
            setEnableAutoLoadMore(true)
        }
        fragment.refreshBottomState()
    }
}
