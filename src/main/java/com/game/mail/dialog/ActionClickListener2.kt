/*
 * Handles clicks with one listener, where the integer action picks the behaviour and the two
 * untyped parameters are cast to the types that branch needs. Action 0 closes a popup and reports
 * 2 to an (Int) -> Unit callback. Action 1 starts ContractDetailActivity from the settings screen,
 * carrying the entity's fields as extras. Any other action toggles a whole mail group while the
 * adapter is in edit mode. If an action is paired with the wrong parameters, a ClassCastException
 * is thrown when the view is clicked, not when the listener is built.
 */
package com.game.mail.dialog

import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.models.contract.detail.ContractDetailActivity
import com.game.mail.models.contract.setting.ContractSettingActivity
import com.game.mail.models.mail.list.MailAdapter
import com.game.mail.room.entity.ContractEntity
import com.game.mail.room.entity.MailDetailInfo

class ActionClickListener2(val action: Int, val param1: Any, val param2: Any) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val dialog = param1 as PopupWindow
                val callBack = param2 as (Int) -> Unit
                dialog.dismiss()
                // The popup is dismissed first, so the callback always runs with it already
                // closed.
                callBack.invoke(2)
            }

            1 -> {
                val activity = param1 as ContractSettingActivity
                val entity = param2 as ContractEntity

                val nickname: String = entity.nickName
                val avatarColor: Int? = entity.avatarColor
                val image: String? = entity.avatarImage
                val contractAddress: String = entity.mailAddress
                val id: Long = entity.contractId

                val intent = Intent(activity, ContractDetailActivity::class.java).apply {
                    putExtra("INTENT_KEY_NICKNAME", nickname)
                    putExtra("INTENT_KEY_HEADER_COLOR", avatarColor)
                    putExtra("INTENT_KEY_HEADER_IMAGE", image)
                    putExtra("INTENT_KEY_MAIL_ADDRESS", contractAddress)
                    // The id uses the plain "contractId" key, unlike the prefixed keys above, so
                    // the receiving screen must read exactly these names.
                    putExtra("contractId", id)
                }
                activity.startActivity(intent)
            }

            else -> {
                val adapter = param1 as MailAdapter
                val holder = param2 as RecyclerView.ViewHolder
                // Outside edit mode this branch does nothing.
                if (adapter.editMode) {
                    // The holder's adapter position is mapped to its group before groups is
                    // indexed. The group index is then used for the callback.
                    val flatPosition = holder.absoluteAdapterPosition
                    if (flatPosition == RecyclerView.NO_POSITION) return
                    val position = adapter.getGroupIndex(flatPosition)
                    val item = adapter.groups.get(position)
                    // The group's flag is flipped, and the next lines copy it to every item, so a
                    // group of three unchecked mails becomes checked with all three mails checked.
                    item.key.checked = !item.key.checked

                    val checked = item.key.checked
                    item.items.forEach {
                        it.mailEntity.checked = checked
                    }

                    // The whole list is refreshed because both the group row and its item rows may
                    // have changed.
                    adapter.notifyDataSetChanged()
                    // The position passed is the group index, with -1 and an empty MailDetailInfo,
                    // because the click targets a group and not a single mail.
                    adapter.onItemClick.invoke(v, position, -1, MailDetailInfo())
                }
            }
        }
    }
}
