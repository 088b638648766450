/*
 * Shows a list of AppBean entries, one item_app row each, with every holder built by
 * ItemAppBindingInflater. Binding loads the icon with Glide using rounded corners, and picks the
 * Chinese or English name by locale. Each row gets a click listener built from this adapter and
 * the holder.
 */
package com.game.mail.models.user

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.game.mail.models.account.detail.DetailItemClickListener
import com.game.mail.net.response.AppBean
import com.game.mail.utils.ClipboardUtils
import com.game.widget.ViewHolderFactory
import app.config.isChineseLocale
import k1.ItemAppBinding
import viewholder.CoinViewHolder

class AppListAdapter(
    val apps: List<AppBean>,
    val onItemClick: (AppBean) -> Unit
) : RecyclerView.Adapter<CoinViewHolder<*>>() {

    override fun getItemCount(): Int {
        return apps.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CoinViewHolder<*> {
        // There is a single view type; every holder comes from the same inflater.
        return ViewHolderFactory.create(parent, ItemAppBindingInflater)
    }

    override fun onBindViewHolder(holder: CoinViewHolder<*>, position: Int) {
        val app = apps[position]
        // This cast holds because every holder is created through ItemAppBindingInflater, which
        // returns ItemAppBinding.
        val binding = holder.dataBinding as ItemAppBinding
        Glide.with(holder.itemView)
            .load(app.icon)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(ClipboardUtils.dp(15f))))
            .into(binding.iconImage)
        // The name is chosen per bind, so a change of locale shows up when rows are rebound.
        val name = if (isChineseLocale()) app.name else app.name_en
        binding.nameText.text = name

        holder.itemView.setOnClickListener(DetailItemClickListener(2, this, holder))
    }
}
