/*
 * Handles a server reply for the fragment: hides loading, then reloads data on success or shows
 * the error code.
 */
package com.game.mail.models.niefantuan

import com.game.mail.net.response.BaseResponse

class BaseResponseHandler(val fragment: NieFanTuanFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val it = p1 as BaseResponse<*>
        fragment.hideLoading()
        if (it.error_code == BaseResponse.CODE_SUCCESS) {
            fragment.loadData()
        } else BaseResponse.showError(it.error_code)
    }


}
