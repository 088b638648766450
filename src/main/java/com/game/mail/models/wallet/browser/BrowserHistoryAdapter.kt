/*
 * Lists browser history entries under one section header that is drawn inside the first row.
 * Callers fill the entries list themselves, and the adapter never adds or removes items on its
 * own. Listeners are set once per holder at creation: the header delete icon and the row tap go to
 * listener objects that hold this adapter, while a long press calls onItemDelete with that row's
 * entry. onItemClick and onSelectClick are not called from this class.
 */
package com.game.mail.models.wallet.browser

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.game.mail.databinding.ItemWalletBrowserHistoryBinding
import com.game.mail.dialog.PopupItemClickListener
import com.game.mail.dialogfragment.DialogClickListener
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.wallet.db.entity.BrowserHistoryEntity
import com.game.mail.utils.ClipboardUtils
import com.game.widget.ViewHolderFactory
import viewholder.CoinViewHolder

class BrowserHistoryAdapter(
    val title: String,
    val onItemClick: (BrowserHistoryEntity) -> Unit,
    val onItemDelete: (BrowserHistoryEntity) -> Unit,
    val showDelete: Boolean,
    val onSelectClick: (BrowserHistoryAdapter) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created on first access. After changing it, callers need to notify the adapter, because
     * nothing here does.
     */
    val entries: MutableList<BrowserHistoryEntity> by lazy {
        ArrayList<BrowserHistoryEntity>()
    }

    /**
     * Computed on first bind and reused for every icon's rounded-corner transform.
     */
    private val cornerRadius by lazy {
        ClipboardUtils.dp(8f)
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return ViewHolderFactory.create(parent, HistoryItemInflater).apply {
            (dataBinding as ItemWalletBrowserHistoryBinding).ivDelete.setOnClickListener(
                DialogClickListener(this@BrowserHistoryAdapter, 12))
            (dataBinding as ItemWalletBrowserHistoryBinding).clickArea.setOnClickListener(
                PopupItemClickListener(1, this@BrowserHistoryAdapter, this))
            (dataBinding as ItemWalletBrowserHistoryBinding).clickArea.setOnLongClickListener {
                // The position is read at press time because the holder may since have been
                // rebound to another row. NO_POSITION skips the delete but still consumes the long
                // press, so no normal click follows.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnLongClickListener true
                this@BrowserHistoryAdapter.onItemDelete(this@BrowserHistoryAdapter.entries[position])
                return@setOnLongClickListener true
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as CoinViewHolder<ItemWalletBrowserHistoryBinding>) {
            val binding = dataBinding as ItemWalletBrowserHistoryBinding
            // The section header is only shown above the first entry
            binding.rlTitle.setVisibleOrGone(position == 0)
            // Header text and delete-icon visibility are set only for row 0. On other rows the
            // whole header is gone, so stale values inside it never show.
            if (position == 0) {
                binding.tvTitle.text = title
                binding.ivDelete.setVisibleOrGone(showDelete)
            }
            val entry = entries[position]
            // Glide shows the placeholder until the icon loads with rounded corners. Loading into
            // the same ImageView replaces any earlier request for a recycled row.
            Glide.with(itemView).load(entry.iconUrl).apply(RequestOptions.bitmapTransform(RoundedCorners(cornerRadius))
                .placeholder(2131689696)).into(binding.ivIcon)
            binding.tvName.text = entry.name
            binding.tvUrl.text = entry.url
        }
    }

    override fun getItemCount(): Int {
        return entries.size
    }
}
