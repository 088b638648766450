/*
 * Ends the fragment's loading state. On success it lowers the header's remindable count by one and
 * redraws the header and the reminded row with a true payload. Failures go to the shared error
 * handler.
 */
package com.game.mail.models.niefantuan.friend

import com.game.mail.net.response.BaseResponse

// Handles the server reply after reminding the friend shown at [position]
class ReminderResponseHandler(
    private val fragment: NieFanTuanFriendFragment,
    private val position: Int
) : (BaseResponse<*>) -> Unit
{
    override fun invoke(result: BaseResponse<*>) {
        fragment.hideLoading()
        if (result.error_code == BaseResponse.CODE_SUCCESS) {
            val header = fragment.headerAdapter
            header.remindableCount--
            header.notifyItemChanged(0)
            fragment.pagingAdapter.notifyItemChanged(position, true)
        } else {
            BaseResponse.handleError(result.error_code, result.message)
        }
    }
}
