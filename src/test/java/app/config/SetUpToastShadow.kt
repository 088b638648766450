package app.config

import android.widget.Toast
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast

/**
 * Robolectric's toast, except that one shown while no application exists is dropped: Robolectric runs
 * the main looper while it sets up a test's application, so a toast that an earlier test's background
 * work posted late would otherwise fail that set-up.
 */
@Implements(Toast::class)
class SetUpToastShadow : ShadowToast() {
    @Implementation
    override fun show() {
        if (RuntimeEnvironment.getApplication() != null) super.show()
    }
}
