/*
 * Lists the mails waiting to be sent and opens a tapped one in PosterActivity. The layout is built
 * in code: a title bar on top and a list under it. MailViewModel's to-be-sent data feeds
 * SendingAdapter, whose callback starts the editor for the chosen mail.
 */
package com.game.mail.models.sending

import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.AppGlobals
import com.game.mail.base.BaseActivity
import com.game.mail.dialogfragment.ActionClickListener2
import com.game.mail.models.mail.MailViewModel
import com.game.mail.models.poster.PosterActivity
import com.game.mail.widget.ToolbarWithStatus

/**
 * The outbox: the mails that wait to be sent (MailViewModel.getToBeSentMailData); a tap opens the
 * mail in the editor, back closes the page (dialogfragment.ActionClickListener2, branch 7).
 */
class SendingActivity : BaseActivity() {
    val mailViewModel by viewModels<MailViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The views are created in code rather than inflated from a layout file.
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        val titleBar = ToolbarWithStatus(this)
        titleBar.setTitle(AppGlobals.language.mailSendingStr)
        titleBar.setOnBackClickListener(ActionClickListener2(this, 7))
        root.addView(titleBar)
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        // A height of 0 with weight 1 makes the list take all the height left below the title bar.
        root.addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        // Each emission replaces the adapter with one built on the new list, so the rows always
        // match the latest outbox.
        mailViewModel.getToBeSentMailData().observe(this) { mails ->
            list.adapter = SendingAdapter(mails) { startActivity(PosterActivity.createIntent(this, it)) }
        }
    }
}
