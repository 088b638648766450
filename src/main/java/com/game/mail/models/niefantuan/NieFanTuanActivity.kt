/*
 * Hosts one NieFanTuanFragment and finishes once back navigation removes it.
 */
package com.game.mail.models.niefantuan

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import com.game.mail.R
import com.game.mail.base.BaseActivity

class NieFanTuanActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView = R.layout.activity_nie_fan_tuan
        setContentView(contentView)

        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            // Being on the back stack, the fragment is popped by the first back press instead of
            // the activity closing.
            supportFragmentManager
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .add(
                    R.id.flContainer,
                    NieFanTuanFragment(),
                    "NieFanTuanFragment"
                )
                .addToBackStack("NieFanTuanFragment")
                .commit()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        val f = supportFragmentManager.findFragmentByTag("NieFanTuanFragment")
        // This is true when the tagged fragment is missing or being removed by that pop, since
        // null != false holds.
        if (f?.isRemoving != false) {
            finish()
        }
    }
}
