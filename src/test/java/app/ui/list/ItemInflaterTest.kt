/*
 * Builds each inflater against a FrameLayout under the app theme and compares its view fields' ids
 * with those in R.
 */
package app.ui.list

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.game.mail.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The row inflaters name their layouts and views by number; public.xml keeps those numbers. */
@RunWith(RobolectricTestRunner::class)
class ItemInflaterTest {

    @Test
    fun rowInflatersFindTheirViewsByTheNumbersInTheCode() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val parent = FrameLayout(context)

        val address = ToAddressItemInflater(inflater, parent, true)
        // The third argument true attaches the row to the parent.
        assertSame(parent, address.root.parent)
        assertEquals(R.id.tv_to_address_name, address.tvToAddressName.id)
        assertEquals(R.id.tv_to_address_value, address.tvToAddressValue.id)

        // With no parent and false, the photo row is inflated detached, and only its ids are
        // checked.
        val photo = SelectPhotoItemInflater(inflater, null, false)
        assertEquals(R.id.checkbox, photo.checkbox.id)
        assertEquals(R.id.item_img, photo.itemImg.id)
    }
}
