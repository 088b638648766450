/*
 * Inflates item_app and wraps it in an ItemAppBinding, in the same inflater/parent/attach shape a
 * view-binding inflate takes. Both the icon image and the name text are required. If either lookup
 * fails, it throws with the resource name of the missing id.
 */
package com.game.mail.models.user

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.game.mail.R
import k1.ItemAppBinding

object ItemAppBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, ItemAppBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attach: Boolean,
    ): ItemAppBinding {
        // The view is inflated without attaching and then added by hand when attach is true. In
        // that case a null parent throws.
        val view = inflater.inflate(R.layout.item_app, parent, false)
        if (attach) {
            parent!!.addView(view)
        }

        // i always holds the id being looked up, so the error message names the view that was
        // missing.
        var i = R.id.iconImage

        ViewBindings.findChildViewById<ImageView>(view, i)?.let { iconImage ->
            i = R.id.nameText
            ViewBindings.findChildViewById<TextView>(view, i)?.let { nameText ->

                return ItemAppBinding(
                    view as ConstraintLayout,
                    iconImage,
                    nameText
                )
            }
        }

        // This is reached only when one of the two child lookups returned null.
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(i)
            )
        )
    }
}
