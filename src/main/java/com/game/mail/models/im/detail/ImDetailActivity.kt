package com.game.mail.models.im.detail

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.R
import com.game.mail.base.BaseBindingActivity
import com.game.mail.databinding.ActivityImDetailBinding
import com.game.mail.extension.fitStatusBarHeight
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.attachment.list.ActivityCallbackHandler
import com.game.mail.models.im.ImContractViewModel
import com.game.mail.models.mail.MailViewModel
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.utils.KeyboardUtils
import com.game.mail.utils.UiUtils
import com.gyf.immersionbar.ktx.immersionBar
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout
import app.config.AppConfig

class ImDetailActivity : BaseBindingActivity<ActivityImDetailBinding>() {
    val mailViewModel by viewModels<MailViewModel>()
    val contractId by lazy { intent?.getLongExtra("INTENT_KEY_CONTRACT_ID", 0L) ?: 0L }
    val imViewModel by viewModels<ImContractViewModel>()
    val adapter by lazy {
        MailDetailAdapter(
            MessageClickListener(this),
            MessageLongClickListener(this),
            MessageRetryListener(this)
        )
    }
    var captureUri: Uri? = null //拍照上传图片需要返回Uri
    val pickFileLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            val timestamp = System.currentTimeMillis()
            val item = AttachmentEntity().apply { filePath = uri.toString(); fileName = "文件_$timestamp" }
            addAttachments(listOf(item))
        }
    }
    var pullAction: QMUIPullLayout.PullAction? = null
    /**
     * 拍照的监听回调
     */
    val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { result ->
            if (result) {
                val uri = captureUri
                if (uri != null) {
                    val timestamp = System.currentTimeMillis()
                    val item = AttachmentEntity().apply { filePath = uri.toString(); fileName = "picture_$timestamp.jpg" }
                    addAttachments(listOf(item))
                }
            }
        }

    private val recordLauncher =
        registerForActivityResult(ActivityResultContracts.CaptureVideo()) { ActivityCallbackHandler(this, 0).onActivityResult(it) }

    val attachments by lazy { mutableListOf<AttachmentEntity>() }

    /** The app-wide view model, which counts the unread mails. */
    val mainViewModel get() = viewModel
    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun initViews(savedInstanceState: Bundle?) {
        immersionBar {
            statusBarDarkFont(true, 0.2f)
            autoDarkModeEnable(true, 0.2f)
            navigationBarDarkIcon(true, 0.2f)
            keyboardEnable(true)
        }

        binding.statusBar.fitStatusBarHeight()

        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.chvAvatar.setTextSize(14f)
        val layoutManager = LinearLayoutManager(this@ImDetailActivity, RecyclerView.VERTICAL, true)
        binding.rvMessages.setLayoutManager(layoutManager)
        binding.rvMessages.setAdapter(adapter)
        binding.btnAttach.setOnClickListener {
            pickFileLauncher.launch("*/*")
        }

        binding.pullLayout.setActionListener(ActivityCallbackHandler(this@ImDetailActivity, 1))

        //监听输入框输入事件
        binding.etContent.addTextChangedListener(ImDetailTextWatcher(this@ImDetailActivity))

        //更多
        binding.btnMore.setOnClickListener {
        }

        binding.btnCall.setOnClickListener {
        }

        //表情
        binding.btnEmoji.setOnClickListener {
        }

        // 设置界面
        binding.btnSettings.setOnClickListener(com.game.mail.dialogfragment.ActionClickListener(this@ImDetailActivity, 3))

        binding.btnSend.setOnClickListener(com.game.mail.dialog.ActionClickListener3(this@ImDetailActivity, 3))

        binding.btnCamera.setOnClickListener {
            captureUri?.let {
                takePictureLauncher.launch(it)
            } ?: com.game.mail.dialogfragment.DialogActionClickListener(this@ImDetailActivity, 2).onClick(it)
        }

        binding.rvAttachments.setAdapter(ImDetailAdapter(attachments, AttachmentRemoveListener(this@ImDetailActivity), AttachmentClickListener(this@ImDetailActivity)))
        binding.tvAttachmentCount.setOnClickListener {
        }

        //监听键盘弹出与收起
        KeyboardUtils.register(this@ImDetailActivity, object : KeyboardUtils.OnKeyboardListener {
            override fun onKeyboardVisible(visible: Boolean) {
                if (visible && adapter.itemCount > 1) {
                    binding.rvMessages.scrollBy(0, Int.MAX_VALUE)
                }
            }

        })

        //黑名单状态变更
        com.jeremyliao.liveeventbus.LiveEventBus.get<Any?>("BlackContractEvent").observe(this@ImDetailActivity) {
            val contractId = (it as? j1.BlockContractEvent)?.contractId ?: 0L
            if (contractId == this@ImDetailActivity.contractId && binding.etContent.isEnabled){
                binding.etContent.isEnabled = false
            }
        }
        //刷新邮件
        com.jeremyliao.liveeventbus.LiveEventBus.get<Any?>("RefreshEvent").observe(this@ImDetailActivity) {
            imViewModel.loadMoreMessages(true, contractId)
        }

        // A sent reply shows once the send queue stored it, and again once its send ended (sent or failed).
        mailViewModel.sendState.observe(this@ImDetailActivity) {
            imViewModel.loadMoreMessages(true, contractId)
        }

        mainViewModel.mailRefreshEvent.observe(this@ImDetailActivity) {
            imViewModel.loadMoreMessages(adapter.itemCount == 0, contractId)
        }

        mainViewModel.unreadCount.observe(this@ImDetailActivity) {
            AppConfig.currentAccountView.unReadCount = it
            if (it > 0){
                binding.tvUnread.setVisibleOrGone(true)
                val unReadCount = if (it > 99) "99+" else "$it"
                binding.tvUnread.text = unReadCount
            } else {
                binding.tvUnread.setVisibleOrGone(false)
            }
        }

        mailViewModel.mailUpdate.observe(this@ImDetailActivity) {
            //更新UI
            mainViewModel.clearState()
            adapter.currentList.forEachIndexed { index, item ->
                if (item.mailEntity.mailId == it.first.mailId) {
                    item.mailEntity = it.first
                    binding.rvMessages.adapter?.notifyItemChanged(index, it.second)
                }
            }
        }

        imViewModel.getContract(contractId).observe(this@ImDetailActivity) {
            if (it != null){
                val nickName = it.nickName
                binding.tvNickName.text = nickName
                binding.chvAvatar.setData(nickName, it.mailAddress, it.avatarColor, it.avatarImage)
            }
        }

        imViewModel.messages.observe(this@ImDetailActivity) {
            pullAction?.let {
                binding.pullLayout.finishActionRun(it)
            }
            val items = it ?: listOf()
            val mailEntities = items.map { message -> message.mailEntity }.toTypedArray()
            val isLoadMoreData = pullAction != null && pullAction?.pullEdge == QMUIPullLayout.PULL_EDGE_TOP
            pullAction = null
            val showScrollDown = !isLoadMoreData
            val isEmpty = adapter.currentList.isEmpty()
            adapter.submitList(items)
            if (showScrollDown){
                binding.rvMessages.smoothScrollBy(0, Int.MAX_VALUE)
            }
            UiUtils.log("aaaaaaaaaaaa${items.size}，$isEmpty")
            mailViewModel.refreshMails(true, *mailEntities)
        }

        imViewModel.loadMoreMessages(adapter.itemCount == 0, contractId)
        mainViewModel.clearState()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_im_detail
    }

    override fun onDestroy() {
        KeyboardUtils.unregister(this)
        super.onDestroy()
    }

    fun addAttachments(list: List<AttachmentEntity>){
        if (list.isEmpty()){
            return
        }
        mailViewModel.uploadAttachments(this, list).observe(this){ resultList ->
            val oldSize = attachments.size
            attachments.addAll(resultList)
            binding.rvAttachments.adapter?.notifyItemRangeInserted(oldSize, resultList.size)
            refreshAttachmentCount()
        }
    }

    /** After a message was handed to the send queue: the pending attachments are gone (the queue's [MailViewModel.sendState] reloads the conversation). */
    fun onMessageSent() {
        refreshAttachmentCount()
    }

    fun refreshAttachmentCount(){
        binding.tvAttachmentCount.setVisibleOrGone(attachments.isNotEmpty())
        binding.tvAttachmentCount.text = attachments.size.toString()
    }

    companion object {
        const val initialIndex = 0
    }
}
