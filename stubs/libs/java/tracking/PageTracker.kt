package tracking

import android.app.Activity
import android.util.Log

/**
 * Stand-in for the page-analytics SDK that the base screens report to (activity pause/resume, fragment page
 * shown/hidden). The analytics service is not rebuilt: this plain stand-in only logs the page events.
 */
object PageTracker {
    fun resume(activity: Activity) = Log.d("PageTracker", "resume ${activity.javaClass.simpleName}")
    fun pause(activity: Activity) = Log.d("PageTracker", "pause ${activity.javaClass.simpleName}")
    fun pageShown(page: String) = Log.d("PageTracker", "shown $page")
    fun pageHidden(page: String) = Log.d("PageTracker", "hidden $page")
}
