package input

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout

/** The content of an input dialog: one text field, read as [etInput]. */
class DialogInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val etInput = EditText(context)

    init {
        addView(etInput)
    }
}
