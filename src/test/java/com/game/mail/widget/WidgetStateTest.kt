package com.game.mail.widget

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WidgetStateTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** The poster screen hands getContact() to the contact picker and puts its result back with setContract. */
    @Test
    fun contactViewKeepsPickedAddressesWithoutBlanksOrRepeats() {
        val view = ContactView(context)
        view.setContract(listOf("a@mail.example", null, " ", "a@mail.example", "b@mail.example"))
        assertEquals(listOf("a@mail.example", "b@mail.example"), view.getContact())
        view.clear()
        assertEquals(emptyList<String>(), view.getContact())
    }

    /** Settings screens read the switch through its listener: a tap toggles and reports the new state. */
    @Test
    fun switchButtonTapReportsNewState() {
        val button = SwitchButton(context)
        val seen = ArrayList<Boolean>()
        button.setOnCheckedChangeListener { _, checked -> seen.add(checked) }
        button.performClick()
        button.performClick()
        assertEquals(listOf(true, false), seen)
    }
}
