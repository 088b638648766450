/*
 * Inflates the horizontal contact item layout and wraps it in ItemContractHorizontalBinding, in
 * the form ContactAdapter hands to ViewHolderFactory.create. If the contact view child is missing,
 * it fails with a NullPointerException naming that resource.
 */
package app.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import com.game.mail.databinding.ItemContractHorizontalBinding
import com.game.mail.widget.ContactItemView

object ContactItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemContractHorizontalBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): ItemContractHorizontalBinding {
        // The layout is inflated unattached; with attachToRoot true, root must be non-null and the
        // view is added by hand.
        val view = inflater.inflate(2131493068, root, false)
        if (attachToRoot) {
            root!!.addView(view)
        }
        val civView = ViewBindings.findChildViewById<View>(view, 2131296461)
        if (civView == null) {
            val name = view.resources.getResourceName(2131296461)
            throw NullPointerException("Missing required view with ID: $name")
        }
        return ItemContractHorizontalBinding(
/* root = */ (view as FrameLayout),
/* civ = */ (civView as ContactItemView)
        )
    }
}
