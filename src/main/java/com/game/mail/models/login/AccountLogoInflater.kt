/*
 * Inflates the item_account_logo layout and binds its logo image and text view into an
 * ItemAccountLogoBinding. If either view is absent, it throws NullPointerException with the
 * resource name. It attaches to the parent only when asked and requires a FrameLayout root.
 */
package com.game.mail.models.login

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.game.mail.R
import com.game.mail.databinding.ItemAccountLogoBinding

object AccountLogoInflater : (LayoutInflater, ViewGroup, Boolean) -> ItemAccountLogoBinding {
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup, attachToParent: Boolean): ItemAccountLogoBinding {
        // The layout is inflated detached so that the row root is returned. Attaching happens only
        // through the addView call below.
        val rootView = inflater.inflate(R.layout.item_account_logo, viewGroup, false)
        if (attachToParent) {
           viewGroup.addView(rootView)
        }
        val ivLogo: ImageView?
        val tv: TextView?
        ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo)
        if (ivLogo == null) {
            val missingId = rootView.resources.getResourceName(R.id.iv_logo)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        tv = ViewBindings.findChildViewById(rootView, R.id.tv)
        if (tv == null) {
            val missingId = rootView.resources.getResourceName(R.id.tv)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        // This throws ClassCastException if the layout root is not a FrameLayout.
        return ItemAccountLogoBinding(rootView as FrameLayout, ivLogo, tv)
    }
}
