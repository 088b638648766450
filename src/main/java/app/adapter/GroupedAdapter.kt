package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over groups, each shown as its header row followed by its children. The flat
 * positions are worked out from [structures], which [notifyDataChanged] rebuilds from the subclass's counts.
 */
abstract class GroupedAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    /** One group's shape: its child count. */
    class Structure(var childCount: Int)

    val structures = arrayListOf<Structure>()

    abstract fun getGroupCount(): Int
    abstract fun getChildrenCount(groupIndex: Int): Int
    /** The layout of a row of [viewType]; [TYPE_GROUP] is a group header. */
    abstract fun getLayoutId(viewType: Int): Int
    /** The view type of a child row; any value but [TYPE_GROUP]. */
    open fun getChildViewType(groupIndex: Int, childIndex: Int): Int = 1
    abstract fun createHolder(viewType: Int, view: View): VH
    abstract fun onBindGroup(holder: VH, groupIndex: Int)
    abstract fun onBindChild(holder: VH, groupIndex: Int, childIndex: Int)

    private fun rebuild() {
        structures.clear()
        for (i in 0 until getGroupCount()) structures.add(Structure(getChildrenCount(i)))
    }

    fun notifyDataChanged() {
        rebuild()
        notifyDataSetChanged()
    }

    fun notifyGroupChanged(groupIndex: Int) {
        val position = getFlatPosition(groupIndex, -1)
        if (position >= 0) notifyItemChanged(position)
    }

    /** The flat position of child [childIndex] of group [groupIndex]; -1 as child is the group's header. */
    fun getFlatPosition(groupIndex: Int, childIndex: Int): Int {
        if (groupIndex !in structures.indices || childIndex >= structures[groupIndex].childCount) return -1
        var position = 0
        for (i in 0 until groupIndex) position += 1 + structures[i].childCount
        return position + 1 + childIndex
    }

    /** The group that holds [position], or -1. */
    fun getGroupIndex(position: Int): Int {
        var start = 0
        structures.forEachIndexed { i, s ->
            if (position < start + 1 + s.childCount) return if (position >= start) i else -1
            start += 1 + s.childCount
        }
        return -1
    }

    /** The child index of [position] within [groupIndex]; -1 for the group's header. */
    fun getChildIndex(groupIndex: Int, position: Int): Int = position - getFlatPosition(groupIndex, -1) - 1

    fun isGroup(position: Int): Boolean {
        val group = getGroupIndex(position)
        return group >= 0 && getChildIndex(group, position) < 0
    }

    /** Counted from the groups as they are now, so a change made without a notify is not missed. */
    override fun getItemCount(): Int {
        rebuild()
        return structures.sumOf { 1 + it.childCount }
    }

    override fun getItemViewType(position: Int): Int {
        val group = getGroupIndex(position)
        val child = getChildIndex(group, position)
        return if (child < 0) TYPE_GROUP else getChildViewType(group, child)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        createHolder(viewType, LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val group = getGroupIndex(position)
        val child = getChildIndex(group, position)
        if (child < 0) onBindGroup(holder, group) else onBindChild(holder, group, child)
    }

    companion object {
        const val TYPE_GROUP = 0
    }
}
