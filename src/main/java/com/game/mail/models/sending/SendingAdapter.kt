/*
 * Shows each waiting mail's subject in a plain padded TextView row. A click listener is set on
 * every bind, and taps are routed to the callback given by SendingActivity.
 */
package com.game.mail.models.sending

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.swipe.MailViewHolder
import com.game.mail.dialog.DialogChoiceClickListener
import com.game.mail.room.entity.MailDetailInfo

/** The mails waiting to be sent, one row each (subject); a tap hands the row's mail to [callback]. */
class SendingAdapter(
    val items: List<MailDetailInfo>,
    val callback: (MailDetailInfo) -> Unit,
) : RecyclerView.Adapter<MailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MailViewHolder {
        val row = TextView(parent.context)
        // Match-parent width makes the whole row width tappable, not just the text.
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        row.setPadding(48, 36, 48, 36)
        return MailViewHolder(row)
    }

    override fun onBindViewHolder(holder: MailViewHolder, position: Int) {
        (holder.itemView as TextView).text = items[position].mailEntity.subject
        // A new listener is set on every bind, so a recycled row does not keep the listener from
        // the mail it showed before.
        holder.itemView.setOnClickListener(DialogChoiceClickListener(1, this, holder))
    }

    override fun getItemCount(): Int = items.size
}
