/*
 * Builds the settings screen for one contact, whose id comes from the launching intent. Two
 * liveData builders run fetchers on Dispatchers.IO, one for the contact entity and one for the
 * mails exchanged with it, and the activity observes their results to fill the header, avatar,
 * switches and mail summary. The switch and block listeners are attached only after the entity
 * arrives, and each listener holds that loaded entity. The nested callbacks report clear and block
 * results by toast and broadcast successes over LiveEventBus.
 */
package com.game.mail.models.contract.setting

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.liveData
import com.game.mail.R
import com.game.mail.base.BaseBindingActivity
import com.game.mail.databinding.ActivityContractSettingBinding
import com.game.mail.dialog.ActionClickListener2
import com.game.mail.dialog.DispatchClickListener
import com.game.mail.dialogfragment.ClickActionHandler
import com.game.mail.dialogfragment.ClickRouteHandler
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.im.ContractEntityFetcher
import com.game.mail.models.im.CorrespondenceMailFetcher
import com.game.mail.models.im.ImContractViewModel
import com.game.mail.utils.UiUtils
import app.config.AppGlobals
import j1.BlockContractEvent
import kotlinx.coroutines.Dispatchers
import java.text.SimpleDateFormat

/**
 * 联系人设置界面
 */
class ContractSettingActivity : BaseBindingActivity<ActivityContractSettingBinding>() {

    companion object {
        const val NO_ID = 0
    }

    /**
     * Read lazily on first use; if the intent or the extra is missing this is NO_ID (0), and both
     * fetchers and every later update use that id.
     */
    val contractId: Long by lazy {
        intent?.getLongExtra("INTENT_KEY_CONTRACT_ID", NO_ID.toLong()) ?: NO_ID.toLong()
    }

    val imViewModel by viewModels<ImContractViewModel>()

    override fun initViews(savedInstanceState: Bundle?) {
        binding.headerView.setOnBackClickListener(ClickActionHandler(this, 1))
        binding.chvAvatar.setTextSize(43f)
        binding.itemCorrespondence.setOnClickListener(DispatchClickListener(this, 2))
        binding.itemMore.setOnClickListener(ClickRouteHandler(this, 1))
        // Observed with this activity as lifecycle owner; a null entity leaves the views at their
        // layout defaults and attaches no listeners.
        liveData(Dispatchers.IO, block = ContractEntityFetcher(imViewModel, contractId)).observe(this) {
            if (it != null) {
                binding.tvMailAddress.text = it.mailAddress
                binding.tvNickName.text = it.nickName
                val bgColor = it.avatarColor
                val bgText1 = it.nickName
                val bgText2 = it.mailAddress
                val avatarPath = it.avatarImage
                binding.chvAvatar.setData(bgText1, bgText2, bgColor, avatarPath)
                // Inverted: the switch is checked when imIsNotification is false, and
                // ImNotifyCheckedListener applies the same inversion when writing back.
                binding.sbNotification.isChecked = !it.imIsNotification
                binding.sbTop.isChecked = it.isTop
                binding.sbStar.isChecked = it.isStar
                updateStarState(it.isStar)
                // The listeners are attached after the checked states above are set, so those
                // assignments are not routed to these new listeners.
                binding.sbNotification.setOnCheckedChangeListener(ImNotifyCheckedListener(this, it))
                binding.sbStar.setOnCheckedChangeListener(StarCheckedListener(this, it))
                binding.sbTop.setOnCheckedChangeListener(TopCheckedListener(this, it))
                binding.itemBlock.setOnClickListener(ActionClickListener2(1, this, it))
            }
        }
        liveData(Dispatchers.IO, block = CorrespondenceMailFetcher(imViewModel, contractId)).observe(this) {
            // The list size is passed as a string, so for 3 mails the template's placeholder
            // receives "3".
            binding.tvCorrespondenceMail.text = AppGlobals.language.getCorrespondenceMailStr().format(it.size.toString())
            binding.tvCorrespondenceMailTip.text = if (it.isEmpty()) {
                AppGlobals.language.getIMCorrespondenceMailTipStr()
            } else {
                // Uses first() safely because the empty case is handled above; the date is
                // formatted with the device's default locale and time zone.
                AppGlobals.language.getIMPerFirstMailTipStr().format(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(it.first().receivedDate))
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_contract_setting
    }

    /**
     * Called on load and again by StarCheckedListener before its update finishes, so the avatar
     * follows the switch even if saving the star later fails.
     */
    fun updateStarState(isStar: Boolean) {
        if (isStar) {
            binding.chvAvatar.setBackgroundResource(R.drawable.bg_contract_star)
            binding.ivStar.setVisibleOrGone(true)
        } else {
            binding.chvAvatar.background = null
            binding.ivStar.setVisibleOrGone(false)
        }
    }

    /** Tells whether the conversation was cleared; other screens reload their conversations. */
    class ClearConversationCallback(private val activity: ContractSettingActivity) : (Boolean) -> Unit {
        /**
         * Failure only shows a toast; the contact id is posted on "RefreshEvent" only after a
         * successful clear.
         */
        override fun invoke(cleared: Boolean) {
            UiUtils.showToast(if (cleared) AppGlobals.language.clearedStr else AppGlobals.language.getOperatingFailStr())
            if (cleared) com.jeremyliao.liveeventbus.LiveEventBus.get<Any?>("RefreshEvent").post(activity.contractId)
        }
    }

    /**
     * On success it posts BlockContractEvent with this contact's id and closes the screen; on
     * failure it only shows a toast and the screen stays open.
     */
    class BlockResultHandler(
        private val activity: ContractSettingActivity
    ) : (Boolean) -> Unit {

        override fun invoke(blockResult: Boolean) {
            if (blockResult) {
                UiUtils.showToast(AppGlobals.language.getShieldingSuccessStr())
                com.jeremyliao.liveeventbus.LiveEventBus.get<Any?>("BlackContractEvent").post(BlockContractEvent(activity.contractId))
                activity.finish()
            } else {
                UiUtils.showToast(AppGlobals.language.getOperatingFailStr())
            }
        }
    }
}
