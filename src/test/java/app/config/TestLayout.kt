package app.config

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf

/** Runs the main looper, then measures and lays out [activity]'s window at 1080×1920, as a screen would. */
fun layout(activity: Activity) {
    shadowOf(android.os.Looper.getMainLooper()).idle()
    val decor = activity.window.decorView
    decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    decor.layout(0, 0, 1080, 1920)
}

/** Runs the main looper, then lays out [list] 1080×4000, tall enough to bind every row. */
fun layout(list: RecyclerView) {
    shadowOf(android.os.Looper.getMainLooper()).idle()
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 4000)
}
