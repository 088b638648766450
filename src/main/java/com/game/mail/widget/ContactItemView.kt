/*
 * A selectable contact chip showing a ColorHeaderView avatar with a text label, made Checkable by
 * swapping its background and text colour.
 */
package com.game.mail.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.TextView
import com.game.mail.R

class ContactItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Checkable {
    private val headerView: ColorHeaderView
    private val textView: TextView
    private var checked = false
    /**
     * The address last given to setData.
     */
    fun getAddress(): String = headerView.address

    override fun isChecked(): Boolean = checked

    /**
     * Restyles only on a real change: white text when checked, grey #888888 when not.
     */
    override fun setChecked(checked: Boolean) {
        if (this.checked != checked) {
            this.checked = checked
            setBackgroundResource(if (checked) R.drawable.selected_contact_bg else R.drawable.unselected_contact_bg)
            val textColor = if (checked) Color.WHITE else Color.parseColor("#888888")
            textView.setTextColor(textColor)
        }
    }

    fun setData(
        text: String, nickName: String, address: String, headerColor: Int? = null,
        headerImage: String? = ""
    ) {
        // No account entity is passed, so the header uses one only when the address matches the
        // current account.
        headerView.setData(nickName, address, headerColor, headerImage)
        headerView.setTextSize(12F)
        this.textView.text = text
    }

    override fun toggle() {
        isChecked = !isChecked
    }

    init {
        inflate(context, R.layout.item_contact_layout, this)
        headerView = findViewById(R.id.contactImage)
        textView = findViewById(R.id.contactText)
        // The first style is set here because setChecked(false) would do nothing at this point,
        // since checked already starts false.
        setBackgroundResource(R.drawable.unselected_contact_bg)
    }
}
