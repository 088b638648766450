/*
 * Lets the user enter an invite code and shows the outcome of redeeming it. Submitting is handed
 * to ActionClickListener. The redemption's BaseResponse comes back through InviteCodeObserver,
 * which passes it to InviteCodeResultHandler, which calls result. On success, result adds
 * InviteSuccessFragment; otherwise it shows the error under the input, and the text watcher hides
 * that error again as soon as the input is edited. The tip text is redrawn from appViewModel's
 * language strings each time they change.
 */
package com.game.mail.models.niefantuan.invite

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.game.mail.R
import com.game.mail.databinding.FragmentNieFanTuanInviteCodeBinding
import com.game.mail.extension.fitStatusBarHeight
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.dialog.ActionClickListener
import com.game.mail.models.account.AccountViewModel
import com.game.mail.models.account.detail.DetailClickListener
import com.game.mail.models.mail.list.MultiActionClickListener
import com.game.mail.models.register.fragment.BaseRegisterFragment
import com.game.mail.net.response.BaseResponse

class InviteCodeFragment : BaseRegisterFragment<FragmentNieFanTuanInviteCodeBinding>() {

    val accountViewModel: AccountViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_nie_fan_tuan_invite_code

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val vStatusBar = binding.vStatusBar
        vStatusBar.fitStatusBarHeight()
        val ivClose = binding.ivClose
        // Finishes the whole host activity, not only this fragment, so closing leaves the flow
        // entirely.
        ivClose.setOnClickListener {
            requireActivity().finish()
        }

        val tvAccount = binding.tvAccount
        tvAccount.setOnClickListener(DetailClickListener(3, this))

        val tvContinue = binding.tvContinue
        tvContinue.setOnClickListener {
        }

        val ivSubmit = binding.ivSubmit
        ivSubmit.setOnClickListener(ActionClickListener(this, 4))

        val etInputCode = binding.etInviteCode
        etInputCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any edit, including a deletion, hides the error that result showed, so a stale
            // message does not stay visible while the code is being corrected.
            override fun afterTextChanged(s: Editable?) {
                val tvError = binding.tvError
                tvError.setVisibleOrGone(false)
            }
        })


        val llGameLink = binding.llGameLink
        llGameLink.setOnClickListener(MultiActionClickListener(this, MultiActionClickListener.TelegramClickListener))
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed. The tip's
        // format placeholder is filled with "100", and a null strings object or a null tip leaves
        // the text empty.
        appViewModel.languageStr.observe(viewLifecycleOwner) {
            val tvInviteCode = binding.tvInviteCode
            tvInviteCode.text = it?.inviteCodeFanTuanTipStr?.format("100")
        }
    }

    /**
     * Builds a view intent for the url and wraps it in a chooser with an empty title. It starts
     * the chooser only when some activity can handle the plain intent, and any exception is
     * swallowed, so a failure simply does nothing.
     */
    fun openUrl(url: String?) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val chooser = Intent.createChooser(intent, "")
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                startActivity(chooser)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Hides loading before branching, so the indicator clears on both outcomes. Success depends
     * only on error_code being equal to CODE_SUCCESS, and the error text is built from the code
     * and the message together.
     */
    val result = { response: BaseResponse<*> ->
        hideLoading()
        if (response.error_code == BaseResponse.CODE_SUCCESS) {
            // 验证通过
            val inviteSuccessFragment = InviteSuccessFragment()
            addFragment(inviteSuccessFragment, "NieFanTuanInviteSuccessFragment")
        } else {
            val tvError = binding.tvError
            tvError.setVisibleOrGone(true)
            tvError.text = BaseResponse.getErrorCodeMessage(response?.error_code, response?.message)
        }
    }

    /** Hands each answer of the code's redemption to [handler]. */
    class InviteCodeObserver(private val handler: (BaseResponse<*>) -> Unit) : Observer<BaseResponse<*>> {
        override fun onChanged(value: BaseResponse<*>) = handler(value)
    }

    /** The fragment's handling of the redemption's answer ([result]). */
    class InviteCodeResultHandler(private val fragment: InviteCodeFragment) : (BaseResponse<*>) -> Unit {
        override fun invoke(response: BaseResponse<*>) = fragment.result(response)
    }

    companion object {
        const val DEFAULT_VALUE4 = 0
    }
}
