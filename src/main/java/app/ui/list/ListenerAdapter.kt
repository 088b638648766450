package app.ui.list

import androidx.activity.result.ActivityResultCallback
import com.game.mail.databinding.ActivityPosterBinding
import com.game.mail.models.login.LoginPage
import com.game.mail.models.poster.PosterActivity
import com.game.mail.widget.SwitchButton

/**
 * One adapter serves three callbacks, and each method casts owner to a different type. Only the
 * callback matching the owner's actual type may be invoked, or a ClassCastException follows.
 */
class ListenerAdapter(private val owner: Any) :
    SwitchButton.SwitchCheckedListener, ActivityResultCallback<List<String?>?>, h2.b_2.a_2 {
    override fun onCheckedChanged(button: SwitchButton, checked: Boolean) {
        (owner as LoginPage).switchChecked = checked
    }

    override fun onActivityResult(result: List<String?>?) {
        val owner: PosterActivity = owner as PosterActivity
        // A null result leaves the contract view as it was.
        if (result != null) {
            (owner.binding as ActivityPosterBinding).contractView.setContract(result)
        }
    }

    override fun execute(): Any? {
        val ownerRef = owner as f2.m_2
        for (entry in ownerRef.b.r()) {
            ownerRef.c.b(entry, 1)
        }
        return null
    }
}
