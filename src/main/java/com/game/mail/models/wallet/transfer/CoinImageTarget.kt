package com.game.mail.models.wallet.transfer

import android.graphics.drawable.Drawable
import android.widget.TextView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/** Puts the loaded coin icon at the start of the coin's name in the transfer tip dialog. */
class CoinImageTarget(view: TextView) : CustomViewTarget<TextView, Drawable>(view) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        show(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        show(errorDrawable)
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        show(placeholder)
    }

    private fun show(drawable: Drawable?) {
        val size = view.lineHeight
        drawable?.setBounds(0, 0, size, size)
        view.setCompoundDrawablesRelative(drawable, null, null, null)
    }
}
