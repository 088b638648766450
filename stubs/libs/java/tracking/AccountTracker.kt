package tracking

import android.content.Context
import android.util.Log

/**
 * Stand-in for the analytics service's account tracking (which user the events are reported for,
 * and the account switch/logout events). The analytics service is not rebuilt: this plain stand-in
 * keeps the tracked user id and logs the events.
 */
object AccountTracker {
    @Volatile
    var currentUid: Long? = null
        private set

    fun register(context: Context, uid: Long) {
        currentUid = uid
        Log.d("AccountTracker", "register $uid")
    }

    fun unregister(context: Context, uid: Long) {
        if (currentUid == uid) currentUid = null
        Log.d("AccountTracker", "unregister $uid")
    }

    fun start(context: Context, uid: Long) = register(context, uid)

    fun track(context: Context, uid: Long) = register(context, uid)

    fun trackStart(context: Context, uid: Long) = register(context, uid)

    fun trackEnd(context: Context, uid: Long) = unregister(context, uid)

    fun trackAccountViewed(context: Context, uid: Long) = Log.d("AccountTracker", "viewed $uid")

    fun trackAccountSwitched(context: Context, uid: Long) = Log.d("AccountTracker", "switched $uid")
}
