/*
 * Runs the registration screen: on first creation it puts RegisterBeforeFragment into flContainer,
 * and the later steps are stacked on top of it by the fragments themselves. While the stored
 * POLICY value is below 1, a non-cancelable agreement dialog is shown over it, with every text
 * taken from AppGlobals.language. AgreeCallback, handed to the agree button's listener, is what
 * writes 1 to POLICY, so later launches skip the dialog. onBackPressed closes the activity once
 * the first fragment has been popped, so the container is never left empty.
 */
package com.game.mail.models.register

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentTransaction
import app.config.AppGlobals
import com.game.mail.R
import com.game.mail.base.BaseActivity
import com.game.mail.dialog.ClickDispatcher
import com.game.mail.dialog.DispatchClickListener
import com.game.mail.dialog.TermsCopyClickListener
import com.game.mail.models.register.fragment.RegisterBeforeFragment
import com.game.mail.utils.ColorClickSpan
import com.game.mail.utils.PrefsHelper
import com.game.mail.utils.SpannableTextBuilder
import kotlin.collections.getOrNull
import kotlin.text.split
import listeners.DialogClickListener

class RegisterFragmentActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_fragment)
        // Only on a fresh start, because after recreation FragmentManager restores the fragment
        // itself and adding it again would stack a duplicate; the tag doubles as the back stack
        // entry name that onBackPressed looks up.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .add(
                R.id.flContainer,
                RegisterBeforeFragment(),
                "RegisterBeforeFragment"
            )
            .addToBackStack("RegisterBeforeFragment")
            .commit()
        // Missing key reads as 0, so a first launch always shows the dialog; AgreeCallback storing
        // 1 makes this false afterwards.
        if (PrefsHelper.AccountStorage.getInt("POLICY", 0) < 1) {
            val agreeCallBack = AgreeCallback
            val dialog = AlertDialog.Builder(this)
                .setView(R.layout.dialog_user_agreement)
                .setCancelable(false)
                .create()

            // Clearing the decor padding and using MATCH_PARENT width with a transparent
            // background lets the inflated layout span the screen and draw its own shape instead
            // of the default dialog frame.
            dialog.window?.decorView?.setPadding(0, 0, 0, 0)
            val layoutParams = dialog.window?.attributes
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams?.gravity = Gravity.CENTER
            dialog.window?.attributes = layoutParams
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // show() must come first: the view set with setView is inflated only when the dialog
            // is created, so the findViewById calls below would return null before it.
            dialog.show()
            dialog.findViewById<TextView>(R.id.tvAgreementPrivacy)
                ?.setText(AppGlobals.language.agreementPrivacyStr)
            dialog.findViewById<TextView>(R.id.tvPermissionsTip)
                ?.setText(AppGlobals.language.permissionsTipStr)
            dialog.findViewById<TextView>(R.id.tvNetworkPermission)
                ?.setText(AppGlobals.language.networkPermissionStr)
            dialog.findViewById<TextView>(R.id.tvNetworkPermissionDescribe)
                ?.setText(AppGlobals.language.networkPermissionDescribeStr)
            dialog.findViewById<TextView>(R.id.tvCameraPermission)
                ?.setText(AppGlobals.language.cameraPermissionStr)
            dialog.findViewById<TextView>(R.id.tvCameraPermissionDescribe)
                ?.setText(AppGlobals.language.cameraPermissionDescribeStr)
            dialog.findViewById<TextView>(R.id.tvFilePermission)
                ?.setText(AppGlobals.language.filePermissionStr)
            dialog.findViewById<TextView>(R.id.tvFilePermissionDescribe)
                ?.setText(AppGlobals.language.filePermissionDescribeStr)


            dialog.findViewById<TextView>(R.id.tvAgreementTip)?.apply {
                // The template is cut at "%s" and the two links go where it stood, e.g. "Read %s
                // first" gives "Read " and " first"; getOrNull falls back to empty text if a part
                // is missing.
                val items =
                    AppGlobals.language.agreementPrivacyTipStr.split("%s")
                // A transparent highlight keeps a tapped link from flashing the selection color.
                highlightColor = Color.TRANSPARENT
                val blackColor = Color.parseColor("#000000")
                val colorSpanColor = Color.parseColor("#724FFF")
                SpannableTextBuilder(this).apply {
                    // Pieces are appended in reading order: prefix, user agreement, "and", privacy
                    // policy, suffix; only the two titles get a ColorClickSpan in the accent
                    // color.
                    append(items.getOrNull(0) ?: "")
                    color = blackColor

                    append(AppGlobals.language.userAgreementStr)
                    setMovementMethodIfNeed()
                    // The user agreement link uses TermsCopyClickListener, while the privacy link
                    // below uses ClickDispatcher, both with 0.
                    clickSpan = ColorClickSpan(colorSpanColor, TermsCopyClickListener(this@RegisterFragmentActivity, 0))

                    append(AppGlobals.language.andStr)
                    color = blackColor

                    append(AppGlobals.language.privacyPolicyStr)
                    setMovementMethodIfNeed()
                    clickSpan = ColorClickSpan(colorSpanColor, ClickDispatcher(this@RegisterFragmentActivity, 0))

                    append(items.getOrNull(1) ?: "")
                    color = blackColor

                    build()
                }
            }
            dialog.findViewById<TextView>(R.id.tvAgree)?.apply {
                setText(AppGlobals.language.agreeUseAppStr)
                // Agreeing passes 2, the dialog and AgreeCallback to DialogClickListener; refusing
                // goes to DispatchClickListener with 0 instead, and neither path is cancelable by
                // back or outside taps.
                setOnClickListener(DialogClickListener(2, dialog, agreeCallBack))
            }
            dialog.findViewById<TextView>(R.id.tvNotAgree)?.apply {
                setText(AppGlobals.language.notAgreeUseAppStr)
                setOnClickListener(DispatchClickListener(dialog, 0))
            }
        }
        // Runs on every creation, whether or not the agreement dialog was shown.
        enqueueVersionCheck()
    }

    override fun onBackPressed() {
        // The first fragment is itself on the back stack, so the default back handling can pop it
        // and leave flContainer blank; the lookup below catches that case.
        super.onBackPressed()
        supportFragmentManager.findFragmentByTag("RegisterBeforeFragment")
            ?.let {
                // 如果 Fragment 不存在或正在被移除，则退出 Activity
                if (it.isRemoving) {
                    finish()
                }
            } ?: finish()
    }

    /**
     * A stateless object holds no reference to the activity, so the dialog listener keeping it
     * cannot keep the activity alive.
     */
    object AgreeCallback: () -> Unit {
        override operator fun invoke() {
            PrefsHelper.AccountStorage.putInt("POLICY", 1)
        }
    }
}
