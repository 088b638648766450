/*
 * Lists built-in images by name, looks up each name as a mipmap resource, and marks the row at
 * selectedPosition with a check view. Clicks go through AdapterClickListener type 0, which moves
 * the selection and calls onImageSelected. selectImage moves the selection from code without a
 * callback. Unlike the colour list, it starts with nothing selected.
 */
package com.game.mail.models.avatar

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.R
import com.game.mail.extension.setVisibleOrGone
import res.ResourceUtils
import viewholder.AccountViewHolder

class ImageAdapter(
    val images: List<String>,
    val onImageSelected: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means no selection, and selectedImage then yields null.
     */
    var selectedPosition: Int = -1

    /** The built-in image selected, or null when none is. */
    val selectedImage: String? get() = images.getOrNull(selectedPosition)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = AccountViewHolder(R.layout.item_account, parent)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as AccountViewHolder
        val view = holder.itemView
        val ivCheck = view.findViewById<View>(R.id.ivCheck)
        ivCheck.setVisibleOrGone(position == selectedPosition)

        view.findViewById<ImageView>(R.id.ivIcon)
            .setImageResource(
                ResourceUtils.getResId(view.context, images[position], "mipmap")
            )

        // A new listener is attached on each bind; it reads the position when clicked, so a
        // recycled holder acts on its current row.
        holder.itemView.setOnClickListener(AdapterClickListener(this, holder, 0))
    }


    override fun getItemCount(): Int {
        return images.size
    }

    fun selectImage(image: String) {
        val previousPosition: Int = selectedPosition

        // An empty name clears the selection; a name not in images leaves the selection as it is.
        if (image.isNotEmpty()) {
            val index = images.indexOf(image)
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
