/*
 * Sets up the screen shown before registration and resumes an unfinished registration saved in
 * preferences. It wires the back action and buttons a, b and e to numbered click handlers, builds
 * the agreement tip with two tappable links that open web pages, and stores the mail config's
 * invitation switch and payments when they arrive. The resume check runs only while
 * AppConfig.dirty is false. A VIP registration saved less than three minutes ago opens payment, an
 * older one opens the result screen, and a non-VIP one opens login; the last two cases clear the
 * saved keys first. Pay config is fetched at the end of every view creation.
 */
package com.game.mail.models.register.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.config.AppConfig
import app.config.AppGlobals
import app.config.localizedFormat
import com.game.mail.R
import com.game.mail.databinding.FragmentRegisterBeforeBinding
import com.game.mail.dialog.DispatchClickListener
import com.game.mail.dialogfragment.ClickActionHandler
import com.game.mail.dialogfragment.ClickDispatcher
import com.game.mail.dialogfragment.ClickRouteHandler
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.account.AccountViewModel
import com.game.mail.models.register.fragment.pay.PayFragment
import com.game.mail.models.register.fragment.pay.PayViewModel
import com.game.mail.models.web.WebActivity
import com.game.mail.utils.PrefsHelper
import com.game.mail.utils.SpannableTextBuilder
import java.util.Locale
import textutil.AccountMasker

