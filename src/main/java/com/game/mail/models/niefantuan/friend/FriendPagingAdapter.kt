/*
 * Binds each paged friend to a row with an avatar, name and remind button, and keeps the uids of
 * reminded friends in the adapter rather than in the paged data. A caller marks a row as reminded
 * by rebinding it with the payload true. The id is recorded before the normal bind runs, so that
 * bind already shows the row as reminded.
 */
package com.game.mail.models.niefantuan.friend

import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.game.mail.R
import com.game.mail.databinding.ItemNieFanTuanFriendBinding
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.net.response.MyUserFriendBean
import com.game.mail.utils.UiUtils
import com.game.widget.viewBinding
import viewholder.CoinViewHolder

/**
 * The invited friends, page by page; a friend who is not running has a remind button, which hands
 * the row to [onItemClick]. A rebind with the payload true marks the row's friend as reminded.
 */
class FriendPagingAdapter(val onItemClick: (Int, MyUserFriendBean?) -> Unit) :
    PagingDataAdapter<MyUserFriendBean, CoinViewHolder<ItemNieFanTuanFriendBinding>>(FriendDiff) {

    /**
     * Never cleared, so a friend reminded earlier still shows as reminded after the list pages or
     * refreshes.
     */
    private val reminded = HashSet<Long>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        parent.viewBinding(ItemNieFanTuanFriendBinding::inflate).apply {
            dataBinding.tvRemind.setOnClickListener {
                // Read at tap time, since the row may have moved after it was bound; NO_POSITION
                // means it is being removed.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // peek reads the item without starting a page load; a placeholder gives null,
                // which is passed on as it is.
                onItemClick(position, peek(position))
            }
        }

    override fun onBindViewHolder(holder: CoinViewHolder<ItemNieFanTuanFriendBinding>, position: Int, payloads: MutableList<Any>) {
        // The uid is added before super, whose default bind ends in the two-argument bind below,
        // which reads the set.
        if (payloads.contains(true)) getItem(position)?.let { reminded.add(it.uid) }
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onBindViewHolder(holder: CoinViewHolder<ItemNieFanTuanFriendBinding>, position: Int) {
        // A placeholder row keeps whatever an earlier bind left in its views.
        val friend = getItem(position) ?: return
        holder.dataBinding.run {
            // An icon URL is loaded circle-cropped; otherwise a coloured block shows the nickname.
            if (friend.icon.isNotEmpty()) {
                Glide.with(ivAvatar).load(friend.icon)
                    .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.icon_avaters).error(R.drawable.icon_avaters))
                    .into(ivAvatar)
            } else {
                tvAvatarColor.background = ColorDrawable(UiUtils.parseColor(friend.icon_color))
                tvAvatarColor.text = friend.nick_name
            }
            // Exactly one of the two avatar views is visible for any friend.
            ivAvatar.setVisibleOrGone(friend.icon.isNotEmpty())
            tvAvatarColor.setVisibleOrGone(friend.icon.isEmpty())
            tvName.text = friend.nick_name
            // Status 1 hides the button; FriendItemPresenter also ignores such a friend.
            tvRemind.setVisibleOrGone(friend.status != 1)
            val isReminded = friend.uid in reminded
            // A reminded friend's button is disabled, so that friend cannot be reminded twice from
            // this list.
            tvRemind.isEnabled = !isReminded
            tvRemind.setText(if (isReminded) R.string.friend_reminded else R.string.friend_remind)
        }
    }

    private object FriendDiff : DiffUtil.ItemCallback<MyUserFriendBean>() {
        /**
         * Rows match by uid, and their content is compared with equals.
         */
        override fun areItemsTheSame(oldItem: MyUserFriendBean, newItem: MyUserFriendBean) = oldItem.uid == newItem.uid
        override fun areContentsTheSame(oldItem: MyUserFriendBean, newItem: MyUserFriendBean) = oldItem == newItem
    }
}
