package com.game.mail.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/** A title above a one-line input field. */
class TitleWithInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val titleView = TextView(context)
    private val inputView = EditText(context)

    /** The text in the input field. */
    var input: String
        get() = inputView.text.toString().trim()
        set(value) = inputView.setText(value)

    init {
        orientation = VERTICAL
        titleView.setTextColor(Color.parseColor("#333333"))
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        inputView.setSingleLine()
        inputView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(inputView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Sets the title. */
    fun setText(text: String) {
        titleView.text = text
    }

    fun setHint(hint: String) {
        inputView.hint = hint
    }
}
