/*
 * Shows one contact from the intent's extras: the nickname, the address, a one-letter avatar with
 * its color, a button that starts a mail to the address, and four tabs in a view pager. The tab
 * strip and the pager stay in step in both directions: tapping a title sets the pager's page, and
 * the page callback moves the indicator. createIntent writes the extras that initViews reads.
 */
package com.game.mail.models.contract.detail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.game.mail.R
import com.game.mail.base.BaseBindingActivity
import com.game.mail.databinding.ActivityContractDetailBinding
import com.game.mail.models.attachment.list.AttachmentPagerAdapter
import com.game.mail.models.poster.PosterActivity
import app.config.AppGlobals
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import pager.IndicatorPageChangeCallback

/** A contact's page: avatar, nickname and address, a mail to it, and the tabs of what was exchanged with it. */
class ContractDetailActivity : BaseBindingActivity<ActivityContractDetailBinding>() {
    /**
     * Read from the intent on every access; a missing extra gives 0L.
     */
    val contractId get() = intent.getLongExtra(KEY_CONTRACT_ID, 0L)

    override fun getLayoutId() = R.layout.activity_contract_detail

    override fun initViews(savedInstanceState: Bundle?) {
        val address = intent.getStringExtra(KEY_MAIL_ADDRESS).orEmpty()
        // With no nickname the part of the address before '@' is used: "name@domain" gives "name".
        // An address without '@' is used whole.
        val nickname = intent.getStringExtra(KEY_NICKNAME).orEmpty().ifEmpty { address.substringBefore('@') }
        binding.tvNickName.text = nickname
        binding.tvMailAddress.text = address
        // The first character of the nickname, uppercased; if both the nickname and the address
        // are empty, the avatar has no text.
        binding.tvAvatar.text = nickname.take(1).uppercase()
        // An Int? goes into the intent as a Serializable extra, so it is read back the same way; a
        // null or missing extra falls back to the default color.
        val color = intent.getSerializableExtra(KEY_HEADER_COLOR) as? Int
        binding.tvAvatar.setBackgroundColor(color ?: Color.parseColor("#FF4E4DFF"))
        binding.tvBack.setOnClickListener { finish() }
        binding.tvSendMail.setOnClickListener {
            startActivity(PosterActivity.PosterIntentBuilder.buildWithRecipients(this, arrayListOf(address)))
        }
        val language = AppGlobals.language
        // The tab order is attachments, images, videos, all mails. This one list sizes both the
        // pager adapter and the title strip, so the two always have the same count.
        val titles = listOf(language.attachmentStr, language.imageStr, language.videoStr, language.allMailStr)
        binding.viewPager.adapter = AttachmentPagerAdapter(this, titles)
        binding.attachmentIndicator.navigator = CommonNavigator(this).apply {
            // Adjust mode spreads the titles across the whole width.
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = titles.size
                override fun getIndicator(context: Context) = WrapPagerIndicator(context)
                override fun getTitleView(context: Context, index: Int) = SimplePagerTitleView(context).apply {
                    text = titles[index]
                    normalColor = Color.parseColor("#AAAAAA")
                    selectedColor = Color.parseColor("#222222")
                    setOnClickListener { binding.viewPager.currentItem = index }
                }
            }
        }
        // Swiping the pager moves the indicator to match.
        binding.viewPager.registerOnPageChangeCallback(IndicatorPageChangeCallback(binding.attachmentIndicator))
    }

    companion object {
        const val KEY_NICKNAME = "INTENT_KEY_NICKNAME"
        const val KEY_HEADER_COLOR = "INTENT_KEY_HEADER_COLOR"
        const val KEY_HEADER_IMAGE = "INTENT_KEY_HEADER_IMAGE"
        const val KEY_MAIL_ADDRESS = "INTENT_KEY_MAIL_ADDRESS"
        const val KEY_CONTRACT_ID = "contractId"

        /**
         * Writes the extras under the keys initViews reads; a null avatarColor gives the default
         * color on the detail page.
         */
        fun createIntent(context: Context, nickName: String, avatarColor: Int?, avatarImage: String?, mailAddress: String, contractId: Long) =
            Intent(context, ContractDetailActivity::class.java)
                .putExtra(KEY_NICKNAME, nickName)
                .putExtra(KEY_HEADER_COLOR, avatarColor)
                .putExtra(KEY_HEADER_IMAGE, avatarImage)
                .putExtra(KEY_MAIL_ADDRESS, mailAddress)
                .putExtra(KEY_CONTRACT_ID, contractId)

        /**
         * Builds the same intent as createIntent.
         */
        fun newIntent(context: Context, nickName: String, avatarColor: Int?, avatarImage: String?, mailAddress: String, contractId: Long) =
            createIntent(context, nickName, avatarColor, avatarImage, mailAddress, contractId)
    }
}
