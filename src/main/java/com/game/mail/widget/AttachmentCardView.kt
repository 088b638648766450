/*
 * Shows mail attachments as a two-column grid, fed from a list the view holds, with a header
 * giving their count and total size. Every mutator (addData, setData, clear, removeData) edits
 * that list. It then calls updateHeader to add, refresh or drop the header, and then
 * notifyDataSetChanged. Taps come back from the adapter through onItemClick, which looks up the
 * entry by index and passes it to the one listener set with setListener.
 */
package com.game.mail.widget

import app.ui.list.AttachmentItemAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.R
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.utils.SizeFormatter
import app.config.AppGlobals

class AttachmentCardView : RecyclerView {
    /**
     * Passed to adapter1 when the adapter is first built; every mutator below edits this list
     * before asking the adapter to redraw.
     */
    private val attachments = mutableListOf<AttachmentEntity>()
    private val adapter1 by lazy { AttachmentItemAdapter(attachments) }
    /**
     * Inflated without attaching (attachToRoot false); updateHeader adds it to the adapter or
     * removes it.
     */
    private val headerView by lazy {
        LayoutInflater.from(context).inflate(R.layout.attachment_head_layout, this, false)
    }
    private val attachmentCountView by lazy { headerView.findViewById<TextView>(R.id.tv_attachment_count) }
    private val attachmentHeadView by lazy { headerView.findViewById<TextView>(R.id.tv_attachment) }

    /**
     * Only one listener is kept: a later setListener replaces the earlier one, and with none set,
     * taps do nothing.
     */
    private var listener: ((Int, AttachmentEntity) -> Unit)? = null
    /**
     * All three constructors do the same setup: a two-column grid, the adapter, the click hook and
     * no overscroll effect.
     */
    constructor(context: Context) : super(context) {
        layoutManager = GridLayoutManager(getContext(), 2)
        adapter = adapter1
        adapter1.setOnItemClickListener(this::onItemClick)
        overScrollMode = View.OVER_SCROLL_NEVER
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutManager = GridLayoutManager(getContext(), 2)
        adapter = adapter1
        adapter1.setOnItemClickListener(this::onItemClick)
        overScrollMode = View.OVER_SCROLL_NEVER
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        layoutManager = GridLayoutManager(getContext(), 2)
        adapter = adapter1
        adapter1.setOnItemClickListener(this::onItemClick)
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    private fun onItemClick(any: Any?, view: View, index: Int) {
        // The index is used directly on attachments, so it must match the entry's position in this
        // list.
        listener?.invoke(index, attachments[index])
    }

    companion object {
        /** An attachment of [card] was tapped (as its own adapter reports it). */
        @JvmStatic
        fun onAttachmentItemClick(card: AttachmentCardView, adapter: Any?, view: View, index: Int) =
            card.onItemClick(adapter, view, index)
    }

    /**
     * An empty list drops the header. Otherwise hasHeaderLayout keeps a second copy from being
     * added, and the texts are rewritten each time.
     */
    fun updateHeader() {
        if (attachments.isEmpty()) {
            adapter1.removeHeaderView(headerView)
        } else {
            if (!adapter1.hasHeaderLayout()) {
                adapter1.addHeaderView(headerView)
            }
            // Sums all sizes, e.g. entries of 1000 and 2500 give 3500, which SizeFormatter then
            // formats.
            var totalSize = 0L
            for (attachment in attachments) {
                totalSize += attachment.size
            }
            val mailSize = SizeFormatter.format(3, totalSize)
            // The count fills attachmentSizeTipStr as a string, the formatted size follows it, and
            // both sit inside full-width parentheses.
            attachmentCountView.text = "（${String.format(AppGlobals.language.attachmentSizeTipStr, attachments.size.toString())}$mailSize）"
            attachmentHeadView?.text = AppGlobals.language.attachmentStr
        }
    }

    fun addData(data: List<AttachmentEntity>) {
        attachments.addAll(data)
        updateHeader()
        adapter1.notifyDataSetChanged()
    }

    fun clear() {
        attachments.clear()
        updateHeader()
        adapter1.notifyDataSetChanged()
    }

    /**
     * Callers get the same list object the view edits, not a copy made here.
     */
    fun getData(): List<AttachmentEntity> {
        return attachments
    }

    /**
     * Clears first and then reuses addData, so the header update and redraw happen once.
     */
    fun setData(data: List<AttachmentEntity>) {
        this.attachments.clear()
        addData(data)
    }

    /**
     * Removes the first equal entry; if none matches, the list stays as it was but the header and
     * adapter still refresh.
     */
    fun removeData(str: AttachmentEntity) {
        attachments.remove(str)
        updateHeader()
        adapter1.notifyDataSetChanged()
    }

    fun setListener(click: (Int, AttachmentEntity) -> Unit) {
        listener = click
    }
}
