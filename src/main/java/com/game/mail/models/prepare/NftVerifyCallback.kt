package com.game.mail.models.prepare

import android.app.Activity
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.net.response.BaseResponse

/**
 * Answer to the NieFanTuan phone check (INTENT_NFT_VERIFY_PHONE): a checked phone returns to
 * NieFanTuan with RESULT_OK; a refusal shows the server's message under the code field.
 */
class NftVerifyCallback(private val activity: PrepareActivity) : (BaseResponse<*>) -> Unit {

    override fun invoke(value: BaseResponse<*>) {
        activity.hideLoading()
        if (value.error_code == BaseResponse.CODE_SUCCESS) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else {
            activity.binding.tvCodeErrorTip.text = BaseResponse.getErrorCodeMessage(value.error_code, value.message)
            activity.binding.tvCodeErrorTip.setVisibleOrGone(true)
        }
    }
}
