/*
 * Shows the invite text, which carries the current account's address, in a dialog whose share
 * button sends that same text to an app the user picks. The cancel button only closes the dialog.
 */
package com.game.mail.models.niefantuan.friend

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.config.AppConfig
import app.config.AppGlobals
import com.game.mail.R

/**
 * The invite page: a friend joins with the inviter's address (see FanTuanViewModel.queryLiveData),
 * so it is shared as text.
 */
class FriendInvitePageFragment : DialogFragment() {

    /**
     * Hands back this same fragment rather than a new one; it takes no arguments.
     */
    fun newInstance() = this

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The same string is shown as the message and shared, so both always match.
        val text = getString(R.string.friend_invite_text, AppConfig.currentAccountView.accountEntity.account)
        return AlertDialog.Builder(requireContext())
            .setTitle(AppGlobals.language.inviteAlertTitleStr)
            .setMessage(text)
            .setPositiveButton(AppGlobals.language.shareStr) { _, _ ->
                val send = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, text).setType("text/plain")
                // The chooser has an empty title; the user picks the app that receives the plain
                // text.
                startActivity(Intent.createChooser(send, ""))
            }
            .setNegativeButton(AppGlobals.language.cancelStr, null)
            .create()
    }
}