class RegisterBeforeFragment : BaseRegisterFragment<FragmentRegisterBeforeBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_register_before

    private val accountViewModel: AccountViewModel by viewModels()

    private val payViewModel: PayViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The back icon is hidden whenever the account list is empty.
        accountViewModel.accountViews().observe(viewLifecycleOwner) { list ->
            binding.c.backIcon?.setVisibleOrGone(list.isNotEmpty())
        }

        // The integer chooses which action each shared handler runs. Buttons a and b both pass 7,
        // though through different handler classes.
        binding.c.setOnBackClickListener(ClickActionHandler(this, 6))

        binding
            .a
            .setOnClickListener(DispatchClickListener(this, 7))

        binding.b.setOnClickListener(ClickDispatcher(this, 7))
        binding.e.setOnClickListener(ClickRouteHandler(this, 9))

        val tipTextGray = Color.parseColor("#A6A6A6")
        val tipTextLink = ContextCompat.getColor(requireContext(), R.color.color_0D7BF5)
        // Style properties are set between append calls, so moving a setter past an append changes
        // which text segment it styles.
        val spannableBuilder = SpannableTextBuilder(binding.d)
        spannableBuilder.textSize = 13
        spannableBuilder.isBold = true
        spannableBuilder.append(AppGlobals.language.getAgreeRegisterTipStr())
        spannableBuilder.color = tipTextGray
        spannableBuilder.append(AppGlobals.language.getUserAgreementStr())

        // The lambda starts the page from the fragment handed in by the span rather than from
        // this. Because the span skips the call once its weak reference is cleared, a collected
        // fragment is never used.
        val userAgreementSpan = ClickableLinkSpan(
            fragment = this,
            onClickAction = { view, fragment ->
                // 跳转到用户协议页面
                val url = localizedFormat(
                    "https://vip.portal.example/termofservice.html",
                    "https://vip.portal.example/termofservice_%s.html"
                )
                fragment.startActivity(
                    WebActivity.newIntent(
                        fragment.requireContext(),
                        url,
                        AppGlobals.language.getAboutUserAgreementStr()
                    )
                )
            }
        )
        spannableBuilder.clickSpan = userAgreementSpan
        spannableBuilder.color = tipTextLink
        spannableBuilder.append(AppGlobals.language.getAndStr())
        spannableBuilder.color = tipTextGray
        spannableBuilder.append(AppGlobals.language.getPrivacyPolicyStr())
        spannableBuilder.color = tipTextLink

        val privacyPolicySpan = ClickableLinkSpan(
            fragment = this,
            onClickAction = { view, fragment ->
                // 跳转到隐私协议页面
                val url = localizedFormat(
                    "https://vip.portal.example/privacy.html",
                    "https://vip.portal.example/privacy_%s.html"
                )
                fragment.startActivity(
                    WebActivity.newIntent(
                        fragment.requireContext(),
                        url,
                        AppGlobals.language.getAboutPrivacyPolicyStr()
                    )
                )
            }
        )
        spannableBuilder.clickSpan = privacyPolicySpan
        // Clickable spans only receive taps when the TextView has a link movement method, so this
        // call must follow build().
        spannableBuilder.build().setMovementMethodIfNeed()

        accountViewModel.loadMailConfig()
            .observe(viewLifecycleOwner) { apiResource ->
                val responseData = apiResource.data
                // When data is null, nothing is written, and the earlier stored switch and
                // payments stay as they were.
                if (null != responseData) {
                    PrefsHelper.AccountStorage.put(
                        "invitationModel",
                        responseData.packageData.android.model_switch
                    )
                    AppConfig.payments = responseData.payment
                }
            }

        // Resume an unfinished registration only once
        if (!AppConfig.dirty) {
            // The account is lowercased with Locale.ROOT, so the result does not depend on the
            // device locale. An empty value means there is nothing to resume.
            val registerAccount = PrefsHelper.AccountStorage.getString("STAY_REGISTER_ACCOUNT", "")
            val lowerCaseAccount = registerAccount.lowercase(Locale.ROOT)
            if (lowerCaseAccount.isNotEmpty()) {
                val registerPassword = PrefsHelper.AccountStorage.getString("STAY_REGISTER_PASSWORD", "")
                val registerVip = PrefsHelper.AccountStorage.getBoolean("STAY_REGISTER_IS_VIP", false)
                if (registerVip) {
                    val lastPayTime = PrefsHelper.AccountStorage.getLong("STAY_REGISTER_TIME", 0L)
                    // The window is 3 × 60 × 1000 = 180,000 ms. Example: saved at 1,000,000 gives
                    // a limit of 1,180,000. Resuming at 1,100,000 opens payment, while resuming at
                    // 1,200,000 clears the keys and shows the result.
                    val payInterval = 3 * 60 * 1000L
                    val limitTime = lastPayTime + payInterval
                    if (System.currentTimeMillis() < limitTime) {
                        val fragment = PayFragment.PayFragmentFactory.newInstance(
                            lowerCaseAccount,
                            registerPassword,
                            0,
                            12
                        )
                        replaceFragment(fragment, "BindingPhoneFragment")
                    } else {
                        // Clearing all five saved keys stops the expired registration from being
                        // offered again on a later pass.
                        PrefsHelper.AccountStorage.remove("STAY_REGISTER_IS_VIP")
                        PrefsHelper.AccountStorage.remove("STAY_REGISTER_PASSWORD")
                        PrefsHelper.AccountStorage.remove("STAY_REGISTER_ACCOUNT")
                        PrefsHelper.AccountStorage.remove("STAY_REGISTER_VIP_PAY_TRADE_NO")
                        PrefsHelper.AccountStorage.remove("STAY_REGISTER_TIME")
                        val fragment = RegisterResultFragment()
                        fragment.arguments = Bundle().apply {
                            putInt("state", 0)
                            putLong("RegisterTime", 0)
                        }
                        replaceFragment(fragment, "BindingPhoneFragment")
                    }
                } else {
                    // A saved non-VIP registration is dropped entirely. Login receives only the
                    // masked account, not the saved password.
                    PrefsHelper.AccountStorage.remove("STAY_REGISTER_IS_VIP")
                    PrefsHelper.AccountStorage.remove("STAY_REGISTER_PASSWORD")
                    PrefsHelper.AccountStorage.remove("STAY_REGISTER_ACCOUNT")
                    PrefsHelper.AccountStorage.remove("STAY_REGISTER_VIP_PAY_TRADE_NO")
                    PrefsHelper.AccountStorage.remove("STAY_REGISTER_TIME")
                    val loginArgs = Bundle().apply {
                        putString("account", AccountMasker.mask(lowerCaseAccount))
                    }
                    addFragmentByClass(LoginFragment::class.java, loginArgs, "LoginFragment")
                }
            }
            // The flag is set whether or not anything was resumed, so re-creating this view does
            // not repeat the redirect.
            AppConfig.dirty = true
        }
        // Runs on every view creation, independent of which resume branch was taken.
        payViewModel.fetchConfig()
    }
}
