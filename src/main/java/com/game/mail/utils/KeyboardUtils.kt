package com.game.mail.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.WindowInsetsCompat

/** Shows and hides the soft keyboard. */
object KeyboardUtils {

    @JvmStatic
    fun showKeyboard(view: View) {
        view.requestFocus()
        imm(view.context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        imm(view.context).hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboard(window: Window) = hideKeyboard(window.currentFocus ?: window.decorView)

    @JvmStatic
    fun hideKeyboard(activity: Activity) = hideKeyboard(activity.window)

    /** The height that the soft keyboard takes from [window] now; 0 while it is closed. */
    @JvmStatic
    fun getKeyboardHeight(window: Window): Int =
        ViewCompat.getRootWindowInsets(window.decorView)?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0

    /** Told the keyboard height each time it changes; 0 once the keyboard closes. */
    interface HintVisibilityCallback {
        fun updateHintVisibility(visible: Int)
    }

    /** Reports every change of [activity]'s keyboard height to [callback] while the window lays out. */
    @JvmStatic
    fun registerKeyboardListener(activity: Activity, callback: HintVisibilityCallback) {
        var last = -1
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            val height = getKeyboardHeight(activity.window)
            if (height != last) {
                last = height
                callback.updateHintVisibility(height)
            }
        }
    }

    /** The height of the navigation bar in [window]; 0 while it is hidden. */
    @JvmStatic
    fun getNavigationBarHeight(window: Window): Int =
        ViewCompat.getRootWindowInsets(window.decorView)?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0

    /** Hides the navigation bar of [window] until the user swipes it back. */
    @JvmStatic
    fun hideNavigationBar(window: Window) {
        WindowCompat.getInsetsController(window, window.decorView)?.run {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.navigationBars())
        }
    }

    /** Told the soft keyboard's height whenever it changes (0 when it closes). */
    interface KeyboardHeightListener {
        fun onKeyboardHeightChanged(height: Int)
    }

    /** Told when the soft keyboard opens or closes. */
    interface OnKeyboardListener {
        fun onKeyboardVisible(visible: Boolean)
    }

    private val keyboardListeners = HashMap<Activity, android.view.ViewTreeObserver.OnGlobalLayoutListener>()

    /** Tells [listener] each time [activity]'s keyboard opens or closes, until [unregister]. */
    @JvmStatic
    fun register(activity: Activity, listener: OnKeyboardListener) {
        var visible = false
        val layoutListener = android.view.ViewTreeObserver.OnGlobalLayoutListener {
            val now = getKeyboardHeight(activity.window) > 0
            if (now != visible) {
                visible = now
                listener.onKeyboardVisible(now)
            }
        }
        unregister(activity)
        keyboardListeners[activity] = layoutListener
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    @JvmStatic
    fun unregister(activity: Activity) {
        keyboardListeners.remove(activity)?.let { activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
    }

    private fun imm(context: Context) = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
