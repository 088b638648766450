package com.game.mail.models.niefantuan.friend

import com.game.mail.net.response.MyUserFriendBean

/** A friend row's remind button: reminds that friend, and [ReminderResponseHandler] updates the list. */
class FriendItemPresenter(private val fragment: NieFanTuanFriendFragment) : (Int, MyUserFriendBean?) -> Unit {
    override fun invoke(position: Int, friend: MyUserFriendBean?) {
        if (friend == null || friend.status == 1) return
        fragment.showLoading(true)
        val handler = ReminderResponseHandler(fragment, position)
        fragment.fanTuanViewModel.remindFriends(friend.uid).observe(fragment.viewLifecycleOwner) { handler(it) }
    }
}
