/*
 * Base for bottom-anchored dialog fragments: it fixes the status and navigation bar styling and,
 * on start, makes the dialog window full width with wrapped height, an action-sheet animation and
 * a transparent background. Subclasses supply only the binding type, because the bar setup is
 * final.
 */
package com.game.mail.dialogfragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.game.mail.R
import com.game.mail.base.BaseBindingDialogFragment
import com.gyf.immersionbar.OSUtils
import com.gyf.immersionbar.ImmersionBar

abstract class ImmersiveBottomDialogFragment<T : ViewDataBinding> : BaseBindingDialogFragment<T>() {
    /**
     * Marked final so every subclass shares the same bar styling.
     */
    final override fun setupImmersionBar() {
        ImmersionBar.with(this).apply {
            autoDarkModeEnable(true, 0.2f)
            barParams.navigationBarDarkIcon = true
            // The navigation bar gets alpha 0.2 only on devices that are not MIUI 6 or later and
            // run below Android O; for example, a non-MIUI API 24 device gets 0.2, while any API
            // 26 device gets 0.0.
            barParams.navigationBarAlpha = if (!OSUtils.isMIUI6Later() && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) 0.2f else 0.0f
            // init must come after the parameters are set, because it applies them.
            init()
        }
    }

    override fun onStart() {
        super.onStart()
        // Full-width dialog anchored to the bottom with a transparent background.
        dialogWindow?.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.ActionSheetAnimation)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

}
