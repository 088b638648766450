package viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list row holder that keeps the binding its row was inflated with. */
open class CoinViewHolder<B : ViewBinding>(val dataBinding: B) : RecyclerView.ViewHolder(dataBinding.root)
