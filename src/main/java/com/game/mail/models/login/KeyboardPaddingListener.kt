/*
 * Sets the bottom padding of a ConfigFragment's container to the reported keyboard height, which
 * clears the other three paddings; a height of 0 removes the inset.
 */
package com.game.mail.models.login

import com.game.mail.utils.KeyboardUtils

class KeyboardPaddingListener(private val fragment: ConfigFragment) : KeyboardUtils.KeyboardHeightListener {

    override fun onKeyboardHeightChanged(height: Int) {
        fragment.binding.container.setPadding(0, 0, 0, height)
    }
}
