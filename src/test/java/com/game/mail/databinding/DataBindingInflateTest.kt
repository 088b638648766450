/*
 * Inflates every layout listed by the generated DataBinderMapperImpl through androidx's
 * DataBindingUtil. For each one it checks that a binding is created, runs its pending bindings and
 * is registered on its root view. It then inflates fragment_config alone, binds a
 * LanguageViewModel as its viewModel variable and compares two bound texts with that view model's
 * strings.
 */
package com.game.mail.databinding

import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.game.mail.BR
import com.game.mail.DataBinderMapperImpl
import com.game.mail.R
import com.game.mail.viewmodel.LanguageViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingInflateTest {

    /** DataBindingUtil finds every layout of the app's mapper through androidx's, and the config screen binds its labels. */
    @Test
    fun everyMappedLayoutInflatesThroughDataBindingUtil() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // Each entry pairs a layout tag with its resource id. The tag is the assertion message, so
        // a failure names the layout.
        for ((tag, layoutId) in DataBinderMapperImpl.LayoutIdMap.layoutTagToResId) {
            // A null parent with attachToParent false inflates the root on its own.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, null, false)
            assertNotNull(tag, binding)
            binding.executePendingBindings() // every "lang:" tag names a LanguageStr text
            // getBinding on the root gives the binding attached to that view, and assertSame
            // requires the very object inflate returned.
            assertSame(tag, binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
        }

        val config = DataBindingUtil.inflate<FragmentConfigBinding>(inflater, R.layout.fragment_config, null, false)
        // The generated field and a lookup by id must reach the same view object.
        assertSame(config.root.findViewById(R.id.tv_login_home), config.tvLoginHome)
        val viewModel = LanguageViewModel()
        // setVariable returns true only when the layout declares a variable with that BR id.
        assertTrue(config.setVariable(BR.viewModel, viewModel))
        config.executePendingBindings()
        // The port title is read as the first child of tivSendPort. A first child that is not a
        // TextView fails the cast.
        val portTitle = config.tivSendPort.getChildAt(0) as TextView
        // Both labels must equal the view model's current strings, so languageStr must hold a
        // value or the !! throws.
        assertEquals(viewModel.languageStr.value!!.portStr, portTitle.text.toString())
        assertEquals(viewModel.languageStr.value!!.loginStr, config.tvLogin.text.toString())
    }
}
