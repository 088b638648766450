/*
 * An image view that flips between a checked and an unchecked drawable on each click and
 * implements Checkable. The drawables and the starting state come from styled attributes. Setting
 * either drawable later redraws only if it matches the current state. setChecked swaps the image
 * and notifies onCheckedChangeListener only on a real change.
 */
package com.game.mail.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import com.game.mail.R
import listener.CheckedChangeListener

class CheckedImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle), Checkable {

    private var checked = false
    var imageCheckedDrawable: Drawable? = null
        set(value) {
            field = value
            if (checked) {
                updateImage()
            }
        }
    var imageUncheckedDrawable: Drawable? = null
        set(value) {
            field = value
            if (!checked) {
                updateImage()
            }
        }
    var onCheckedChangeListener: CheckedChangeListener? = null

    init {
        if (null != attrs) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.CheckedImageView)
            checked = ta.getBoolean(1, false)
            imageCheckedDrawable = ta.getDrawable(0)
            imageUncheckedDrawable = ta.getDrawable(2)
            ta.recycle()
        }
        // Runs whether or not attrs was given, so the shown image always matches the state after
        // construction.
        updateImage()

        // A tap goes through toggle and then setChecked, so it also fires the listener.
        setOnClickListener { toggle() }
    }

    fun updateImage() {
        setImageDrawable(if (checked) imageCheckedDrawable else imageUncheckedDrawable)
    }

    override fun isChecked(): Boolean = checked

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one extra slot so state_checked fits when it is merged in while checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, intArrayOf(android.R.attr.state_checked))
        }
        return drawableState
    }

    override fun setChecked(checked: Boolean) {
        if (this.checked != checked) {
            this.checked = checked
            updateImage()
            onCheckedChangeListener?.onCheckedChanged(this.checked)
        }
    }

    override fun toggle() {
        isChecked = !isChecked
    }
}
