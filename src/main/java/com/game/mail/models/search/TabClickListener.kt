/*
 * Switches the pager in the activity's binding.f to the tab index this listener was created with.
 */
package com.game.mail.models.search

import android.view.View

class TabClickListener(
    private val activity: SearchActivity,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding.f.currentItem = position
    }
}
