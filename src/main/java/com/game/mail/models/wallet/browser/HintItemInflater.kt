/*
 * Builds the hint row binding by hand. It inflates the layout without attaching it, attaches it
 * only on request, then requires the text view.
 */
package com.game.mail.models.wallet.browser

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import binding.ItemWalletBrowserHintBinding
import com.game.mail.R

internal object HintItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemWalletBrowserHintBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemWalletBrowserHintBinding {
        // Passing the parent while inflating lets it supply layout params, and attachment is left
        // to the next line.
        val root = inflater.inflate(R.layout.item_wallet_browser_hint, parent, false)
        // When attachToParent is true, parent must be non-null, or !! throws.
        if (attachToParent) parent!!.addView(root)
        // If the view is missing, this throws and the message names the resource.
        val textView = ViewBindings.findChildViewById<TextView>(root, R.id.text_view)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.text_view))
        // The layout's root must be a FrameLayout, or the cast throws ClassCastException.
        return ItemWalletBrowserHintBinding(root as FrameLayout, textView)
    }

}
