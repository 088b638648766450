package com.game.mail.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.config.AppGlobals
import com.game.mail.utils.UiUtils

/** A title bar under a spacer as tall as the status bar: back button, title and subtitle. */
class ToolbarWithStatus @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val backView = TextView(context)
    private val titleView = TextView(context)
    val subTitleText: TextView? = TextView(context)
    val backIcon: View? get() = backView

    init {
        orientation = VERTICAL
        val density = resources.displayMetrics.density
        addView(View(context), LayoutParams(LayoutParams.MATCH_PARENT, UiUtils.getStatusBarHeight()))
        val bar = FrameLayout(context)
        backView.text = AppGlobals.language.backStr
        backView.gravity = Gravity.CENTER_VERTICAL
        backView.setPadding((16 * density).toInt(), 0, (16 * density).toInt(), 0)
        bar.addView(backView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.MATCH_PARENT, Gravity.START))
        val titles = LinearLayout(context)
        titles.orientation = VERTICAL
        titles.gravity = Gravity.CENTER
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        titleView.setTextColor(Color.parseColor("#333333"))
        titles.addView(titleView)
        subTitleText!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        subTitleText.setTextColor(Color.parseColor("#888888"))
        subTitleText.visibility = GONE
        titles.addView(subTitleText)
        bar.addView(titles, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER))
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, (48 * density).toInt()))
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setTitleColor(color: Int) {
        titleView.setTextColor(color)
        backView.setTextColor(color)
    }

    fun setOnBackClickListener(listener: View.OnClickListener) {
        backView.setOnClickListener(listener)
    }
}
