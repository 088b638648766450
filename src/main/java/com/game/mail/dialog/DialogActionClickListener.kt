/*
 * Sends a click to one of fourteen behaviours chosen by the action number, casting the single
 * param to the dialog, fragment, activity or view that branch acts on. The branches dismiss
 * dialogs, finish activities, flip a favourite flag, open a confirm dialog, toggle an album list,
 * add or pop a fragment, clear inputs, store a theme colour, start wallet work, and clear a
 * ContactView for any other number. Pairing an action with the wrong param type throws
 * ClassCastException when the view is clicked.
 */
package com.game.mail.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.game.mail.R
import com.game.mail.dialogfragment.BottomGalleryDialogFragment
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.login.AddAccountFragment
import com.game.mail.models.mail.detail.MailDetailFragment
import com.game.mail.models.mail.list.MailListFragment
import com.game.mail.models.mail.setting.MailSettingActivity
import com.game.mail.models.niefantuan.invite.InviteSuccessFragment
import com.game.mail.models.pick.video.PickVideoActivity
import com.game.mail.models.register.RegisterFragmentActivity
import com.game.mail.models.register.fragment.LoginFragment
import com.game.mail.models.register.fragment.RegisterBeforeFragment
import com.game.mail.models.reset.CompletePhoneNumberFragment
import com.game.mail.models.theme.ThemeActivity
import com.game.mail.models.user.UserActivity
import com.game.mail.models.wallet.ImportType
import com.game.mail.models.wallet.ImportWalletFragment
import com.game.mail.models.wallet.WalletCollectionFragment
import com.game.mail.models.wallet.token.WalletTokenDetailFragment
import com.game.mail.utils.PrefsHelper
import com.game.mail.widget.ContactView
import event.ColorEvent
import com.jeremyliao.liveeventbus.LiveEventBus

class DialogActionClickListener(private val action: Int, private val param: Any) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val dialog = param as AlertDialog
                dialog.dismiss()
            }

            1 -> {
                val fragment = param as BottomGalleryDialogFragment
                // Allowing state loss lets the dismissal go through even after the host has saved
                // its state, where a plain dismiss would throw IllegalStateException.
                fragment.dismissAllowingStateLoss()
            }

            2 -> {
                val fragment = param as AddAccountFragment
                val inRegister = fragment.requireActivity() is RegisterFragmentActivity
                // This closes the whole host activity, not only the fragment.
                fragment.requireActivity().finish()
            }

            3 -> {
                val fragment = param as MailDetailFragment
                // The current favourite flag is inverted, so a mail with isFavorite true is sent
                // as false, and the other way round.
                fragment.mailViewModel.updateFavorite(
                    fragment.detailInfo.mailEntity,
                    !fragment.detailInfo.mailEntity.isFavorite
                )
            }

            4 -> {
                val fragment = param as MailListFragment
                // An empty string is used while languageStr has no value yet, and 4 is passed on
                // unchanged.
                fragment.mailConfirmDialog(4, fragment.viewModel.languageStr.value?.junkMailStr ?: "")
            }

            5 -> {
                val fragment = param as InviteSuccessFragment
                fragment.requireActivity().finish()
            }

            6 -> {
                val activity = param as PickVideoActivity
                // The arrow shows the list's next state: hiding the directory list shows arrow_up,
                // and showing it shows down_arrow.
                if (activity.binding.rvDir.isVisible) {
                    activity.binding.rvDir.setVisibleOrGone(false)
                    activity.binding.switchAlbumButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.mipmap.arrow_up, 0
                    )
                } else {
                    activity.binding.rvDir.setVisibleOrGone(true)
                    activity.binding.switchAlbumButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.mipmap.down_arrow, 0
                    )
                }
            }

            7 -> {
                val fragment = param as LoginFragment
                val fragmentManager = fragment.requireActivity().supportFragmentManager
                val tag = "RegisterBeforeFragment"
                // Works as a toggle. If a fragment with this tag is present, the top back-stack
                // entry is popped instead of a second copy being added. Otherwise the fragment is
                // added under the tag, so the next click finds it.
                if (fragmentManager.findFragmentByTag(tag) != null) {
                    fragmentManager.popBackStack()
                } else {
                    fragment.addFragment(RegisterBeforeFragment(), tag)
                }
            }

            8 -> {
                val fragment = param as CompletePhoneNumberFragment
                // If text is null, nothing is cleared.
                fragment.binding.etPhoneNumber.text?.clear()
            }

            9 -> {
                val activity = param as ThemeActivity
                // The key contains the current account value, so each account keeps its own
                // colour. The colour is stored upper-cased, so "#ff8800" is saved as "#FF8800".
                PrefsHelper.put("ThemeColor_${PrefsHelper.get("ACCOUNT_KEY")}", activity.themeColor.uppercase(), false)
                // The event is posted before finish, so listeners hear about the new colour while
                // this screen is still closing.
                LiveEventBus.get<Any?>("ColorEvent").post(ColorEvent())
                activity.finish()
            }

            10 -> {
                val activity = param as UserActivity
                // The user screen is finished right after the settings screen is launched, so Back
                // from settings skips it.
                activity.launchActivity(MailSettingActivity::class)
                activity.finish()
            }

            11 -> {
                val fragment = param as ImportWalletFragment
                fragment.startWalletTask(ImportType.Mnemonics)
            }

            12 -> {
                val fragment = param as WalletTokenDetailFragment
                fragment.showFragment(WalletCollectionFragment())
            }

            else -> {
                (param as ContactView).clear()
            }
        }
    }
}
