/*
 * Clickable text span that passes clicks, together with a context, to a callback supplied by the
 * caller, and draws its text in a fixed colour with no underline.
 */
package com.game.mail.models.upgrade

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.game.mail.R
import java.lang.ref.WeakReference

class ClickableCallbackSpan(
    context: Context,
    private val callback: (View, Context) -> Unit
) :
    ClickableSpan() {

    /**
     * Held weakly so the span does not keep the context alive; once it is collected, clicks do
     * nothing and the paint is left unchanged.
     */
    private val contextRef = WeakReference(context)

    override fun onClick(v: View) {
        val ctx = contextRef.get() ?: return
        callback.invoke(v, ctx)
    }

    override fun updateDrawState(ds: TextPaint) {
        contextRef.get()?.let { ctx ->
            ds.setColor(ContextCompat.getColor(ctx, R.color.color_43A1FF))
            ds.setUnderlineText(false)
        }
    }
}
