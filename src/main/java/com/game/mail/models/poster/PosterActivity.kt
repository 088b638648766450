package com.game.mail.models.poster

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import com.game.mail.R
import com.game.mail.base.BaseBindingActivity
import com.game.mail.databinding.ActivityPosterBinding
import com.game.mail.models.contract.list.ContractListActivity
import com.game.mail.models.mail.MailViewModel
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.room.entity.ContractEntity
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.utils.UiUtils
import com.game.mail.viewmodel.SendFailedState
import com.game.mail.viewmodel.SendSuccessState
import com.jeremyliao.liveeventbus.LiveEventBus
import app.config.AppGlobals
import java.io.File

/**
 * The composer: recipients, subject, the rich-text body and attachments, for a new mail, a reply,
 * a forward or a saved draft (INTENT_KEY_DRAFT). Send goes through SMTP; save keeps it in Drafts.
 */
class PosterActivity : BaseBindingActivity<ActivityPosterBinding>() {
    val mailViewModel by viewModels<MailViewModel>()
    val attachments = ArrayList<AttachmentEntity>()
    private var draftId = 0L
    /** the server UID of the draft's copy in Drafts, deleted once the draft is sent */
    private var draftUid = 0L

    /** Picks recipients from the contact list, starting from the addresses it is handed. */
    val contactLauncher = registerForActivityResult(PickContacts()) { result ->
        if (result != null) binding.contractView.setContract(result)
    }

    override fun getLayoutId() = R.layout.activity_poster

    override fun initViews(savedInstanceState: Bundle?) {
        binding.contractView.setContract(intent.getStringArrayListExtra(KEY_TO).orEmpty())
        binding.etSubject.setText(intent.getStringExtra(KEY_SUBJECT))
        binding.richEditor.html = intent.getStringExtra(KEY_CONTENT).orEmpty()
        intent.getStringArrayListExtra(KEY_ATTACHMENTS)?.forEach { path ->
            attachments.add(AttachmentEntity().apply { filePath = path; fileName = File(path).name; size = File(path).length() })
        }
        draftId = intent.getLongExtra(KEY_DRAFT, 0L)
        if (draftId > 0) {
            mailViewModel.getMail(draftId).observe(this) { draft -> draft?.let { showDraft(it) } }
        }
        binding.tvSend.setOnClickListener { send() }
        binding.tvSaveDraft.setOnClickListener { saveDraft() }
        binding.tvAttach.setOnClickListener(com.game.mail.models.mail.list.MultiActionClickListener(this, 4))
        // the format bar: a tap on a box's cell runs its command in the body, and the handler sets the boxes;
        // the underline box toggles itself
        mapOf(binding.alignLeft to com.game.mail.dialogfragment.ClickActionHandler(this, 5),
            binding.cbAlignCenter to com.game.mail.dialog.DispatchClickListener(this, 6),
            binding.alignRight to com.game.mail.dialogfragment.ClickRouteHandler(this, 8),
            binding.cbNumbers to com.game.mail.dialogfragment.DialogActionClickListener(this, 6),
            binding.l to com.game.mail.dialog.ClickDispatcher(this, 7)
        ).forEach { (box, handler) -> (box.parent as View).setOnClickListener(handler) }
        binding.checkButton.setOnClickListener { com.game.mail.googlepay.CallbackWrapper(this).d(false) }
        mailViewModel.sendState.observe(this) { state ->
            when (state) {
                SendSuccessState -> {
                    hideLoading()
                    UiUtils.showToast(AppGlobals.language.mailSendSuccessStr)
                    LiveEventBus.get<Any?>("UpdateFromPoster").post(draftId)
                    finish()
                }
                is SendFailedState -> {
                    hideLoading()
                    UiUtils.showToast(AppGlobals.language.mailSendFailedStr)
                }
                else -> {}
            }
        }
        mailViewModel.draftMail.observe(this) {
            LiveEventBus.get<Any?>("UpdateFromPoster").post(it.mailEntity.mailId)
            finish()
        }
    }

    private fun showDraft(draft: MailDetailInfo) {
        draftUid = draft.mailEntity.uid
        binding.contractView.setContract(draft.contracts.map { it.mailAddress })
        binding.etSubject.setText(draft.mailEntity.subject)
        binding.richEditor.html = draft.mailEntity.content.orEmpty()
        attachments.clear()
        attachments.addAll(draft.attachments)
    }

    /** The mail as written now; null (with a toast) when it has no recipient. */
    private fun compose(): MailDetailInfo? {
        binding.contractView.handleClick()
        val recipients = binding.contractView.getContact()
        if (recipients.isEmpty()) {
            UiUtils.showToast(AppGlobals.language.toAddressStr)
            return null
        }
        val content = binding.richEditor.html
        return MailDetailInfo().apply {
            mailEntity.subject = binding.etSubject.text.toString()
            mailEntity.content = content
            mailEntity.abstractStr = content.replace(Regex("<[^>]*>"), " ").trim().take(120)
            mailEntity.isReaded = true
            mailEntity.containsAttachments = this@PosterActivity.attachments.isNotEmpty()
            recipients.forEach { contracts.add(ContractEntity(mailAddress = it)) }
            attachments.addAll(this@PosterActivity.attachments)
        }
    }

