/*
 * Inflates the colour row layout and wraps its two child views in an ItemColorBinding, in the
 * function shape that ColorAdapter passes to ViewHolderFactory.create.
 */
package com.game.mail.models.avatar

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.game.mail.R
import com.game.mail.widget.CheckColorView
import k1.ItemColorBinding

object ColorItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemColorBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        isAttachToParent: Boolean
    ): ItemColorBinding {
        // The view is always inflated unattached and added to parent only when asked, so parent
        // must be non-null in that case or the !! throws.
        val root = layoutInflater.inflate(R.layout.item_color, parent, false)
        if (isAttachToParent) {
            parent!!.addView(root)
        }
        // A layout missing either child fails at once, naming the missing id, instead of returning
        // a binding that holds a null view.
        val ivCheck = ViewBindings.findChildViewById<ImageView>(root, R.id.ivCheck)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ivCheck)))

        val colorView = ViewBindings.findChildViewById<CheckColorView>(root, R.id.colorView)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.colorView)))

        return ItemColorBinding(root as ConstraintLayout, ivCheck, colorView)
    }
}
