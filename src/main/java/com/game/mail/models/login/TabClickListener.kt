/*
 * Moves the config pager to the stored tab position; the pager's page-change callback then updates
 * the indicator.
 */
package com.game.mail.models.login

import android.view.View

class TabClickListener(private val fragment: AccountConfigFragment, private val position: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.binding.viewPager.currentItem = position
    }
}
