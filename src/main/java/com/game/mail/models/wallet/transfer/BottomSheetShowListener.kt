/*
 * When a BottomSheetDialog is shown, finds its standard bottom-sheet container and sets the peek
 * height to 65% of the screen height reported by ClipboardUtils. The owning TransferFragment
 * supplies the Context.
 */
package com.game.mail.models.wallet.transfer

import android.content.Context
import android.content.DialogInterface
import android.widget.FrameLayout
import com.game.mail.R
import com.game.mail.utils.ClipboardUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.math.roundToInt

class BottomSheetShowListener(private val owner: TransferFragment) : DialogInterface.OnShowListener {

  override fun onShow(dialog: DialogInterface?) {
    (dialog as? BottomSheetDialog)
        ?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        ?.let {
          BottomSheetBehavior.from(it)
        }
        ?.run {
          // For example, a 2000 px screen gives 1300.0, rounded to a 1300 px peek height. Other
          // dialog types are skipped by the safe cast.
          owner.requireContext()
              .let { context: Context ->
                (ClipboardUtils.getScreenHeight(context) * 0.65)
                    .run { roundToInt() }
              }
              .run {
                setPeekHeight(this)
              }
        }
  }
}
