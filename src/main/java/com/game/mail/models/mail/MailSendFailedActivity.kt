/*
 * Lists the outgoing mails whose sending failed, pinning the mail of the "uid" extra at the top.
 * The list is refilled from MailViewModel.getSendFailedMails at start and again whenever sendState
 * reports a success or a failure. Each row shows the subject, the recipients and the resend label.
 * A tap hands the mail's id to resendMail.
 */
package com.game.mail.models.mail

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.R
import com.game.mail.base.BaseActivity
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.viewmodel.SendFailedState
import com.game.mail.viewmodel.SendSuccessState

/**
 * The mails whose sending failed (the one of the "uid" extra first); a tap on one sends it again
 * and takes it off the list once it is sent.
 */
class MailSendFailedActivity : BaseActivity() {
    private val mailViewModel by viewModels<MailViewModel>()
    private val mails = ArrayList<MailDetailInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mail_send_failed)
        val list = findViewById<RecyclerView>(R.id.rvMails)
        val empty = findViewById<TextView>(R.id.tvEmpty)
        empty.text = viewModel.languageStr.value?.noDataStr
        findViewById<TextView>(R.id.tvBack).setOnClickListener { finish() }
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // Going through get and toString accepts the id whether it was put as a number or as text;
        // an absent or non-numeric extra gives -1.
        val first = intent.extras?.get("uid")?.toString()?.toLongOrNull() ?: -1L
        var failedMails: LiveData<*>? = null
        // Each load asks for a fresh LiveData. The previous one's observers are removed first, so
        // that an older result cannot refill the list after a newer one.
        val load = {
            failedMails?.removeObservers(this)
            val data = mailViewModel.getSendFailedMails()
            failedMails = data
            data.observe(this) { failed ->
                mails.clear()
                // Sorting on a Boolean puts true last, so descending puts the matching mail first.
                // The sort is stable: ids [5, 9, 7] with first = 9 give [9, 5, 7].
                mails.addAll(failed.sortedByDescending { it.mailEntity.mailId == first })
                empty.setVisibleOrGone(mails.isEmpty())
                adapter.notifyDataSetChanged()
            }
        }
        // Reloading on both outcomes keeps the list in step with each send that the queue reports.
        mailViewModel.sendState.observe(this) { if (it == SendSuccessState || it is SendFailedState) load() }
        load()
    }

    /**
     * Property initializers run when the activity is constructed, before onCreate, so the adapter
     * already exists when the list is given it.
     */
    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            TextView(parent.context).apply { setPadding(32, 24, 32, 24) }) {}

        override fun getItemCount() = mails.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val mail = mails[position]
            // joinToString separates the addresses with ", "; a mail with no recipients shows an
            // empty line.
            val to = mail.contracts.joinToString { it.mailAddress }
            (holder.itemView as TextView).text = "${mail.mailEntity.subject}\n$to\n${viewModel.languageStr.value?.reSendStr}"
            // resendMail drops this stored mail and queues a new copy, so the row is refreshed
            // through sendState rather than here.
            holder.itemView.setOnClickListener { mailViewModel.resendMail(mail.mailEntity.mailId) }
        }
    }
}
