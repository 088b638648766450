package com.game.mail.models.mail.pullmore

import android.os.Bundle
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.net.response.BaseResponse

/**
 * Result of the VIP account refresh that the pull button starts (dialog/ClickDispatcher branch 5):
 * the loading ends, a refreshed account closes the page, a failure is shown.
 */
class ApplyResponseLambda(private val activity: PullMoreMailActivity) : (BaseResponse<Map<String, Any?>>) -> Unit {
    override fun invoke(response: BaseResponse<Map<String, Any?>>) {
        activity.hideLoading()
        if (response.error_code == BaseResponse.CODE_SUCCESS) {
            activity.finish()
        } else {
            BaseResponse.handleError(response.error_code, response.message)
        }
    }
}

/** Buttons of the VIP upgrade dialog: false (upgrade) opens the VIP upgrade page, true (later) only closes the dialog. */
class RegisterVipLambda(private val activity: PullMoreMailActivity) : (Boolean) -> Unit {
    override fun invoke(later: Boolean) {
        if (later) return
        activity.startActivity(
            EmptyFragmentActivity.createIntent(activity, "RegisterVipAccountFragment", Bundle().apply {
                putBoolean("isUpgrade", true)
            })
        )
        activity.finish()
    }
}
