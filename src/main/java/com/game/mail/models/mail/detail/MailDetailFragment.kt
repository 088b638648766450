package com.game.mail.models.mail.detail

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.TextItem
import com.game.mail.R
import com.game.mail.base.BaseViewBindingFragment
import com.game.mail.databinding.FragmentMailDetailBinding
import com.game.mail.models.mail.MailViewModel
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.room.entity.MailEntity
import com.game.mail.utils.UiUtils
import app.config.AppGlobals
import com.game.mail.utils.ClipboardUtils
import com.game.mail.dialog.ActionClickListener3
import com.game.mail.dialog.DialogActionClickListener
import com.game.mail.dialog.ItemListDialogFactory
import com.game.mail.dialogfragment.ActionClickListener
import com.game.mail.dialogfragment.ClickListener
import com.game.mail.dialogfragment.DispatchingClickListener
import com.game.mail.dialogfragment.ViewClickDispatcher
import com.game.mail.models.account.setting.MultiActionClickListener
import com.game.mail.models.poster.PosterActivity

/** Shows a body of HTML in the web view, with the page's own links handed to the web view client. */
fun WebView.setHtmlContent(html: String) {
    loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
}

/**
 * One mail: its address card, its attachments and its HTML body. Opened with the argument "mailId"
 * from the mail list (added on R.id.container) or through EmptyFragmentActivity "MailDetailFragment".
 */
class MailDetailFragment : BaseViewBindingFragment<FragmentMailDetailBinding>() {
    val mailViewModel by viewModels<MailViewModel>()

    /** The mail on screen; MailDetailLoaded and MailDetailUpdated fill it. */
    val detailInfo = MailDetailInfo()

    /** Whether the address card shows every recipient. */
    var isExpanded = false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMailDetailBinding =
        FragmentMailDetailBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
                UrlOverrideHandler(this@MailDetailFragment).invoke(view, request)
        }
        val linkHandler = LinkClickHandler(this)
        binding.webView.setOnLongClickListener {
            val result = binding.webView.hitTestResult
            linkHandler(result.extra)
            result.extra != null
        }
        mailViewModel.mailUpdate.observe(viewLifecycleOwner) {
            if (it.first.mailId == detailInfo.mailEntity.mailId) MailDetailUpdated(this).invoke(it)
        }
        mailViewModel.delLiveData.observe(viewLifecycleOwner) { ids ->
            if (detailInfo.mailEntity.mailId in ids) MailDeletedHandler(this).invoke(listOf(detailInfo.mailEntity))
        }
        // a mail moved to another folder leaves the list as a deleted one does, with its own toast
        mailViewModel.movedLiveData.observe(viewLifecycleOwner) { ids ->
            if (detailInfo.mailEntity.mailId in ids) MailDeletedHandler(this, AppGlobals.language.movedStr).invoke(listOf(detailInfo.mailEntity))
        }
        binding.btnBack.text = AppGlobals.language.backStr
        binding.btnBack.setOnClickListener(com.game.mail.models.account.setting.SecondaryClickListener(this, 3))
        binding.cardInfo.ivArrow.setOnClickListener(MultiActionClickListener(this, 3))
        binding.replyBar.btnSend.setOnClickListener(ActionClickListener3(this, 5))
        binding.replyBar.btnReply.setOnClickListener(DispatchingClickListener(this, 4))
        binding.replyBar.btnStar.setOnClickListener(DialogActionClickListener(3, this))
        binding.replyBar.btnDelete.setOnClickListener(ClickListener(this, 3))
        binding.replyBar.btnZoom.setOnClickListener(ActionClickListener(this, 4))
        binding.replyBar.btnMore.setOnClickListener(ViewClickDispatcher(this, 3))
        binding.recyclerView.setListener(AttachmentPreviewHandler(this))
        showLoading(true)
        mailViewModel.getMailDetail(requireArguments().getLong("mailId"))
            .observe(viewLifecycleOwner, MailDetailObserver(MailDetailLoaded(this)))
    }

    /** Fills the address card and the attachment row from [detail]. */
    fun updateInfo(detail: MailDetailInfo) {
        val mail = detail.mailEntity
        binding.cardInfo.tvSubject.text = mail.subject
        binding.cardInfo.tvFrom.text = detail.fromAddress.mapNotNull { it.contractEntity?.mailAddress }.joinToString()
        val sender = detail.fromAddress.firstOrNull()?.contractEntity
        binding.cardInfo.tvFrom.setOnClickListener(ContractOpenListener(this, sender?.nickName.orEmpty(), sender))
        binding.replyBar.btnReplyAll.setOnClickListener(app.ui.list.MultiClickListener(3, this, mail))
        binding.cardInfo.tvTo.text = detail.contracts.joinToString { it.mailAddress }
        binding.cardInfo.tvDate.text = ClipboardUtils.formatTime(if (mail.receivedDate > 0) mail.receivedDate else mail.sentDate)
        binding.recyclerView.visibility = if (detail.attachments.isEmpty()) View.GONE else View.VISIBLE
        notifyUpdate(detail)
    }

    /** Redraws the attachment row after [detail]'s attachments changed. */
    fun notifyUpdate(detail: MailDetailInfo) {
        binding.recyclerView.setData(detail.attachments)
    }

    /**
     * Quick reply: sends [text] through SMTP to the sender of the mail on screen, under its subject with "Re: "
     * when [isReply]; a blank text sends nothing.
     */
    fun sendReply(text: String, isReply: Boolean) {
        if (text.isBlank()) return
        val mail = detailInfo.mailEntity
        mailViewModel.sendMail(MailDetailInfo().apply {
            mailEntity = MailEntity(subject = (if (isReply) "Re: " else "") + mail.subject, content = text, abstractStr = text.take(100))
            contracts = detailInfo.fromAddress.mapNotNull { it.contractEntity }.toMutableList()
        })
        UiUtils.showToast(AppGlobals.language.mailSendingStr)
    }

    /** A mail address opens the composer for it; a web link opens in the browser. */
    fun handleLink(link: String, isEmail: Boolean) {
        if (isEmail) {
            startActivity(PosterActivity.PosterIntentBuilder.buildWithRecipients(requireContext(), arrayListOf(link)))
        } else {
            ClipboardUtils.openUrl(requireContext(), link)
        }
    }

    companion object {
        /**
         * Opens the composer on the mail on screen: a forward, a reply to all or a reply; a mail with attachments
         * first asks whether they go along (AttachmentChoiceHandler). The bits of [defaults]
         * (1 forward, 2 replyAll, 4 isReply) leave that flag at its default, false.
         */
        @JvmStatic
        fun toReply(fragment: MailDetailFragment, forward: Boolean, replyAll: Boolean, isReply: Boolean, defaults: Int) {
            val choice = AttachmentChoiceHandler(fragment, forward && defaults and 1 == 0, replyAll && defaults and 2 == 0,
                isReply && defaults and 4 == 0)
            val dialog = AlertDialog.Builder(fragment.requireContext()).create()
            // nothing to ask: composes without attachments at once
            if (fragment.detailInfo.attachments.isEmpty()) return choice(1, TextItem("", 0), dialog)
            val items = listOf(R.string.detail_with_attachments, R.string.detail_without_attachments)
                .map { TextItem(fragment.getString(it), Color.BLACK) }
            dialog.setView(RecyclerView(fragment.requireContext()).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = ItemListDialogFactory(items, choice)(dialog)
            })
            dialog.show()
        }
    }

    /** Hands every value that the observed LiveData emits to [block]. */
    class MailDetailObserver<T>(private val block: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) {
            block(value)
        }
    }
}
