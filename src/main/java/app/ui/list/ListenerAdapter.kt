/*
 * A single class acting as switch listener for LoginPage and as activity result callback for
 * PosterActivity, casting owner to whichever type the called method needs. A checked change is
 * stored on the login page's switchChecked. A non-null result list goes to the poster's contract
 * view, and a null result is ignored.
 */
package app.ui.list

import androidx.activity.result.ActivityResultCallback
import com.game.mail.databinding.ActivityPosterBinding
import com.game.mail.models.login.LoginPage
import com.game.mail.models.poster.PosterActivity
import com.game.mail.widget.SwitchButton

class ListenerAdapter(private val owner: Any) :
    SwitchButton.SwitchCheckedListener, ActivityResultCallback<List<String?>?> {
    override fun onCheckedChanged(button: SwitchButton, checked: Boolean) {
        (owner as LoginPage).switchChecked = checked
    }

    override fun onActivityResult(result: List<String?>?) {
        val owner: PosterActivity = owner as PosterActivity
        if (result != null) {
            (owner.binding as ActivityPosterBinding).contractView.setContract(result)
        }
    }

    /** The library task's branch (its owner's obfuscated fields b and c), reached by reflection as the library's own code. */
    fun execute(): Any? {
        // getField finds only public fields, so b and c must be public on owner's class. Each
        // entry from b's r() is passed with 1 to the first two-argument method named b on c. If no
        // such method exists, first throws; otherwise the result is always null.
        val entries = owner.javaClass.getField("b").get(owner)
        val target = owner.javaClass.getField("c").get(owner)
        for (entry in entries.javaClass.getMethod("r").invoke(entries) as Iterable<*>) {
            target.javaClass.methods.first { it.name == "b" && it.parameterTypes.size == 2 }.invoke(target, entry, 1)
        }
        return null
    }
}
