/*
 * RecyclerView adapter for selectable photos, whose list is created lazily through NewListFactory
 * and replaced as a whole by submitList. Each bind loads the image with Glide and sets the
 * checkbox from the item's selected flag. Taps on either the image or the checkbox go to
 * onPhotoClick with the position. Nothing here changes selected.
 */
package app.ui.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import viewholder.CoinViewHolder
import app.model.ImageItem
import com.bumptech.glide.Glide
import com.game.mail.databinding.ItemSelectPhotoBinding
import com.game.widget.ViewHolderFactory

class PhotoSelectAdapter(onPhotoClick: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val onPhotoClick: (Int) -> Unit
    /**
     * A Lazy: the first read of value creates the list, and every later read returns that same
     * list.
     */
    val items = lazy(NewListFactory)

    /**
     * A read-only view of the same list, so its size and contents follow submitList.
     */
    val imageList: List<ImageItem>
        get() = items.value as List<ImageItem>

    init {
        this.onPhotoClick = onPhotoClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = ViewHolderFactory.create(parent, SelectPhotoItemInflater)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CoinViewHolder<*>
        val item = imageList[position]
        val binding = holder.dataBinding as ItemSelectPhotoBinding
        Glide.with(holder.itemView)
            .load(item.path).into(binding.itemImg)
        // Set on every bind because holders are recycled between items.
        binding.checkbox.isChecked = item.selected
        // Image and checkbox both pass the position read at click time to onPhotoClick.
        binding.itemImg.setOnClickListener(MultiClickListener(0, this, holder))
        binding.checkbox.setOnClickListener(
            MultiClickListener(
                0,
                this,
                holder
            )
        )
    }

    override fun getItemCount(): Int = imageList.size

    /** Shows [list] in place of the images shown so far. */
    fun submitList(list: List<ImageItem>) {
        // Clearing and refilling one list keeps imageList pointing at it. If list is that same
        // list, clear empties it first and nothing is added back.
        items.value.clear()
        items.value.addAll(list)
        // Rebinds every row without diffing.
        notifyDataSetChanged()
    }
}
