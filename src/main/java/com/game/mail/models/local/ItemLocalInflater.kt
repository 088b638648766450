/*
 * Inflates the item_local row layout and collects its four required child views into an
 * ItemLocalBinding. If any of those views is absent, it fails at once with a NullPointerException
 * naming the missing resource. The layout is always inflated detached, and it is added to the
 * parent only when attachToParent is true. The root must be a ConstraintLayout, or the final cast
 * throws. As an object with the function type (LayoutInflater, ViewGroup, Boolean) ->
 * ItemLocalBinding, it can be passed wherever a binding factory of that shape is expected.
 */
package com.game.mail.models.local

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.game.mail.R
import com.game.mail.databinding.ItemLocalBinding

object ItemLocalInflater : (LayoutInflater, ViewGroup, Boolean) -> ItemLocalBinding {
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup, attachToParent: Boolean): ItemLocalBinding {
        // The layout is inflated with attachToParent false so that inflate returns the row root
        // rather than the parent. Attaching is then done by hand below.
        val rootView = inflater.inflate(R.layout.item_local, viewGroup, false)
        if (attachToParent) {
           viewGroup.addView(rootView)
        }
        // These are declared nullable because findChildViewById can return null. Each null check
        // narrows them by smart cast, so the constructor call receives non-null views.
        val tvCode: TextView?
        val tvGroup: TextView?
        val tvCountry: TextView?
        val viewClick: View?
        tvCode = ViewBindings.findChildViewById(rootView, R.id.tv_code)
        if (tvCode == null) {
            val missingId = rootView.resources.getResourceName(R.id.tv_code)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        tvGroup = ViewBindings.findChildViewById(rootView, R.id.tv_group)
        if (tvGroup == null) {
            val missingId = rootView.resources.getResourceName(R.id.tv_group)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        tvCountry = ViewBindings.findChildViewById(rootView, R.id.tv_country)
        if (tvCountry == null) {
            val missingId = rootView.resources.getResourceName(R.id.tv_country)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        viewClick = ViewBindings.findChildViewById(rootView, R.id.view_click)
        if (viewClick == null) {
            val missingId = rootView.resources.getResourceName(R.id.view_click)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        // This throws ClassCastException if the root of item_local is not a ConstraintLayout.
        return ItemLocalBinding(rootView as ConstraintLayout, tvCode, tvGroup, tvCountry, viewClick)
    }
}
