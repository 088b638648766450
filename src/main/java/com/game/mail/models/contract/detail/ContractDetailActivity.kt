package com.game.mail.models.contract.detail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.game.mail.R
import com.game.mail.base.BaseBindingActivity
import com.game.mail.databinding.ActivityContractDetailBinding
import com.game.mail.models.poster.PosterActivity

/** A contact's page: avatar, nickname and address, and a mail to it. */
class ContractDetailActivity : BaseBindingActivity<ActivityContractDetailBinding>() {
    val contractId get() = intent.getLongExtra(KEY_CONTRACT_ID, 0L)

    override fun getLayoutId() = R.layout.activity_contract_detail

    override fun initViews(savedInstanceState: Bundle?) {
        val address = intent.getStringExtra(KEY_MAIL_ADDRESS).orEmpty()
        val nickname = intent.getStringExtra(KEY_NICKNAME).orEmpty().ifEmpty { address.substringBefore('@') }
        binding.tvNickName.text = nickname
        binding.tvMailAddress.text = address
        binding.tvAvatar.text = nickname.take(1).uppercase()
        val color = intent.getSerializableExtra(KEY_HEADER_COLOR) as? Int
        binding.tvAvatar.setBackgroundColor(color ?: Color.parseColor("#FF4E4DFF"))
        binding.tvBack.setOnClickListener { finish() }
        binding.tvSendMail.setOnClickListener {
            startActivity(PosterActivity.PosterIntentBuilder.buildWithRecipients(this, arrayListOf(address)))
        }
    }

    companion object {
        const val KEY_NICKNAME = "INTENT_KEY_NICKNAME"
        const val KEY_HEADER_COLOR = "INTENT_KEY_HEADER_COLOR"
        const val KEY_HEADER_IMAGE = "INTENT_KEY_HEADER_IMAGE"
        const val KEY_MAIL_ADDRESS = "INTENT_KEY_MAIL_ADDRESS"
        const val KEY_CONTRACT_ID = "contractId"

        fun createIntent(context: Context, nickName: String, avatarColor: Int?, avatarImage: String?, mailAddress: String, contractId: Long) =
            Intent(context, ContractDetailActivity::class.java)
                .putExtra(KEY_NICKNAME, nickName)
                .putExtra(KEY_HEADER_COLOR, avatarColor)
                .putExtra(KEY_HEADER_IMAGE, avatarImage)
                .putExtra(KEY_MAIL_ADDRESS, mailAddress)
                .putExtra(KEY_CONTRACT_ID, contractId)

        fun newIntent(context: Context, nickName: String, avatarColor: Int?, avatarImage: String?, mailAddress: String, contractId: Long) =
            createIntent(context, nickName, avatarColor, avatarImage, mailAddress, contractId)
    }
}
