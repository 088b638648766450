/*
 * Shows mailbox providers as logo rows and reports a tap through an ItemClickListener built with
 * this adapter. A positive resource id in the pair shows that logo. A negative id hides the logo
 * and shows the localized "other mail" text.
 */
package com.game.mail.models.login

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.R
import app.config.AppGlobals
import com.game.mail.core.MailType
import com.game.mail.databinding.ItemAccountLogoBinding
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.avatar.ItemClickListener
import com.game.widget.viewBinding
import viewholder.CoinViewHolder

class MailTypeAdapter(
    val items: List<Pair<Int, MailType>>,
    val onItemClick: (MailType) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = holder as CoinViewHolder<*>
        val item = items[position]
        val binding = data.dataBinding as ItemAccountLogoBinding
        binding.tv.text = AppGlobals.language.otherMailStr
        binding.ivLogo.setVisibleOrGone(item.first > 0)
        // An id of exactly 0 matches neither check, so both the logo and the text are hidden.
        binding.tv.setVisibleOrGone(item.first < 0)
        // When the logo is hidden, a fixed image is still set so the ImageView never keeps a stale
        // image from a recycled row.
        binding.ivLogo.setImageResource(if (item.first > 0) item.first else R.mipmap.app_account_exmail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = parent.viewBinding(AccountLogoInflater)
        holder.itemView.setOnClickListener(ItemClickListener(1, holder, this))
        return holder
    }
}
