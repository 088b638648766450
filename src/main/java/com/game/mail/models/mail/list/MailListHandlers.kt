package com.game.mail.models.mail.list

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import com.game.mail.R
import com.game.mail.models.contract.list.ContractListActivity
import com.game.mail.models.im.list.ConversationListFragment
import com.game.mail.models.mail.MainActivity
import com.game.mail.models.mail.setting.MailSettingActivity
import com.game.mail.room.entity.AccountView
import com.game.mail.utils.PrefsHelper

/**
 * The header and folder-menu clicks that no shared dispatcher has a branch for: 0 switches to the IM
 * list, 1 shows the unread mails, 2 the starred ones, 3 opens the mail settings and 4 the contacts.
 */
class HeadClickListener(private val fragment: MailListFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val lang = fragment.viewModel.languageStr.value
        when (type) {
            0 -> {
                PrefsHelper.getInstance().putInt("UI_MODEL_KEY", 1)
                fragment.requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.container, ConversationListFragment(), MainActivity.IM_TAG)
                    .commit()
            }
            1 -> {
                fragment.binding.layoutHead.folderTitle.text = lang?.unReadStr
                fragment.applyFilter(-2, 0)
            }
            2 -> fragment.showError(-1, fragment.getString(R.string.mail_menu_starItem))
            3 -> fragment.launchActivity(MailSettingActivity::class)
            else -> fragment.launchActivity(ContractListActivity::class)
        }
    }
}

/** Consumes clicks on the blank area, so they do not reach the list below. */
class BlankClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}

/** Swiping a row to the left deletes its mail; to the right opens its sender's avatar page. */
class MailSwipeCallback(private val fragment: MailListFragment) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (fragment.adapter.editMode || fragment.adapter.isGroup(viewHolder.absoluteAdapterPosition)) 0
        else super.getSwipeDirs(recyclerView, viewHolder)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.absoluteAdapterPosition
        if (direction == ItemTouchHelper.LEFT) {
            MailItemActionRunnable(fragment, fragment.swipeHelper, position).run()
        } else {
            fragment.adapter.notifyItemChanged(position)
            MailItemActionRunnable(fragment, swipe.SwipeAction(this), position).run()
        }
    }
}

/** Re-colours the header when the theme colour changes. */
class ColorEventObserver(private val fragment: MailListFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) = fragment.applyTheme()
}

/** A mail sent or a draft saved from the poster reloads the sent or drafts list on screen. */
class PosterUpdateObserver(private val fragment: MailListFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (fragment.currentFilter == "1" || fragment.currentFilter == "2") fragment.reloadList()
    }
}

/** Re-sets the list's texts in the new language. */
class LanguageSwitchObserver(private val fragment: MailListFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        fragment.updateHeader()
        fragment.updateEmptyView()
    }
}

/** The account info was refreshed: the header shows it. */
class RefreshEventObserver(private val fragment: MailListFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        fragment.bindAccount(AppConfig.currentAccountView)
        fragment.updateHeader()
    }
}

/** The current account with its unread count: the header shows it. */
class AccountChangeHandler(private val fragment: MailListFragment) : (AccountView) -> Unit {
    override fun invoke(account: AccountView) {
        fragment.bindAccount(account)
        fragment.updateHeader()
    }
}

/** The stored account of the list: the header shows it. */
class AccountEntityHandler(private val fragment: MailListFragment) : (AccountView?) -> Unit {
    override fun invoke(account: AccountView?) {
        account?.let { fragment.bindAccount(it) }
    }
}

/** Takes the senders of the reloaded [mails] (their new name and avatar) into the rows of the list. */
class ContractSyncLambda(private val fragment: MailListFragment) : (List<com.game.mail.room.entity.MailDetailInfo>) -> Unit {
    override fun invoke(mails: List<com.game.mail.room.entity.MailDetailInfo>) {
        val byId = mails.associateBy { it.mailEntity.mailId }
        fragment.adapter.groups.forEach { group ->
            group.items.forEach { item -> byId[item.mailEntity.mailId]?.let { item.fromAddress = it.fromAddress } }
        }
        fragment.adapter.notifyDataSetChanged()
    }
}
