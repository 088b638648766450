/*
 * Lists friend avatars and can append one extra last row showing a search-all text. setFriendList
 * refills the items and sets showLoadMore, which getItemCount and onBindViewHolder both read to
 * place that row.
 */
package com.game.mail.models.niefantuan

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.game.mail.R
import com.game.mail.databinding.ItemNieFanTuanFriendAvaterBinding
import com.game.mail.net.response.MyUserFriendBean
import android.graphics.drawable.ColorDrawable
import com.game.mail.utils.UiUtils
import com.game.mail.extension.setVisibleOrGone
import com.game.widget.viewBinding
import app.config.AppGlobals
import viewholder.CoinViewHolder

/**
 * 我的好友列表
 */
class FriendListAdapter :
    RecyclerView.Adapter<CoinViewHolder<ItemNieFanTuanFriendAvaterBinding>>() {

    val items = ArrayList<MyUserFriendBean>()
    /**
     * Read only when holders are created, so it must be set before the list first lays out; later
     * changes do not reach existing rows.
     */
    var itemClickListener: ((View) -> Unit)? = null
    var showLoadMore = false

    override fun onBindViewHolder(
        holder: CoinViewHolder<ItemNieFanTuanFriendAvaterBinding>,
        position: Int
    ) {
        // The extra row sits at index items.size; e.g. 4 friends with the flag set give 5 rows,
        // and row 4 is the search row.
        val isLast = showLoadMore && position == itemCount - 1
        holder.dataBinding.run {
            ivAvatar.setVisibleOrGone(!isLast)
            ivStatus.setVisibleOrGone(!isLast)
            tvAvatarColor.setVisibleOrGone(!isLast)
            // The search row hides avatar and status and shows only text; friend rows set the text
            // to empty.
            tvMore.text = if (isLast) AppGlobals.language.allSearchStr else {
                val data = items[position]
                if (data.icon.isNotEmpty()) {
                    Glide.with(holder.itemView).load(data.icon)
                        .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.icon_avaters).error(R.drawable.icon_avaters))
                        .into(ivAvatar)
                    ivAvatar.setVisibleOrGone(true)
                    tvAvatarColor.setVisibleOrGone(false)
                } else { //显示默认头像
                    ivAvatar.setVisibleOrGone(false)
                    tvAvatarColor.setVisibleOrGone(true)
                    // Without an icon URL, the nick name on a colour parsed from icon_color stands
                    // in for the image.
                    tvAvatarColor.text = data.nick_name
                    tvAvatarColor.background = ColorDrawable(UiUtils.parseColor(data.icon_color))
                }
                // Status 1 picks one badge; every other value gets the other.
                ivStatus.setImageResource(if (data.status == 1) R.drawable.other_002 else R.drawable.other_004)
                ""
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        parent.viewBinding<ItemNieFanTuanFriendAvaterBinding>(ItemBindingInflater).apply {
            itemView.setOnClickListener(itemClickListener?.let { ClickDispatcher(0, it) })
        }

    /** Shows [friends]; the extra row is shown when more friends were invited than the list holds. */
    fun setFriendList(friends: List<MyUserFriendBean>, inviteCount: Int) {
        items.clear()
        items.addAll(friends)
        // e.g. 6 invited and 4 friends gives true; 4 and 4 gives false.
        showLoadMore = inviteCount > friends.size
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size.run { if (showLoadMore) plus(1) else this }
}
