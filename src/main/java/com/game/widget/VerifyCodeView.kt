package com.game.widget

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout

/** A field for a six-digit phone code; its frame turns blue while it has the focus. */
class VerifyCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val inputView = EditText(context)

    /** Told of focus changes before the view's own handling. */
    var externalFocusListener: View.OnFocusChangeListener? = null

    init {
        inputView.inputType = InputType.TYPE_CLASS_NUMBER
        inputView.filters = arrayOf(InputFilter.LengthFilter(6))
        inputView.setOnFocusChangeListener { v, hasFocus ->
            externalFocusListener?.onFocusChange(v, hasFocus)
            if (hasFocus) onFocusGained() else onFocusLost()
        }
        setPadding(3, 3, 3, 3)
        addView(inputView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        onFocusLost()
    }

    fun onFocusGained() {
        setBackgroundColor(Color.parseColor("#4E4DFF"))
    }

    public override fun onFocusLost() {
        super.onFocusLost()
        setBackgroundColor(Color.parseColor("#F4F5F6"))
    }
}
