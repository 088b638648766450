/*
 * Click listener shared by many screens. actionId picks a branch, and target is cast to the type
 * that branch expects, so a mismatched id and target throws ClassCastException on click. Branches
 * toggle the mail list's unread filter, show an invite intro, open a fixed URL, toggle the image
 * folder list, request media permissions, pop back stacks, clear an input and finish a web screen.
 * Any other id toggles a CheckedImageView.
 */
package com.game.mail.models.mail.list

import android.view.View
import com.game.mail.R
import com.game.mail.databinding.FragmentReceiveMailBinding
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.niefantuan.NieFanTuanFragment
import com.game.mail.models.niefantuan.invite.InviteCodeFragment
import com.game.mail.models.pick.image.PickImageActivity
import com.game.mail.models.poster.PosterActivity
import com.game.mail.models.register.fragment.RegisterPasswordFragment
import com.game.mail.models.register.fragment.receive.ReceiveMailFragment
import com.game.mail.models.wallet.WalletActivity
import com.game.mail.models.web.WebActivity
import com.game.mail.widget.CheckedImageView
import permission.PermissionRequest

class MultiActionClickListener(
    val target: Any,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionId) {
            MssFilterValue -> {
                val fragment = target as MailListFragment
                // A missing or non-Int tag counts as 0; view!! throws if onClick gets a null view.
                val tag = view!!.tag as? Int ?: 0
                // The view's tag holds the toggle state. Example: tag null, read as 0, takes the
                // else branch, so the tag becomes 1 and applyFilter(-2, 0) runs. On the next click
                // tag 1 resets the tag to 0 and applyFilter(0, 0) runs.
                if (tag == FLAG_FILTER_UNREAD || tag == FLAG_FILTER_ALL) {
                    view.tag = 0
                    fragment.applyFilter(0, 0)
                } else {
                    view.tag = FLAG_FILTER_UNREAD
                    fragment.applyFilter(-2, 0)
                }
                fragment.updateHeader()
            }

            InviteFriendClickListener -> {
                val fragment = target as NieFanTuanFragment
                fragment.showIntroDialog()
            }

            TelegramClickListener -> {
                val fragment = target as InviteCodeFragment
                fragment.openUrl("https://t.me/example_channel/")
            }

            INTENT_DATA_EXTRA_DEFAULT -> {
                val activity = target as PickImageActivity
                val binding = activity.binding
                // rvDir's current visibility picks the direction: hiding it puts the down arrow at
                // the end of tvDirName, and showing it puts the up arrow there.
                if (binding.rvDir.visibility == View.VISIBLE) {
                    binding.rvDir.setVisibleOrGone(false)
                    binding.tvDirName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.icon_selector_down,
                        0
                    )
                } else {
                    binding.rvDir.setVisibleOrGone(true)
                    binding.tvDirName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.icon_selector_up,
                        0
                    )
                }
            }

            ACTION_REQUEST_MEDIA_PERMISSION -> {
                val activity = target as PosterActivity
                val request = PermissionRequest(activity)
                // Both media permissions go in one request, and MediaPermissionCallback receives
                // the outcome for the activity.
                request.permissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES")
                request.request(com.game.mail.models.poster.MediaPermissionCallback(activity))
            }

            DEFAULT_FLAG_6 -> {
                val fragment = target as RegisterPasswordFragment
                fragment.popBackStackFragment()
            }

            ACTION_CLEAR_INPUT -> {
                val fragment = target as ReceiveMailFragment
                val binding = fragment.binding as FragmentReceiveMailBinding
                binding.etInput.text.clear()
            }

            INTENT_DATA_EXTRA_DEFAULT_FLAG -> {
                val activity = target as WalletActivity
                activity.supportFragmentManager.popBackStack()
            }

            ACTION_CLOSE_WEB -> {
                val activity = target as WebActivity
                activity.finish()
            }

            else -> {
                val imageView = target as CheckedImageView
                imageView.toggle()
            }
        }
    }

    companion object {

        /**
         * Tag values for the filter toggle, kept apart from the action ids below; FLAG_FILTER_ALL
         * is checked but never set here.
         */
        const val FLAG_FILTER_UNREAD = 1

        const val FLAG_FILTER_ALL = 2

        /**
         * Action ids run from 0 to 8, and any id outside them reaches the CheckedImageView branch.
         */
        const val MssFilterValue = 0

        const val InviteFriendClickListener = 1

        const val TelegramClickListener = 2

        const val INTENT_DATA_EXTRA_DEFAULT = 3

        const val ACTION_REQUEST_MEDIA_PERMISSION = 4

        const val DEFAULT_FLAG_6 = 5

        const val ACTION_CLEAR_INPUT = 6

        const val INTENT_DATA_EXTRA_DEFAULT_FLAG = 7

        const val ACTION_CLOSE_WEB = 8
    }
}
