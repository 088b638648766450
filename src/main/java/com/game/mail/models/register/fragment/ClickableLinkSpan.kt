/*
 * A text span that runs a caller-supplied click action with the hosting fragment, and draws its
 * text in the link color without underline. It keeps the fragment only through a weak reference,
 * so an outliving span neither keeps the fragment alive nor acts once it is collected.
 */
package com.game.mail.models.register.fragment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.game.mail.R
import java.lang.ref.WeakReference

class ClickableLinkSpan(
    fragment: Fragment,
    private val onClickAction: (view: View, fragment: Fragment) -> Unit
) : ClickableSpan() {

    private val fragmentRef: WeakReference<Fragment> = WeakReference(fragment)

    override fun onClick(widget: View) {
        fragmentRef.get()?.let { fragment ->
            onClickAction(widget, fragment)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // requireContext throws if the fragment is still referenced but detached, so this must
        // only run while the fragment is attached.
        fragmentRef.get()?.requireContext()?.let { context ->
            ds.color = ContextCompat.getColor(context, R.color.color_0D7BF5)
            ds.isUnderlineText = false
        }
    }
}
