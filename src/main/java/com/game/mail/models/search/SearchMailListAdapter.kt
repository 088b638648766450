/*
 * Binds mail search results to a RecyclerView with one extra trailing row for searching on the
 * server, so the count is the list size plus one. Mail rows show the sender, subject and abstract
 * as HTML with keyword matches highlighted, plus star, unread and attachment markers. A Boolean
 * payload, as sent after a star toggle, rebinds only the star icon. The keyword is mutable so the
 * owning fragment can update it before a full refresh.
 */
package com.game.mail.models.search

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.R
import com.game.mail.dialogfragment.ViewClickDispatcher
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.avatar.AdapterClickListener
import com.game.mail.models.avatar.ItemClickListener
import com.game.mail.models.pick.video.AdapterClickListener as HolderClickListener
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.utils.ClipboardUtils
import com.game.mail.widget.ColorHeaderView
import app.config.AppGlobals
import viewholder.AccountViewHolder
import strings.colorize
import strings.sliceFrom
import strings.getLength

class SearchMailListAdapter(
    var keyword: String,
    val mailList: List<MailDetailInfo>,
    val clickListener: ((View, Int, MailDetailInfo?) -> Unit)?
) : RecyclerView.Adapter<AccountViewHolder>() {

    override fun getItemCount(): Int = mailList.size + 1

    /**
     * Example: with 3 mails, positions 0 to 2 are mail rows (type 0) and position 3 is the server
     * row (type 1), so an empty list still shows the server row.
     */
    override fun getItemViewType(position: Int): Int = if (position == mailList.size) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        return AccountViewHolder(if (viewType == 0) R.layout.item_email else R.layout.item_server_search, parent)
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        if (holder.itemViewType == 0) {
            holder.itemView.run {
                val item = mailList[position]
                val mail = item.mailEntity
                val contract = item.fromAddress.firstOrNull()?.contractEntity
                val favorites = findViewById<ImageView>(R.id.mark_as_favorites)
                favorites.setImageResource(if (mail.isFavorite) R.drawable.mark_as_favorite1 else R.drawable.mark_as_favorite)
                findViewById<View>(R.id.unreadDot).setVisibleOrGone(!mail.isReaded)
                findViewById<View>(R.id.hasAttachment).setVisibleOrGone(mail.containsAttachments)
                val name = contract?.nickName ?: ""
                findViewById<TextView>(R.id.userName).text = HtmlCompat.fromHtml(highlightKeyword(name), HtmlCompat.FROM_HTML_MODE_LEGACY)
                // The text here reaches the TextView's measured width. That width is 0 before
                // layout, so on a first bind the abstract is shown in full and not shortened.
                findViewById<TextView>(androidx.loader.R.id.time).text = ClipboardUtils.formatTime(mail.sentDate)
                findViewById<TextView>(R.id.email_title).text = HtmlCompat.fromHtml(highlightKeyword(mail.subject), HtmlCompat.FROM_HTML_MODE_LEGACY)
                findViewById<TextView>(R.id.content).also {
                    val content = mail.abstractStr
                    it.text = run {
                        val i = content.indexOf(keyword, ignoreCase = true)
                        // With no match the abstract is set as plain text, with no HTML parsing.
                        if (i < 0) return@run content
                        // The abstract is shortened only when the view already has a width, the
                        // full text would overflow it, and the match starts past index 9. The
                        // prefix from getLength(0, 3) plus an ellipsis is then joined to the
                        // highlighted sliceFrom(i - 3) part; for example, a match at 20 gives 17.
                        // The check i > 9 keeps that start at 7 or more.
                        if (it.width > 0 && it.paint.measureText(content) > it.width && i > 9) {
                            return@run HtmlCompat.fromHtml(
                                TextUtils.htmlEncode("${content.getLength(0, 3)}...") + highlightKeyword(sliceFrom(i - 3, content)),
                                HtmlCompat.FROM_HTML_MODE_LEGACY
                            )
                        }
                        return@run HtmlCompat.fromHtml(highlightKeyword(content), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    }
                }
                findViewById<ColorHeaderView>(R.id.userHeaderImage).run {
                    setData(
                        name, contract?.mailAddress ?: "", contract?.avatarColor, contract?.avatarImage
                    )
                    setTextSize(26f)
                    setOnClickListener(ItemClickListener(3, holder, this@SearchMailListAdapter))
                }
                favorites.setOnClickListener(AdapterClickListener(this@SearchMailListAdapter, holder, 1))
                setOnClickListener(HolderClickListener(this@SearchMailListAdapter, holder, 1))
            }
        } else {
            holder.itemView.run {
                findViewById<TextView>(R.id.name).text = AppGlobals.language.serverSearchStr
                setOnClickListener(ViewClickDispatcher(this@SearchMailListAdapter, 10))
            }
        }
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is checked; anything other than a Boolean falls back to a full
        // bind.
        if (payloads.isNotEmpty() && payloads[0] is Boolean) {
            val mail = mailList[position].mailEntity
            holder.itemView.findViewById<ImageView>(R.id.mark_as_favorites)
                .setImageResource(if (mail.isFavorite) R.drawable.mark_as_favorite1 else R.drawable.mark_as_favorite)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    /**
     * Wraps every case-insensitive occurrence of the keyword in [text] with the highlight color.
     */
    fun highlightKeyword(text: String): String {
        val highlightColor = "#0000FF" // 指定高亮颜色
        // When the keyword is absent, the whole text is still HTML-encoded, because every caller
        // passes the result to HtmlCompat.fromHtml.
        val index: Int = text.indexOf(this.keyword, ignoreCase = true)
        if (index < 0) return TextUtils.htmlEncode(text)
        val lightText = this.keyword.colorize(highlightColor)
        val keywordLength = this.keyword.length
        // A step of at least 1 keeps an empty keyword from matching the same index forever, and
        // the length check below ends that case at the end of the text.
        val step: Int = keywordLength.coerceAtLeast(1)
        // The capacity assumes a single match. A negative sum means Int overflow, and it is thrown
        // as OutOfMemoryError before any allocation.
        val capacity = text.length - keywordLength + lightText.length
        if (capacity < 0) throw OutOfMemoryError()
        val outputStr = StringBuilder(capacity)
        var i: Int
        var innerIndex = index
        var start = 0
        do {
            i = start
            start = innerIndex + keywordLength
            // Each pass appends the encoded gap since the last match, then the encoded match
            // itself passed to colorize, so the text keeps its own casing rather than the
            // keyword's. Example: keyword "abc" in "abcAbc" matches at 0 and 3, giving two
            // highlighted pieces and an empty tail.
            outputStr.append(TextUtils.htmlEncode(text.substring(i, innerIndex)))
                .append(TextUtils.htmlEncode(text.substring(innerIndex, start)).colorize(highlightColor))
            if (innerIndex >= text.length) break
            innerIndex = text.indexOf(this.keyword, innerIndex + step, ignoreCase = true)
        } while (innerIndex > 0)
        // Appends the encoded rest of the text after the last match.
        return outputStr.append(TextUtils.htmlEncode(text.substring(start, text.length))).toString()
    }
}
