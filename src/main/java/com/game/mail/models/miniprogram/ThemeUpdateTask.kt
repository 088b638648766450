/*
 * Runnable that does one of two jobs, chosen by the constructor that built it. For a
 * MiniProgramActivity it restyles the top bar for a light or dark page. For a StateDispatcher it
 * forwards a state. The private key records the choice as 0 or 1, and run casts context back to
 * the matching type. Restyling changes the title color, icons and backgrounds, and it re-anchors
 * the web view through a ConstraintSet. That set is cloned from the root layout and applied back
 * to it.
 */
package com.game.mail.models.miniprogram

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintSet
import com.game.mail.R
import dispatch.StateDispatcher

class ThemeUpdateTask private constructor(val key: Int, val isLight: Boolean, val context: Any) :
    Runnable {

    constructor(context: MiniProgramActivity, isLight: Boolean) : this(0, isLight, context)
    /**
     * The dispatcher form fixes isLight to false, so run always dispatches false for it.
     */
    constructor(context: StateDispatcher) : this(1, false, context)

    override fun run() {
        when (key) {
            0 -> {
                val currentContext = context as MiniProgramActivity

                val statusColor = ColorStateList.valueOf(Color.parseColor(if (isLight) "#000000" else "#ffffff"))
                val currentColor = currentContext.dataBinding.tvTitle.textColors
                // The title's current default color shows whether the wanted theme is already in
                // place. For example, isLight with a title that is already black changes nothing,
                // so repeated calls do not redo the layout.
                if (statusColor.defaultColor != currentColor.defaultColor) {
                    ConstraintSet().apply {
                        clone(currentContext.dataBinding.miniProgramRootView)
                        if (isLight) {
                            currentContext.dataBinding.tvTitle.setTextColor(Color.parseColor("#000000"))
                            currentContext.dataBinding.ivBack.setImageResource(R.drawable.ic_mini_program_back_black)
                            currentContext.dataBinding.miniProgramMore.setImageResource(R.drawable.ic_mini_program_more_black)
                            currentContext.dataBinding.miniProgramSubTitle.setBackgroundColor(Color.parseColor("#F8F8FB"))
                            currentContext.dataBinding.flToolbar.setBackgroundColor(Color.parseColor("#F8F8FB"))
                            currentContext.dataBinding.ivBack.setBackgroundResource(R.drawable.bg_mini_program_top_btn_black)
                            currentContext.dataBinding.miniProgramMore.setBackgroundResource(R.drawable.bg_mini_program_top_btn_black)
                            // With a light bar the web view starts below the top bar. The other
                            // branch pins it to the parent's top, so the page lies under the
                            // transparent bar.
                            connect(R.id.web_view, ConstraintSet.TOP, R.id.mini_program_top_bar, ConstraintSet.BOTTOM)
                        } else {
                            currentContext.dataBinding.tvTitle.setTextColor(Color.parseColor("#ffffff"))
                            currentContext.dataBinding.ivBack.setImageResource(R.drawable.ic_mini_program_back_white)
                            currentContext.dataBinding.miniProgramMore.setImageResource(R.drawable.ic_mini_program_more_white)
                            currentContext.dataBinding.miniProgramSubTitle.setBackgroundColor(Color.TRANSPARENT)
                            currentContext.dataBinding.flToolbar.setBackgroundColor(Color.TRANSPARENT)
                            currentContext.dataBinding.ivBack.setBackgroundResource(R.drawable.bg_mini_program_top_btn_white)
                            currentContext.dataBinding.miniProgramMore.setBackgroundResource(R.drawable.bg_mini_program_top_btn_white)
                            connect(R.id.web_view, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                        }
                    }.applyTo(currentContext.dataBinding.miniProgramRootView)
                }
            }
            else -> {
                (context as StateDispatcher).dispatchState(isLight)
            }
        }
    }
}
