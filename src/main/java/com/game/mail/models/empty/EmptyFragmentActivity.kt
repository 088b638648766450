/*
 * Hosts exactly one fragment, chosen by a string tag carried in the launching intent. createIntent
 * packs the tag and an argument bundle, onCreate maps the tag to a fragment class and adds it with
 * the bundle on the back stack, and onBackPressed closes the activity once that fragment is gone.
 */
package com.game.mail.models.empty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.game.mail.R
import com.game.mail.base.BaseActivity
import com.game.mail.models.login.AddAccountFragment
import com.game.mail.models.mail.detail.MailDetailFragment
import com.game.mail.models.niefantuan.invite.InviteCodeFragment
import com.game.mail.models.register.fragment.BindPhoneFragment2
import com.game.mail.models.register.fragment.LoginFragment
import com.game.mail.models.register.fragment.RegisterVipAccountFragment
import com.game.mail.models.register.fragment.pay.PayFragment
import com.game.mail.models.reset.CompletePhoneNumberFragment
import com.game.mail.models.reset.ResetPasswordFragment2
import kotlin.lazy

class EmptyFragmentActivity : BaseActivity() {

    companion object FragmentIntentBuilder {

        const val DEFAULT_VALUE3 = 0

        /**
         * A null bundle is replaced by a new one; a bundle passed in is modified in place by
         * adding BUNDLE_KEY_SINGLE = true. TaskBottomActivity builds the same extras by hand, so
         * these key names must stay in step with it.
         */
        fun createIntent(context: Context, fragmentTag: String?, bundle: Bundle?): Intent {
            val intent = Intent(context, EmptyFragmentActivity::class.java)
            intent.putExtra("INTENT_KEY_FRAGMENT_TAG", fragmentTag)
            val bd = bundle ?: Bundle()
            bd.putBoolean("BUNDLE_KEY_SINGLE", true)
            intent.putExtra("INTENT_KEY_ARGUMENT", bd)
            return intent
        }
    }

    /**
     * Keys are the tags callers send; a tag missing here makes onCreate finish at once.
     */
    private val fragmentMap by lazy {
        mapOf(
            "BindingPhoneFragment" to BindPhoneFragment2::class.java,
            "LoginFragment" to LoginFragment::class.java,
            "ResetPasswordFragment" to ResetPasswordFragment2::class.java,
            "CompletePhoneNumberFragment" to CompletePhoneNumberFragment::class.java,
            "AddAccountFragment" to AddAccountFragment::class.java,
            "MailPayFragment" to PayFragment::class.java,
            "RegisterVipAccountFragment" to RegisterVipAccountFragment::class.java,
            "MailDetailFragment" to MailDetailFragment::class.java,
            "NieFanTuanInviteCodeFragment" to InviteCodeFragment::class.java
        )
    }


    /**
     * Read once on first access, so an intent set later with setIntent does not change it.
     */
    val fragmentTag by lazy {
        intent?.getStringExtra("INTENT_KEY_FRAGMENT_TAG")
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // The fragment was added to the back stack, so the first back press pops it and leaves it
        // removing or gone; finishing then avoids leaving an empty container on screen.
        val fragment = supportFragmentManager.findFragmentByTag(fragmentTag)
        if (fragment == null || fragment.isRemoving) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_empty)

        // A null tag or an unknown tag leaves clazz null.
        val clazz = fragmentTag?.let {
            fragmentMap[it]
        }

        if (clazz != null) {
            // On recreation the FragmentManager restores the fragment itself, so adding it again
            // would create a duplicate. The tag serves as both the fragment tag and the back-stack
            // entry name, which is what onBackPressed looks up.
            if (savedInstanceState == null) supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.anim_slide_enter,
                R.anim.anim_slide_exit,
                R.anim.anim_slide_enter,
                R.anim.anim_slide_exit)
                .add(R.id.container, clazz, intent?.getBundleExtra("INTENT_KEY_ARGUMENT"), fragmentTag)
                .addToBackStack(fragmentTag)
                .commit()
        } else {
            // Nothing can be shown for an unknown tag.
            finish()
        }

        // Registered on every onCreate, whichever branch ran, including just after finish().
        supportFragmentManager.addOnBackStackChangedListener(EmptyBackStackListener(this))
    }

}
