/*
 * Moves a pager to a fixed tab position on click. Kind 0 casts owner to the attachment dialog and
 * drives its viewPager, and any other kind casts it to WalletHomeFragment and drives assetsPager,
 * so owner must match kind.
 */
package com.game.mail.dialogfragment

import android.view.View
import androidx.fragment.app.Fragment
import com.game.mail.models.wallet.home.WalletHomeFragment

class TabSwitchClickListener(private val owner: Fragment, private val position: Int, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                with(owner as SelectAttachmentDialogFragment) {
                    dataBinding.viewPager.setCurrentItem(position)
                }
            }

            else -> {
                with(owner as WalletHomeFragment) {
                    binding.assetsPager.setCurrentItem(position)
                }
            }

        }
    }
}
