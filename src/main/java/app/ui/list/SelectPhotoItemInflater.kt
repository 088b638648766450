/*
 * Inflates the photo selection item layout into ItemSelectPhotoBinding, which PhotoSelectAdapter
 * hands to ViewHolderFactory.create. Both the checkbox child and the image child must exist. The
 * checkbox is looked up first, so when both are missing the error names the checkbox id.
 */
package app.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import com.game.mail.databinding.ItemSelectPhotoBinding

object SelectPhotoItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemSelectPhotoBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ItemSelectPhotoBinding {
        val view = inflater.inflate(2131493099, parent, false)
        if (attachToRoot) {
            // With attachToRoot true and a null parent, the !! throws.
            parent!!.addView(view)
        }
        val cbView = ViewBindings.findChildViewById<View>(view, 2131296709)
        if (cbView != null) {
            val imgView = ViewBindings.findChildViewById<View>(view, 2131297034)
            if (imgView != null) {
                return ItemSelectPhotoBinding(
/* root = */ view as RelativeLayout,
/* checkbox = */ cbView as CheckBox,
/* itemImg = */ imgView as AppCompatImageView
                )
            }
        }
        // If the checkbox was found, the image must be the missing view, so its id goes into the
        // message.
        val id = if (cbView == null) 2131296709 else 2131297034
        val name = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $name")
    }
}
