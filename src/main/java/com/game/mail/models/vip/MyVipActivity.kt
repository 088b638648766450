/*
 * Shows the current user's VIP membership and offers upgrade or renewal. Each onResume reads the
 * mail account from AppConfig and styles the card for VIP levels 1 to 3. It picks which action
 * buttons to show and binds the expiry text to the language LiveData. Payment details come from
 * the cached AppConfig.payments, or from a config load when that cache is empty. The upgrade and
 * renewal buttons open the pay flow with request code 101. Its result comes back to
 * onActivityResult and opens a VIP dialog.
 */
package com.game.mail.models.vip

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.game.mail.R
import com.game.mail.base.BaseBindingActivity
import com.game.mail.databinding.ActivityMyVipBinding
import com.game.mail.dialog.DialogHelper
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.account.AccountViewModel
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.models.poster.PosterActivity
import com.game.mail.models.register.fragment.pay.PayFragment
import com.game.mail.models.register.fragment.pay.PayPriceAdapter
import com.game.mail.models.upgrade.ClickableCallbackSpan
import com.game.mail.net.response.PaymentBean
import com.game.mail.utils.PrefsHelper
import com.game.mail.utils.SpannableTextBuilder
import com.game.mail.utils.wrapAddress
import com.gyf.immersionbar.ImmersionBar
import app.config.AppConfig
import app.config.AppGlobals
import app.config.isChineseLocale
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MyVipActivity : BaseBindingActivity<ActivityMyVipBinding>() {

    val accountViewModel: AccountViewModel by viewModels()
    /**
     * Lazy, so the formatter is built only the first time the expiry date is formatted. It always
     * uses the dotted year.month.day pattern, whatever the device locale.
     */
    val dateFormat = lazy { SimpleDateFormat("yyyy.MM.dd", Locale.CHINESE) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && resultCode == RESULT_OK) {
            // A missing result Intent or a missing "isUpgrade" extra both take the upgrade path,
            // with mode 1 and the current vipId (0 if there is no mail account). Otherwise mode 2
            // gets the returned "vipId", or -1 if it is absent.
            if (data == null || data.getBooleanExtra("isUpgrade", true)) {
                // 升级
                val vipId = AppConfig.currentAccountView.mailAccountEntity?.vipId ?: 0
                DialogHelper.showVipDialog(this, 1, vipId)
            } else {
                DialogHelper.showVipDialog(
                    this, 2, data.getIntExtra("vipId", -1)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val mailAccountEntity = AppConfig.currentAccountView.mailAccountEntity
        // Every step below needs the mail account, so without one the screen closes.
        if (mailAccountEntity == null) {
            finish()
            return
        }
        val vipId = mailAccountEntity.vipId
        // Only levels 1, 2 and 3 restyle the card; any other value keeps the layout's defaults.
        // Levels 1 and 2 share the same interests tip string, and level 3 uses the "forever"
        // variant.
        when (vipId) {
            1 -> {
                val mainColor = Color.parseColor("#884133")
                binding.ivVipBadge.setBackgroundResource(2131165658)
                binding.ivVipBadge.setImageResource(2131165660)
                binding.vipCard.setBackgroundResource(2131165658)
                binding.tvAccount.setTextColor(mainColor)
                binding.ivVipMiddle.setImageResource(2131689682)
                binding.ivVipBottom.setImageResource(2131689687)
                binding.tvVipDate.setTextColor(Color.parseColor("#7F4537"))
                binding.tvVipTimeout.setTextColor(mainColor)
                binding.tvVipInterestsTip.text = appViewModel.languageStr.value?.vipInterestsOneTipStr
            }

            2 -> {
                val mainColor = Color.parseColor("#463F6E")
                binding.ivVipBadge.setBackgroundResource(2131165666)
                binding.ivVipBadge.setImageResource(2131165668)
                binding.vipCard.setBackgroundResource(2131165666)
                binding.tvAccount.setTextColor(mainColor)
                binding.ivVipMiddle.setImageResource(2131689684)
                binding.ivVipBottom.setImageResource(2131689689)
                binding.tvVipDate.setTextColor(mainColor)
                binding.tvVipTimeout.setTextColor(mainColor)
                binding.tvVipInterestsTip.text = appViewModel.languageStr.value?.vipInterestsOneTipStr
            }

            3 -> {
                val mainColor = Color.parseColor("#904A20")
                binding.ivVipBadge.setBackgroundResource(2131165663)
                binding.ivVipBadge.setImageResource(2131165665)
                binding.vipCard.setBackgroundResource(2131165663)
                binding.tvAccount.setTextColor(mainColor)
                binding.ivVipMiddle.setImageResource(2131689683)
                binding.ivVipBottom.setImageResource(2131689688)
                binding.tvVipDate.setTextColor(mainColor)
                binding.tvVipTimeout.setTextColor(mainColor)
                binding.tvVipInterestsTip.text =
                    appViewModel.languageStr.value?.vipInterestsOneForeverTipStr
            }
        }

        when {
            // Exactly one branch matches any Int. Levels up to 1, including 0 or negative, show
            // upgrade and renewal. Level 2 shows only the support link, and level 3 and above show
            // only the high-level label.
            vipId <= 1 -> {
                binding.tvUpgrade.setVisibleOrGone(true)
                binding.tvRenewal.setVisibleOrGone(true)
                binding.tvVipAlrightHigh.setVisibleOrGone(false)
                binding.tvCallSupport.setVisibleOrGone(false)
            }

            vipId == 2 -> {
                binding.tvUpgrade.setVisibleOrGone(false)
                binding.tvRenewal.setVisibleOrGone(false)
                binding.tvVipAlrightHigh.setVisibleOrGone(false)
                binding.tvCallSupport.setVisibleOrGone(true)
            }

            vipId >= 3 -> {
                binding.tvUpgrade.setVisibleOrGone(false)
                binding.tvRenewal.setVisibleOrGone(false)
                binding.tvVipAlrightHigh.setVisibleOrGone(true)
                binding.tvCallSupport.setVisibleOrGone(false)
            }
        }

        // The text is the timeout prefix followed by either the permanent-use string (level 3
        // only) or vipExpireAt read as epoch milliseconds. For example, a level-2 account shows
        // the prefix plus a date formatted with the dotted pattern. A null language value leaves
        // the prefix as the text "null".
        appViewModel.languageStr.observe(this) { context ->
            binding.tvVipTimeout.text = StringBuilder().append(
                context?.vipTimeoutStr
            ).append(
                if (mailAccountEntity.vipId == 3)
                    AppGlobals.language.permanentUseStr
                else dateFormat.value.format(
                    Date(mailAccountEntity.vipExpireAt)
                )
            ).toString()
        }
        // 支付列表
        var payments = AppConfig.payments ?: emptyList()
        // Empty cache: the config is loaded, its invitation switch is saved to prefs, and its
        // payment list is cached before the info is shown. A response with null data leaves the
        // payment area unfilled.
        if (payments.isEmpty()) {
            val configData = accountViewModel.loadMailConfig()
            configData.observe(this) {
                val config = it.data
                if (config != null) {
                    PrefsHelper.put(
                        "invitationModel",
                        config.packageData.android.model_switch
                    )
                    payments = config.payment
                    AppConfig.payments = payments
                    showPaymentInfo(vipId, payments)
                }
            }
        } else {
            showPaymentInfo(vipId, payments)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_vip
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Makes the status bar fully transparent with light icons over the card background.
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .barAlpha(0f)
            .init()

        binding.titleBar.setOnBackClickListener {
            finish()
        }
        binding.titleBar.setTitleColor(Color.WHITE)
        binding.tvAccount.text = AppConfig.currentAccountView.accountEntity.account
        binding.tvUpgrade.setOnClickListener {
            launchPayFragment(true)
        }
        binding.tvRenewal.setOnClickListener {
            launchPayFragment(false)
        }
        val intentExtras = intent.getBooleanExtra("open", false)
        // The "open" extra shows the VIP dialog in mode 0 as soon as the screen is built.
        if (intentExtras) {
            val mailAccountEntity = AppConfig.currentAccountView.mailAccountEntity
            DialogHelper.showVipDialog(
                this,
                0, mailAccountEntity?.vipId ?: 0
            )
        }

        // The support address shown depends on whether the locale is Chinese.
        val email = if (isChineseLocale()) "kefu@helpdesk.example" else "support@helpdesk.example"

        // Builds the support text: the error prompt in black, then the address in blue. Tapping
        // the address opens PosterActivity with the wrapped address.
        SpannableTextBuilder(binding.tvCallSupport)
            .append(AppGlobals.language.vipUpgradeErrorStr)
            .setFontColor(Color.BLACK)
            .append(email)
            .setFontColor(Color.parseColor("#4E4DFF"))
            .setClickableSpan(ClickableCallbackSpan(this) { _, _ ->
                startActivity(
                    PosterActivity.PosterIntentBuilder.newIntent(
                        this,
                        wrapAddress(email)
                    )
                )
            })
            .build()
            .setMovementMethodIfNeed()
    }

    fun launchPayFragment(input: Boolean) {
        // true (the upgrade button) passes pay type 4, and false (renewal) passes 5, along with
        // the current account name.
        val argument = PayFragment.PayFragmentFactory.createArgs(
            if (input) 4 else 5,
            0, AppConfig.currentAccountView.accountEntity.account, ""
        )
        // EmptyFragmentActivity hosts the pay fragment named by the tag, marked single. Request
        // code 101 routes its result to onActivityResult.
        startActivityForResult(Intent(
            this, EmptyFragmentActivity::class.java
        ).apply {
            val tag = "MailPayFragment"
            putExtra("INTENT_KEY_FRAGMENT_TAG", tag)
            argument.putBoolean("BUNDLE_KEY_SINGLE", true)
            putExtra("INTENT_KEY_ARGUMENT", argument)
        }, 101)
    }

    /**
     *
     * 展示支付列表
     *
     * @param vipId 会员id
     * @param p 支付列表
     */
    fun showPaymentInfo(vipId: Int, p: List<PaymentBean>) {
        // Picks the payment plan whose id equals the VIP level. If there is no match, it returns
        // and leaves the icon, description and date untouched.
        val paymentBean = p.firstOrNull { it.id == vipId } ?: return
        // The matched plan must have at least one item, since first() throws on an empty list.
        val itemBean = paymentBean.items.first()
        Glide.with(this).load(itemBean.vip_url).into(binding.ivVipIcon)
        // 价格描述内容
        binding.tvVipDescribe.text = PayPriceAdapter.formatDescription(
            AppGlobals.language.vipPayDefaultDescribeStr,
            paymentBean.day_points, paymentBean.items
        )
        // The date text comes from the plan's own year, month and day fields, not from the
        // account's expiry.
        binding.tvVipDate.text = PayPriceAdapter.formatDate(
            paymentBean.year, paymentBean.month, paymentBean.day
        )
    }
}
