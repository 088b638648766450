/*
 * Restyles view g of the gallery dialog from the loaded language strings. With no selection, g
 * gets cancelStr, the choice1 background and dark grey text; otherwise it gets certainStr, the
 * other background and white text.
 */
package com.game.mail.dialogfragment

import android.graphics.Color
import com.game.mail.R
import com.game.mail.core.LanguageStr

internal class ButtonStateUpdater(val listEmpty: Boolean, val receiver: BottomGalleryDialogFragment) : (LanguageStr) -> Unit {
    override fun invoke(item: LanguageStr) {
        if (listEmpty) {
            receiver.dataBinding.g.text = item.cancelStr
            receiver.dataBinding.g.setBackgroundResource(R.drawable.vector_btn_choice1)
            receiver.dataBinding.g.setTextColor(Color.parseColor("#222222"))
        } else {
            receiver.dataBinding.g.text = item.certainStr
            receiver.dataBinding.g.setBackgroundResource(R.drawable.vector_btn_choice)
            receiver.dataBinding.g.setTextColor(Color.WHITE)
        }
    }
}
