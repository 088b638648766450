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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.config.AppGlobals
import com.game.mail.App
import com.game.mail.core.LanguageStr
import com.game.mail.utils.UiUtils
import com.game.mail.viewmodel.LanguageViewModel

/**
 * A title bar under a spacer as tall as the status bar: back button, title and subtitle. The back button's label
 * follows the app's language while the bar's screen is on.
 */
class ToolbarWithStatus @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val backView = TextView(context)
    private val titleView = TextView(context)
    val subTitleText: TextView? = TextView(context)
    val backIcon: View? get() = backView
    private val backLabel = Observer<LanguageStr?> { backView.text = (it ?: AppGlobals.language).backStr }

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

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val app = context.applicationContext as? App ?: return
        val owner = findViewTreeLifecycleOwner() ?: return
        val language = ViewModelProvider(app)[LanguageViewModel::class.java].languageStr
        language.removeObserver(backLabel) // a bar attached again may be under another owner
        language.observe(owner, backLabel)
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