    fun send() {
        val info = compose() ?: return
        showLoading(false)
        if (draftId > 0) mailViewModel.realDeleteMails(arrayOf(info.mailEntity.copy(mailId = draftId, uid = draftUid)), app.config.FolderNames.names[2])
        mailViewModel.sendMail(info)
    }

    fun saveDraft() {
        val info = compose() ?: return
        mailViewModel.saveDraft(info, draftId)
    }

    /** Starts the contact list with the chosen addresses; gives back the addresses picked there. */
    class PickContacts : ActivityResultContract<ArrayList<String>, List<String?>?>() {
        override fun createIntent(context: Context, input: ArrayList<String>) =
            Intent(context, ContractListActivity::class.java).putStringArrayListExtra(KEY_TO, input)

        override fun parseResult(resultCode: Int, intent: Intent?): List<String?>? =
            if (resultCode != Activity.RESULT_OK) null
            else (intent?.getSerializableExtra("Contract") as? Array<*>)?.map { (it as ContractEntity).mailAddress }
    }

    /** The intents that open the composer, under the names its callers use. */
    object PosterIntentBuilder {
        /** A new, empty mail. */
        fun build(context: Context) = Intent(context, PosterActivity::class.java)

        /** A new mail to [recipients]. */
        fun buildWithRecipients(context: Context, recipients: ArrayList<String>) =
            build(context).putStringArrayListExtra(KEY_TO, recipients)

        fun newIntent(context: Context, recipients: ArrayList<String>) = buildWithRecipients(context, recipients)

        /**
         * A reply (to the sender, or with [replyAll] to everyone) or, with [forward], a forward of
         * [info]; [withAttachments] carries its downloaded attachments along.
         */
        fun createIntent(context: Context, forward: Boolean, withAttachments: Boolean, replyAll: Boolean,
                         isReply: Boolean, info: MailDetailInfo): Intent {
            val mail = info.mailEntity
            val to = ArrayList<String>()
            if (!forward && (isReply || replyAll)) {
                info.fromAddress.forEach { from -> from.contractEntity?.let { to.add(it.mailAddress) } }
                // the user's own address, one of the To recipients of a received mail, is left out
                val own = app.config.AppConfig.accountView.accountEntity.account
                if (replyAll) info.contracts.forEach { if (it.mailAddress !in to && !it.mailAddress.equals(own, true)) to.add(it.mailAddress) }
            }
            val prefix = if (forward) "Fwd: " else if (isReply || replyAll) "Re: " else ""
            val subject = if (mail.subject.isEmpty() || mail.subject.startsWith(prefix)) mail.subject else prefix + mail.subject
            val quote = if (mail.content.isNullOrEmpty()) "" else "<br><br><blockquote>${mail.content}</blockquote>"
            val files = if (withAttachments) info.attachments.map { it.filePath }.filter { it.isNotEmpty() } else emptyList()
            return buildWithRecipients(context, to)
                .putExtra(KEY_SUBJECT, subject)
                .putExtra(KEY_CONTENT, quote)
                .putStringArrayListExtra(KEY_ATTACHMENTS, ArrayList(files))
        }
    }

    companion object {
        const val KEY_TO = "INTENT_KEY_TO"
        const val KEY_SUBJECT = "INTENT_KEY_SUBJECT"
        const val KEY_CONTENT = "INTENT_KEY_CONTENT"
        const val KEY_ATTACHMENTS = "INTENT_KEY_ATTACHMENTS"
        const val KEY_DRAFT = "INTENT_KEY_DRAFT"

        /** A forward ([forward]) or reply of [info] with its attachments. */
        fun createIntent(context: Context, forward: Boolean, replyAll: Boolean, isReply: Boolean, info: MailDetailInfo) =
            PosterIntentBuilder.createIntent(context, forward, true, replyAll, isReply, info)

        /** [info] opened again in the composer, as it was written. */
        fun createIntent(context: Context, info: MailDetailInfo): Intent =
            if (info.mailEntity.mailId > 0) PosterIntentBuilder.build(context).putExtra(KEY_DRAFT, info.mailEntity.mailId)
            else PosterIntentBuilder.buildWithRecipients(context, ArrayList(info.contracts.map { it.mailAddress }))
                .putExtra(KEY_SUBJECT, info.mailEntity.subject)
                .putExtra(KEY_CONTENT, info.mailEntity.content)
                .putStringArrayListExtra(KEY_ATTACHMENTS, ArrayList(info.attachments.map { it.filePath }))
    }
}
