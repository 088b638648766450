/*
 * Backs the image picker grid. When showCamera is true, adapter position 0 is a camera tile and
 * every later position maps to images at that position minus one. Clicks are resolved when they
 * happen, from the holder's current position. Binding marks a tile checked when its path appears
 * in the selection list given to the constructor.
 */
package com.game.mail.models.pick.image

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.game.mail.databinding.ItemPickMediaBinding
import com.game.mail.extension.setVisibleOrGone
import com.game.widget.viewBinding
import viewholder.CoinViewHolder

/**
 * 图片网格适配器。
 * params: showCamera=是否展示首格「拍照」入口；mSelectImages=当前已选图片路径列表；
 * onItemClick=点击图片回调；onCameraClick=点击拍照回调
 */
class ImageAdapter(
    val showCamera: Boolean,
    private val mSelectImages: List<String>,
    val onItemClick: (String) -> Unit,
    val onCameraClick: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty and is filled from outside; nothing in this adapter changes its contents.
     */
    val images: MutableList<String> by lazy { ArrayList<String>() }
    /**
     * With the camera tile, 10 images give 11 items, and an empty images list still gives one
     * item, the camera tile.
     */
    override fun getItemCount() = if (showCamera) images.size + 1 else images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = parent.viewBinding(ItemPickMediaBinding::inflate)
        holder.itemView.setOnClickListener {
            val position = holder.absoluteAdapterPosition
            // Ignores clicks on a holder that is being removed or not yet laid out, which would
            // otherwise compute a negative index into images.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            if (showCamera && position == 0) {
                onCameraClick.invoke()
            } else {
                // Example: with the camera tile, position 3 opens images[2]; without it, position
                // 3 opens images[3].
                onItemClick.invoke(images[position - if (showCamera) 1 else 0])
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as CoinViewHolder<*>).dataBinding as ItemPickMediaBinding
        val image = if (showCamera) {
            if (position == 0) {
                binding.ivCamera.setVisibleOrGone(true)
                binding.ivImageSelectImage.setVisibleOrGone(false)
                // The camera tile loads no picture and leaves the checkbox state untouched.
                return
            }
            binding.ivCamera.setVisibleOrGone(false)
            binding.ivImageSelectImage.setVisibleOrGone(true)
            images[position - 1]
        } else {
            binding.ivImageSelectImage.setVisibleOrGone(true)
            images[position]
        }
        Glide.with(holder.itemView).load(image).into(binding.ivImageSelectImage)
        // The checked state is set again on every bind because recycled holders keep the previous
        // tile's state; the membership test is a linear scan of mSelectImages.
        binding.checkBox.let { box ->
            box.isChecked = image in mSelectImages
        }
    }
}
