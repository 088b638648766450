/*
 * Adapts one target object to several callback shapes: an activity-result callback, a logging
 * function, an attachment-item click forwarder and a window-insets listener. Each method casts
 * target to a different type, so an instance can only serve the role that matches what target
 * actually holds; any other method throws ClassCastException.
 */
package com.game.mail.models.account.detail

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.WindowInsetsCompat
import com.game.mail.widget.AttachmentCardView
import com.google.android.material.internal.ViewUtils
import com.game.mail.utils.UiUtils

class DetailCallbackHandler(
    val target: Any
) : ActivityResultCallback<ActivityResult>, ViewUtils.OnApplyWindowInsetsListener {
    override fun onActivityResult(result: ActivityResult) {
        (this.target as AccountDetailActivity).checkMailAddressDialog()
    }

    /**
     * target must be a String and value a Throwable. Unit is returned so the method can stand in
     * as a function result.
     */
    fun apply(value: Any?): Any {
        UiUtils.log("Failed to unsubscribe from subscription with id ${this.target as String}: ${value as Throwable}")
        return Unit
    }

    fun b(adapter: Any?, view: View, position: Int) {
        AttachmentCardView.onAttachmentItemClick(
            this.target as AttachmentCardView,
            adapter,
            view,
            position
        )
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
        relativePadding: ViewUtils.RelativePadding
    ): WindowInsetsCompat {
        // Only the horizontal system insets are added to the saved relative padding, and top and
        // bottom keep their saved values. For example, start 16 plus a left inset of 24 gives a
        // left padding of 40.
        view.setPadding(relativePadding.start + insets.systemWindowInsetLeft, relativePadding.top,
            relativePadding.end + insets.systemWindowInsetRight, relativePadding.bottom)
        return insets
    }
}
