/*
 * Binds CountryCodeBean entries into RecyclerView rows that show a group header, a country name
 * and a dialing code. Callers fill items directly. Each bind picks the entry's zh or en detail by
 * useChinese. It then checks that detail's group against the previous entry's detail in the same
 * language to decide whether the header shows.
 */
package com.game.mail.models.local

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.models.local.DefaultProvider
import com.game.mail.databinding.ItemLocalBinding
import com.game.mail.extension.setVisibleOrGone
import viewholder.CoinViewHolder
import com.game.widget.ViewHolderFactory

class CountryCodeAdapter(val onItemClick: (CountryCodeBean) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both getItemCount and onBindViewHolder read this mutable list. Nothing here notifies the
     * adapter, so a caller that changes it must notify the adapter itself.
     */
    val items = ArrayList<CountryCodeBean>()
    val useChinese by lazy {
        DefaultProvider()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts assume the holder was built by onCreateViewHolder through ItemLocalInflater.
        // Any other holder type throws ClassCastException.
        val data = holder as CoinViewHolder<*>
        val item = items[position]
        val detail = if (useChinese) item.zh else item.en
        val binding = data.dataBinding as ItemLocalBinding
        // The group header is shown only where the group differs from the previous item's.
        binding.tvGroup.setVisibleOrGone(position == 0 || detail.group != items[position - 1].let { if (useChinese) it.zh else it.en }.group)
        binding.tvGroup.text = detail.group
        binding.tvCountry.text = detail.displayCountry
        // An entry whose code is 86 is shown as "+86".
        binding.tvCode.text = "+${item.code}"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewHolderFactory.create(parent, ItemLocalInflater)
        (view.dataBinding as ItemLocalBinding).viewClick.setOnClickListener(AdapterClickListener(0, this, view))
        return view
    }
}
