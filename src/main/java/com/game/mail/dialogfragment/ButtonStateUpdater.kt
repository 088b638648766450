package com.game.mail.dialogfragment

import android.graphics.Color
import com.game.mail.R
import com.game.mail.core.LanguageStr

/**
 * listEmpty is fixed at creation. The button shows cancel styling when nothing is selected and
 * confirm styling otherwise.
 */
internal class ButtonStateUpdater(val listEmpty: Boolean, val receiver: BottomGalleryDialogFragment) : (LanguageStr) -> Unit {
    override fun invoke(item: LanguageStr) {
        if (listEmpty) {
            receiver.binding.g.text = item.cancelStr
            receiver.binding.g.setBackgroundResource(R.drawable.vector_btn_choice1)
            receiver.binding.g.setTextColor(Color.parseColor("#222222"))
        } else {
            receiver.binding.g.text = item.certainStr
            receiver.binding.g.setBackgroundResource(R.drawable.vector_btn_choice)
            receiver.binding.g.setTextColor(Color.WHITE)
        }
    }
}
