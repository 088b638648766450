/*
 * Dispatches a click by action to one of five behaviors, casting target and extra to the types
 * that branch needs: closing a dialog and reporting false, flipping an account's receive flag,
 * toggling a media item's selection, or opening account configuration for a picked draft. Any
 * other action shows a coin picker bottom sheet for a transfer. A target or extra of the wrong
 * type throws at click time.
 */
package com.game.mail.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import bindings.ItemMediaBinding
import com.game.mail.databinding.LayoutWalletCoinSelectBinding
import com.game.mail.dialogfragment.ClickActionHandler
import com.game.mail.models.account.AccountListAdapter
import com.game.mail.models.attachment.list.media.MediaAdapter
import com.game.mail.models.login.AccountConfigFragment
import com.game.mail.models.login.AccountTypeFragment
import com.game.mail.models.wallet.db.entity.WalletView
import com.game.mail.models.wallet.transfer.BottomSheetShowListener
import com.game.mail.models.wallet.transfer.CoinSelectAdapter
import com.game.mail.models.wallet.transfer.ContractPickCallback
import com.game.mail.models.wallet.transfer.TransferFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.config.AccountDraft
import app.config.AppGlobals
import model.MediaItem
import viewholder.AccountViewHolder
import viewholder.CoinViewHolder

class MultiActionClickListener(private val action : Int, private val target : Any?, private val extra : Any?) : View.OnClickListener
{
    override fun onClick(v : View)
    {
        when (this.action)
        {
            0 ->
            {
                val dialogView = this.target as AlertDialog
                // extra may be null. When present, it is told false only after the dialog is
                // dismissed.
                val callback = this.extra as ((Boolean) -> Unit)?
                dialogView.dismiss()
                callback?.invoke(false)
            }

            1 ->
            {
                val holder = this.target as AccountViewHolder
                val adapter = this.extra as AccountListAdapter
                val position = holder.bindingAdapterPosition
                // A holder with no position, because it is detached or awaiting layout, is
                // ignored, since indexing items with NO_POSITION would throw.
                if (position == RecyclerView.NO_POSITION) return

                //启用或禁用
                val accountEntity = adapter.items[position].accountEntity
                // The flag is flipped on the item's own entity. onToggle then receives the new
                // value with the position and clicked view, and notifyItemChanged rebinds just
                // that row.
                accountEntity.isReceiveMail = !accountEntity.isReceiveMail

                adapter.onToggle?.invoke(accountEntity ,accountEntity.isReceiveMail , position , v)
                adapter.notifyItemChanged(position)
            }

            2 ->
            {
                val holder = this.target as CoinViewHolder<*>
                val adapter = this.extra as MediaAdapter
                val position = holder.absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return
                val mediaItem = adapter.items[position] as MediaItem
                // Selection is toggled on the item itself, and the check icon and mask are updated
                // directly through this holder's binding instead of by rebinding the row. onSelect
                // then sees the item's new checked state.
                mediaItem.checked = !mediaItem.checked

                val isChoose = mediaItem.checked

                val binding = holder.dataBinding as ItemMediaBinding

                if (isChoose)
                {
                    binding.ivCheck.setImageResource(2131689642)
                }
                else
                {
                    binding.ivCheck.setImageResource(2131689645)
                }

                binding.vMask.visibility = if (mediaItem.checked) View.VISIBLE else View.GONE

                adapter.onSelect.invoke(position,mediaItem)
            }

            3->{
                val target = this.target as AccountTypeFragment
                // extra is the picked AccountDraft. It travels as a Serializable under the config
                // key to a new AccountConfigFragment, added with tag ConfigAccountDialogFragment.
                val pickedType = this.extra as AccountDraft
                val targetDialog = AccountConfigFragment()
                val bundle = Bundle()
                bundle.putSerializable("config",pickedType)
                targetDialog.arguments = bundle
                target.addFragment(targetDialog,"ConfigAccountDialogFragment")
            }

            else ->
            {
                // Builds a new bottom sheet listing the WalletView's contractView entries. The
                // adapter is told which contractBalanceId the transfer currently uses, and a pick
                // goes through ContractPickCallback with both the sheet and the fragment.
                val activity = this.target as TransferFragment

                val data = this.extra as WalletView

                val appDrawList = data.contractView
                // Inflate the view
                val view = LayoutInflater.from(activity.requireContext()).inflate(2131492991, null, false)

                val binding = LayoutWalletCoinSelectBinding.bind(view)
                // Set up the BottomSheetDialog
                val bottomSheetDialog = BottomSheetDialog(activity.requireContext(),2131951910)

                binding.tvTitle.text = AppGlobals.language.walletCoinSelectStr

                val currentContractBalanceId = activity.walletContractView.contractBalanceEntity.contractBalanceId

                val pickCallback = ContractPickCallback(bottomSheetDialog,activity)

                binding.rvCoin.adapter = CoinSelectAdapter(appDrawList,currentContractBalanceId,pickCallback)

                // The close icon reuses ClickActionHandler with action 11 and the sheet as its
                // target.
                binding.ivClose.setOnClickListener(ClickActionHandler(bottomSheetDialog , 11))

                bottomSheetDialog.setOnShowListener(BottomSheetShowListener(activity))

                // Content and a transparent window background are set before show, so the sheet
                // first appears with this view and background.
                bottomSheetDialog.setContentView(view)

                bottomSheetDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                bottomSheetDialog.show()
            }
        }
    }
}
