/*
 * Holds mails grouped by calendar day and binds them into a grouped RecyclerView. Each MailGroup
 * has a DateGroupKey with a title and a day timestamp taken from clearTime, and groups are ordered
 * by that timestamp, latest first. Changes go through groups and are followed by notifyDataChanged
 * or item-level notifications that use the base class's flat-position helpers and structures. Row
 * clicks, check toggles and long presses go to the injected handlers. editMode decides whether
 * check boxes show and whether tapping a row opens it or checks it.
 */
package com.game.mail.models.mail.list

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.GroupedAdapter
import app.calendar.clearTime
import app.model.DateGroupKey
import app.model.MailGroup
import app.swipe.MailViewHolder
import com.game.mail.R
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.utils.formatDate
import java.util.ArrayList
import java.util.Calendar
import java.util.Comparator

internal class MailAdapter(
    val context: Context,
    onItemClick: ItemClickHandler,
    onItemLongClick: ItemLongClickFunction,
) : GroupedAdapter<RecyclerView.ViewHolder>() {
    /**
     * This is read only at bind time, so after changing it onEditModeChanged must redraw the rows.
     * ItemLongClickListener also ignores long presses while it is true.
     */
    var editMode = false
    val onItemClick: (View, Int, Int, MailDetailInfo) -> Unit = onItemClick
    val onItemLongClick: (View, Int, Int, MailDetailInfo) -> Unit = onItemLongClick

    /**
     * MailListLoadedHandler and MailUpdateHandler change this list directly too, and the adapter
     * must be notified after any change.
     */
    val groups: MutableList<MailGroup> by lazy {
        arrayListOf()
    }
    /**
     * Built once on first use. DeleteStyleFactory reads its minHeight, so this is always built
     * before the delete style.
     */
    val headerStyle by lazy { CustomHeaderStyleFactory(this)() }
    val deleteStyle by lazy { DeleteStyleFactory(this).invoke() }

    /**
     * Type 2 rows get only the delete style, type 1 rows get the header style and then the delete
     * style, and every other type gets a MailListViewHolder.
     */
    override fun createHolder(viewType: Int, view: View): RecyclerView.ViewHolder = when (viewType) {
        2 -> MailViewHolder(view).apply {
            applyStyle(deleteStyle)
        }

        1 -> MailViewHolder(view).apply {
            applyStyle(headerStyle)
            applyStyle(deleteStyle)
        }

        else -> MailListViewHolder(view)
    }

    /**
     * Merges data into the existing groups rather than replacing them. Each mail joins the group
     * whose timestamp equals its received date after clearTime, and a new group is created if none
     * matches. For example, mails received at 09:00 and 18:00 on the same day share one group, and
     * a later page for that day appends to it. A mail passed twice appears twice.
     */
    fun setData(data: List<MailDetailInfo>) {
        // One Calendar is reused for every mail. clearTime changes it in place, so timeInMillis is
        // read only after that call.
        val calendar = Calendar.getInstance()
        data.forEach { email ->
            calendar.timeInMillis = email.mailEntity.receivedDate
            calendar.clearTime()
            var group = groups.firstOrNull {
                it.key.timestamp == calendar.timeInMillis
            }
            if (group == null) {
                group = MailGroup(
                    DateGroupKey(calendar.formatDate(), calendar.timeInMillis)
                ).apply {
                    items.add(email)
                }
                groups.add(group)
            } else {
                group.items.add(email)
            }
        }

        // Both comparators put the larger time first, so the latest day leads and, inside a day,
        // the latest mail leads. Sorting is skipped when there is only one element.
        groups.forEach { g ->
            val mails = g.items
            if (mails.size > 1) {
                mails.sortWith(MailTimeComparator())
            }
        }

        if (groups.size > 1) {
            groups.sortWith(GroupTimeComparator())
        }
        notifyDataChanged()
    }

    /**
     * Removes one mail and animates only its row. The group stays even if it becomes empty.
     */
    fun removeItem(groupIndex: Int, childIndex: Int) {
        val group = groups[groupIndex]
        group.items.removeAt(childIndex)
        val flatPosition = getFlatPosition(groupIndex, childIndex)
        if (flatPosition >= 0) {
            // The base class's cached child count for this group is decremented to match the
            // removal before notifyItemRemoved.
            structures[groupIndex].childCount--
            notifyItemRemoved(flatPosition)
        }
    }

    /**
     * Removes every mail that isRemove accepts and returns those mails in list order. It then
     * drops groups left empty and redraws the whole list, so deleting the only two mails of a day
     * also removes that day's header.
     */
    fun removeMails(isRemove: (MailDetailInfo) -> Boolean): ArrayList<MailDetailInfo> {
        val results = arrayListOf<MailDetailInfo>()
        groups.forEach { group ->
            group.items.removeAll { item ->
                val isToRemove = isRemove(item)
                if (isToRemove) {
                    results.add(item)
                }
                return@removeAll isToRemove
            }
        }

        groups.removeAll { group ->
            return@removeAll group.items.isEmpty()
        }

        notifyDataChanged()
        return results
    }

    override fun getGroupCount() = groups.size

    override fun getChildrenCount(groupIndex: Int) = groups[groupIndex].items.size

    override fun getLayoutId(viewType: Int) =
        if (viewType == TYPE_GROUP) R.layout.item_mail_list_group else R.layout.item_mail_list_mail

    /** Stored mails (1) get the sender-header and delete menus; the welcome mail (2) only delete. */
    override fun getChildViewType(groupIndex: Int, childIndex: Int) =
        if (groups[groupIndex].items[childIndex].mailEntity.mailId > 0) 1 else 2

    /**
     * The group's check box flips the group key and copies it to every mail in the group, then
     * redraws everything. It reports the click as child 0 so ItemClickHandler recounts the
     * selection, and an empty group reports nothing.
     */
    override fun onBindGroup(holder: RecyclerView.ViewHolder, groupIndex: Int) {
        val group = groups[groupIndex]
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = group.key.title
        holder.itemView.findViewById<ImageView>(R.id.checked).apply {
            setVisibleOrGone(editMode)
            setImageResource(if (group.key.checked) R.mipmap.ic_check_selected else R.mipmap.ic_check_unselected)
            setOnClickListener { v ->
                group.key.checked = !group.key.checked
                group.items.forEach { it.mailEntity.checked = group.key.checked }
                notifyDataSetChanged()
                group.items.firstOrNull()?.let { onItemClick(v, groupIndex, 0, it) }
            }
        }
    }

    /**
     * Listeners are set anew on each bind and capture groupIndex and childIndex as bound. The
     * exceptions are the check and long-press listeners, which read the holder's current position
     * at click time.
     */
    override fun onBindChild(holder: RecyclerView.ViewHolder, groupIndex: Int, childIndex: Int) {
        val item = groups[groupIndex].items[childIndex]
        val mail = item.mailEntity
        val view = holder.itemView
        val from = item.fromAddress.firstOrNull()?.contractEntity
        view.findViewById<TextView>(R.id.from).apply {
            // Shows the sender's nick name, or the mail address when the nick name is empty, or
            // nothing when there is no sender contact. Unread mails are drawn in fake bold.
            text = from?.nickName?.ifEmpty { from.mailAddress } ?: ""
            paint.isFakeBoldText = !mail.isReaded
            setOnClickListener { v -> onItemClick(v, groupIndex, childIndex, item) }
        }
        view.findViewById<TextView>(R.id.tv_subject).text = mail.subject
        view.findViewById<TextView>(R.id.tv_content).text = mail.abstractStr
        // Only the time of day is shown, because the group header carries the date.
        view.findViewById<TextView>(R.id.time).text = DateFormat.format("HH:mm", mail.receivedDate)
        view.findViewById<ImageView>(R.id.star_icon).apply {
            setImageResource(if (mail.isFavorite) R.drawable.ic_favorite_selected else R.drawable.ic_favorite_unselect)
            setOnClickListener { v ->
                onItemClick(v, groupIndex, childIndex, item)
                // ItemClickHandler has already flipped the favorite flag, so redrawing at the
                // holder's current position updates the star image.
                notifyItemChanged(holder.absoluteAdapterPosition)
            }
        }
        val check = view.findViewById<ImageView>(R.id.checked).apply {
            setVisibleOrGone(editMode)
            setImageResource(if (mail.checked) R.mipmap.ic_check_selected else R.mipmap.ic_check_unselected)
            setOnClickListener(ItemCheckClickListener(holder, this@MailAdapter))
        }
        val content = view.findViewById<View>(R.id.content_root)
        if (editMode) {
            // In edit mode a tap on the row checks it, as a tap on its check box does.
            content.setOnClickListener { check.performClick() }
        } else {
            content.setOnClickListener { v -> onItemClick(v, groupIndex, childIndex, item) }
        }
        // Set in both modes, because ItemLongClickListener itself ignores the press in edit mode.
        content.setOnLongClickListener(ItemLongClickListener(this, holder))
    }

    /** The mails of every group that [predicate] keeps, in list order. */
    fun filterItems(predicate: (MailDetailInfo) -> Boolean): List<MailDetailInfo> = groups.flatMap { it.items }.filter(predicate)

    /** Shows or hides the check boxes of every row. */
    fun onEditModeChanged() = notifyDataSetChanged()

    /** Adds [mail] to the group of its day. */
    fun addMail(mail: MailDetailInfo) = setData(listOf(mail))

    /**
     * Orders mails by received date, latest first. Equal dates compare as 0 and keep their order
     * under the stable sortWith.
     */
    class MailTimeComparator : Comparator<MailDetailInfo> {
        override fun compare(o1: MailDetailInfo, o2: MailDetailInfo): Int {
            return o2.mailEntity.receivedDate.compareTo(o1.mailEntity.receivedDate)
        }
    }

    /**
     * Orders groups by their day timestamp, latest first.
     */
    class GroupTimeComparator : Comparator<MailGroup> {
        override fun compare(o1: MailGroup, o2: MailGroup): Int {
            return o2.key.timestamp.compareTo(o1.key.timestamp)
        }
    }

}
