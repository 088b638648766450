package listeners

import android.app.Dialog
import android.view.View

/**
 * A button of a dialog ([type] names it; RegisterFragmentActivity's agree button is 2): closes the
 * dialog, then runs [action].
 */
class DialogClickListener(val type: Int, private val dialog: Dialog, private val action: () -> Unit) :
    View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        action()
    }
}
