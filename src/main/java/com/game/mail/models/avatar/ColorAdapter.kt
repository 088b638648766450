/*
 * Shows a list of colours and puts a check mark on the row at selectedPosition, keeping that
 * single selection in step with clicks and with calls from code. Each holder gets an
 * ItemClickListener of type 0, which moves the selection and calls onColorSelected. selectColor
 * moves the selection without calling back.
 */
package com.game.mail.models.avatar

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.extension.setVisibleOrGone
import com.game.widget.ViewHolderFactory
import k1.ItemColorBinding
import viewholder.CoinViewHolder

class ColorAdapter(
    val colors: List<Int>,
    val onColorSelected: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at 0, so the first colour is checked before any call; -1 means none, and
     * selectedColor is then null.
     */
    var selectedPosition: Int = 0

    /** The colour selected, or null when none is. */
    val selectedColor: Int? get() = colors.getOrNull(selectedPosition)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val holder = ViewHolderFactory.create(parent, ColorItemInflater)
        val binding = holder.dataBinding as ItemColorBinding
        // The listener is set once per holder, not on each bind, because it looks up the position
        // when clicked.
        binding.colorView.setOnClickListener(ItemClickListener(0, holder, this))
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as CoinViewHolder<*>
        val binding = holder.dataBinding as ItemColorBinding
        val ivCheck = binding.ivCheck
        ivCheck.setVisibleOrGone(position== selectedPosition)
        binding.colorView.setColor(colors[position])
    }

    override fun getItemCount(): Int {
        return colors.size
    }

    fun selectColor(color: Int?) {
        val previousPosition: Int = selectedPosition
        // Both null and 0 clear the selection; a colour not in colors gives index -1 and leaves
        // the selection unchanged.
        if (color != null && color != 0) {
            val index = colors.indexOf(color)
            if (index >= 0 && index!=selectedPosition) {
                selectedPosition = index
                notifyItemChanged(previousPosition) // 取消之前的选中状态
                notifyItemChanged(selectedPosition) // 设置新的选中状态
            }
        } else {
            selectedPosition = -1 // 重置选中位置
            notifyItemChanged(previousPosition)
        }
    }

}
