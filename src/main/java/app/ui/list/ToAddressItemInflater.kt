/*
 * Inflates the to-address item layout and wraps its LinearLayoutCompat root and two
 * AppCompatTextView children in ItemToAddressBinding. The children are checked in order, and a
 * missing one stops inflation with a NullPointerException naming its resource. When both are
 * absent, only the first is reported.
 */
package app.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import com.game.mail.databinding.ItemToAddressBinding

object ToAddressItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemToAddressBinding {
    override fun invoke(creator: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ItemToAddressBinding {

        var view: View
        // The layout is inflated unattached so this method controls attaching; attachToRoot with a
        // null parent fails at the !!.
        view = creator.inflate(2131493104, parent, false)
        if (attachToRoot) {
            parent!!.addView(view)
        }

        var firstView: View?
        firstView = ViewBindings.findChildViewById(view, 2131296422)
        if (firstView == null) {
            var resourceName: String
            resourceName = view.resources.getResourceName(2131296422)
            throw java.lang.NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        var secondView: View?
        secondView = ViewBindings.findChildViewById(view, 2131296429)
        if (secondView == null) {
            var resourceName: String
            resourceName = view.resources.getResourceName(2131296429)
            throw java.lang.NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        // These casts run only after both lookups succeed, so a view of the wrong type throws
        // ClassCastException rather than the named-resource error.
        var root: LinearLayoutCompat
        root = view as LinearLayoutCompat

        var firstText: AppCompatTextView
        firstText = firstView as AppCompatTextView

        var secondText: AppCompatTextView
        secondText = secondView as AppCompatTextView

        // The binding's text views are passed in lookup order: the first id's view, then the
        // second.
        return ItemToAddressBinding(root, firstText, secondText)
    }
}
