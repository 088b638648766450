/*
 * Shows the confirmation screen that follows a successful invite code. A back press finishes the
 * host activity, and the continue button is handed to DispatchingClickListener.
 */
package com.game.mail.models.niefantuan.invite

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.game.mail.R
import com.game.mail.databinding.FragmentNieFanTuanInviteSuccessBinding
import com.game.mail.extension.fitStatusBarHeight
import com.game.mail.dialogfragment.DispatchingClickListener
import com.game.mail.models.register.fragment.BaseRegisterFragment

class InviteSuccessFragment : BaseRegisterFragment<FragmentNieFanTuanInviteSuccessBinding>() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the callback runs only while the
        // fragment is started and is removed when the fragment is destroyed. Because it is enabled
        // from the start, it takes back presses ahead of the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object :
                OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            })
    }

    override fun getLayoutId(): Int = R.layout.fragment_nie_fan_tuan_invite_success

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val vStatusBar = binding.vStatusBar
        vStatusBar.fitStatusBarHeight()
        val tvInviteCode = binding.tvInviteCode
        tvInviteCode.setOnClickListener {
        }

        val tvContinue = binding.tvContinue
        tvContinue.setOnClickListener(DispatchingClickListener(this, 6))
    }

    companion object {
        const val DEFAULT_VALUE5 = 0
    }
}
