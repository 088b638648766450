/*
 * Renders a flat list of mail rows and month title rows for a RecyclerView. Each entry's type
 * picks the row: type 0 inflates the mail layout and is bound from its MailDetailInfo, and any
 * other type inflates the title layout and shows only its text. Clicks on the avatar, the favorite
 * icon and the whole row all go to one callback with the clicked view, its current position and
 * the mail, so the caller tells them apart by view id.
 */
package com.game.mail.models.attachment.list.mail

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.R
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.utils.ClipboardUtils
import com.game.mail.widget.ColorHeaderView
import listitem.EmptyListFactory
import javax.mail.internet.MimeUtility
import java.io.UnsupportedEncodingException
import strings.getLength
import viewholder.AccountViewHolder

class MailListAdapter(
        val mailList: List<EmptyListFactory>,
        val clickListener: (View, Int, MailDetailInfo) -> Unit
) : RecyclerView.Adapter<AccountViewHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        return if (viewType == 0) AccountViewHolder(R.layout.layout_list_item_mail, parent) else AccountViewHolder(R.layout.layout_list_item_mail_title, parent)
    }



    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        val itemViewType = holder.itemViewType
        val item = mailList[position]
        if (itemViewType == 0) {
            // Only MailDetailInfo entries may carry type 0, or this cast throws.
            item as MailDetailInfo
            holder.itemView.run {
                val mailEntity = item.mailEntity
                val fromAccount = item.fromAddress.firstOrNull()
                val contractEntity = fromAccount?.contractEntity

                //邮件已收藏标记
                val favoriteIcon = findViewById<ImageView>(R.id.iv_favorite)
                // The icon is set on every bind because holders are reused and would otherwise
                // keep the previous mail's state.
                favoriteIcon.setImageResource(if (mailEntity.isFavorite) R.drawable.ic_favorite_selected else R.drawable.ic_favorite_unselect)
                //邮件已读状态
                findViewById<View>(R.id.unreadDot).setVisibleOrGone(!mailEntity.isReaded)
                //附件标记
                findViewById<View>(R.id.hasAttachment).setVisibleOrGone(mailEntity.containsAttachments)

                val nickName = contractEntity?.nickName
                //昵称
                findViewById<TextView>(R.id.tv_nick).text = nickName
                //邮件时间
                findViewById<TextView>(R.id.time).text = ClipboardUtils.formatTime(mailEntity.sentDate)
                //邮件主题
                findViewById<TextView>(R.id.tv_subject).run {
                    // decodeText turns MIME encoded-word subjects into readable text; when the
                    // charset is not supported, the raw subject is shown instead.
                    text = try {
                        MimeUtility.decodeText(mailEntity.subject)
                    } catch (e: UnsupportedEncodingException) {
                        mailEntity.subject
                    }
                }
                findViewById<TextView>(R.id.tv_content).text = mailEntity.abstractStr.getLength(0,40)
                findViewById<ColorHeaderView>(R.id.userHeaderImage).apply {
                    setData(nickName ?: "", contractEntity?.mailAddress ?: "", contractEntity?.avatarColor, contractEntity?.avatarImage)
                    setTextSize(26f)
                    // The position is read from the holder at click time rather than captured at
                    // bind time, so it stays correct after items shift without a rebind.
                    setOnClickListener { view ->
                        val index = holder.adapterPosition
                        clickListener.invoke(view, index, mailList[index] as MailDetailInfo)
                    }
                }
                //邮件收藏/取消收藏
                favoriteIcon.setOnClickListener { view ->
                    val index = holder.adapterPosition
                    clickListener.invoke(view, index, mailList[index] as MailDetailInfo)
                }
                setOnClickListener { view ->
                    val index = holder.adapterPosition
                    clickListener.invoke(view, index, mailList[index] as MailDetailInfo)
                }
            }
        } else {
            item as EmptyListFactory
            holder.itemView.run {
                //月份标题，隐藏月份勾选框
                findViewById<TextView>(R.id.tv_title).text = item.text
                // The title layout has a month checkbox that this list never shows.
                findViewById<View>(R.id.monthCheck).setVisibleOrGone(false)
            }
        }
    }

    override fun getItemCount(): Int {
        return mailList.size
    }

    /**
     * This value reaches onCreateViewHolder as viewType, so each entry's type field decides which
     * layout is inflated.
     */
    override fun getItemViewType(position: Int): Int {
        return mailList[position].type
    }
}
