package com.game.mail.models.account.detail

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.WindowInsetsCompat
import com.game.mail.widget.AttachmentCardView
import com.google.android.material.internal.ViewUtils
import com.google.android.material.search.SearchView
import e8.h_2
import org.web3j.protocol.websocket.WebSocketService

/**
 * One object serves several callback interfaces. Each override casts target to the type it
 * expects, so only the interface matching the target may be used.
 */
class DetailCallbackHandler(
    val target: Any
) : ActivityResultCallback<ActivityResult>, r0.a_2, ViewUtils.OnApplyWindowInsetsListener,
    h_2 {
    /**
     * The result is not inspected. Any outcome, including cancel, leads to checkMailAddressDialog.
     */
    override fun onActivityResult(result: ActivityResult) {
        (this.target as AccountDetailActivity).checkMailAddressDialog()
    }

    override fun apply(value: Any?): Any {
        return WebSocketService.d(
            this.target as String,
            value as Throwable
        )
    }

    override fun b(adapter: p0.e_2<*, *>, view: View, position: Int) {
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
        return SearchView.a(
            this.target as SearchView,
            view,
            insets,
            relativePadding
        )
    }
}
