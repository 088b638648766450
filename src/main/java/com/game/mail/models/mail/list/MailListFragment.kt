/*
 * Shows the current account's mail list with a themed header, a folder menu, multi-select editing,
 * swipe actions and pull-to-refresh. onViewCreated wires the click listeners, event-bus
 * subscriptions and LiveData observers, then opens the inbox and calls reloadList. The fragment
 * shares three pieces of state: currentFilter names the shown folder or filter, loadAction is the
 * query that reloadList runs, and mailViewModel.folderType is the folder index. showError and
 * applyFilter set these before reloadList, so a reload always runs the query of the filter now
 * shown. setEditMode turns the adapter's editMode and the mails' checked flags on and off.
 * collectCheckedMails and updateSelectedCount read those flags back to fill the selection bar.
 */
package com.game.mail.models.mail.list

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bumptech.glide.Glide
import com.game.mail.R
import com.game.mail.base.BaseBindingFragment
import com.game.mail.databinding.FragmentMainBinding
import com.game.mail.dialog.ActionClickListener4
import com.game.mail.dialog.ActionClickListener3
import com.game.mail.dialog.DialogActionClickListener
import com.game.mail.dialogfragment.ClickDispatcher
import com.game.mail.dialogfragment.ClickListener
import com.game.mail.dialogfragment.ClickRouteHandler
import com.game.mail.dialogfragment.DialogClickListener
import com.game.mail.dialogfragment.DispatchingClickListener2
import com.game.mail.dialogfragment.ViewClickDispatcher
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.googlepay.CallbackWrapper
import com.game.mail.models.account.AccountClickListener
import com.game.mail.models.mail.list.SelectAllClickListener
import com.game.mail.models.account.setting.MultiActionClickListener as SentFolderClickListener
import com.game.mail.models.account.setting.SecondaryClickListener
import com.game.mail.models.attachment.list.AttachmentListFragment
import com.game.mail.models.im.detail.AccountSwitchObserver
import com.game.mail.dialog.ActionClickListener as FolderClickListener
import com.game.mail.models.mail.MailViewModel
import com.game.mail.room.entity.AccountView
import com.game.mail.room.entity.MailEntity
import com.game.mail.utils.ClipboardUtils
import com.game.mail.utils.MailUtils
import com.game.mail.utils.PrefsHelper
import com.game.mail.utils.UiUtils
import com.game.mail.models.account.AccountViewModel
import app.config.AppConfig
import app.config.AppGlobals
import swipe.SwipeAction
import kotlin.math.max
import kotlin.math.min

/**
 * 邮件列表主页面
 */
class MailListFragment : BaseBindingFragment<FragmentMainBinding>() {

    companion object {
        const val pageIndex = 0

    }

    /** An Observer that hands each value to [block]. */
    class ObserverAdapter<T>(private val block: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) = block(value)
    }

    override fun getLayoutId() = R.layout.fragment_main
    val mailViewModel by viewModels<MailViewModel>()
    /**
     * It is lazy because requireContext only works once the fragment is attached, and the adapter
     * is first read in onViewCreated.
     */
    internal val adapter by lazy {
        MailAdapter(requireContext(), ItemClickHandler(this), ItemLongClickFunction(this))
    }
    /**
     * It is attached in onViewCreated and attached again whenever edit mode ends.
     */
    val swipeHelper by lazy { SwipeAction(MailSwipeCallback(this)) }
    /**
     * Holds "0" to "4" for a folder index, "-1" for starred mail and "-2" for the filtered list.
     * applyFilter compares against it so that picking the current filter again does not reload.
     */
    var currentFilter = "0"
    var hasLoaded = false
    /**
     * reloadList calls this with no arguments, so each filter stores its whole query here.
     */
    var loadAction: () -> Unit = ::getAllMail

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 初始化UI控件
        binding.layoutHead.ivImModel.setVisibleOrGone(false)
        binding.layoutHead.avatarView.setTextSize(12f)
        // Load-more starts off, and finishRefresh only ever turns it off; nothing here turns it
        // back on.
        binding.refreshLayout.setEnableLoadMore(false)
        swipeHelper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.adapter = adapter
        binding.mailContainer.setVisibleOrGone(false)

        updateHeader()

        // 设置各种点击监听器
        binding.layoutHead.ivImModel.setOnClickListener(HeadClickListener(this, 0))
        binding.selectModeLayout.setOnClickListener(AccountClickListener(1))
        binding.layoutHead.avatarView.setOnClickListener(ClickRouteHandler(this, 4))
        binding.layoutHead.themeIcon.setOnClickListener(ClickDispatcher(this, 1))
        binding.layoutHead.menuIcon.setOnClickListener(DialogClickListener(this, 3))
        binding.layoutHead.folderTitle.setOnClickListener(DispatchingClickListener2(this, 2))
        // the emptying control empties the folder on screen: Junk (SelectAllClickListener 2) or Deleted
        binding.loadingView.setOnClickListener { (if (mailViewModel.folderType == 4) SelectAllClickListener(this, 2) else ActionClickListener(this, 1)).onClick(it) }
        binding.allSelectIcon.setOnClickListener(com.game.mail.models.account.detail.DetailClickListener(2, this))
        binding.allSelectText.setOnClickListener(com.game.mail.models.account.detail.DetailClickListener(2, this))
        binding.cancelButton.setOnClickListener(ActionClickListener4(this, 1))
        binding.layoutHead.unreadLayout.setOnClickListener(MultiActionClickListener(this, 0))
        binding.blankLayout.setOnClickListener(BlankClickListener())
        binding.ivEmpty.setOnClickListener(ActionClickListener(this, 0))
        binding.checkAllRead.setOnClickListener(SelectAllClickListener(this, 0))
        binding.moveFolder.setOnClickListener(ActionClickListener3(this, 6))
        binding.deleteButton.setOnClickListener(ActionClickListener3(this, 6))

        // 下拉刷新和加载更多监听
        binding.refreshLayout.setOnRefreshListener(CallbackWrapper(this))
        val refreshLayout = binding.refreshLayout
        refreshLayout.setOnLoadMoreListener(ResultCallbackListener(this, 0))

        binding.folderMenu.inboxItem.setOnClickListener(FolderClickListener(this, 2))
        binding.folderMenu.sentItem.setOnClickListener(SentFolderClickListener(this, 4))
        binding.folderMenu.draftItem.setOnClickListener(SecondaryClickListener(this, 4))
        binding.folderMenu.deletedItem.setOnClickListener(ClickListener(this, 4))
        binding.folderMenu.junkItem.setOnClickListener(DialogActionClickListener(4, this))
        binding.folderMenu.starItem.setOnClickListener(HeadClickListener(this, 2))
        binding.folderMenu.unreadItem.setOnClickListener(HeadClickListener(this, 1))
        binding.folderMenu.settingItem.setOnClickListener(HeadClickListener(this, 3))
        binding.folderMenu.attachmentItem.setOnClickListener(ViewClickDispatcher(this, 4))
        binding.folderMenu.contactItem.setOnClickListener(HeadClickListener(this, 4))

        // 订阅事件更新
        LiveEventBus.get<Any?>("AvatarEvent").observe(viewLifecycleOwner, AccountChangeObserver(this))
        LiveEventBus.get<Any?>("ColorEvent").observe(viewLifecycleOwner, ColorEventObserver(this))
        LiveEventBus.get<Any?>("UpdateFromDetail").observe(viewLifecycleOwner, MailListEventObserver(this))
        LiveEventBus.get<Any?>("UpdateFromPoster").observe(viewLifecycleOwner, PosterUpdateObserver(this))
        LiveEventBus.get<Any?>("SwitchLanguageEvent").observe(viewLifecycleOwner, LanguageSwitchObserver(this))
        viewModel.languageStr.observe(viewLifecycleOwner) { lang -> // the unread chip's and the inbox's labels follow the language
            updateHeader()
            if (currentFilter == "0") binding.layoutHead.folderTitle.text = lang?.inboxStr
            if (adapter.editMode) updateSelectedCount()
        }
        LiveEventBus.get<Any?>("RefreshEvent").observe(viewLifecycleOwner, RefreshEventObserver(this))
        LiveEventBus.get<Any?>("SwitchAccountEvent").observe(viewLifecycleOwner, AccountSwitchObserver(this, 1))

        // ViewModel LiveData 观察
        viewModel.currentAccount.observe(viewLifecycleOwner, Observer(AccountChangeHandler(this)))
        mailViewModel.mailUpdate.observe(viewLifecycleOwner, Observer(MailUpdateHandler(this)))
        mailViewModel.pageResult.observe(viewLifecycleOwner, Observer(PageLoadedHandler(this)))
        mailViewModel.loadState.observe(viewLifecycleOwner, Observer(LoadingStateHandler(this)))
        mailViewModel.mailList.observe(viewLifecycleOwner, Observer(MailListLoadedHandler(this)))
        mailViewModel.filterReadMailsLiveData.observe(viewLifecycleOwner, Observer(MailListLoadedHandler(this)))
        mailViewModel.mailsEmptyLiveData.observe(viewLifecycleOwner, Observer(LoadingStateHandler(this)))
        mailViewModel.stateChange.observe(viewLifecycleOwner, Observer(StateChangeHandler(this)))
        mailViewModel.mailDeletedLiveData.observe(viewLifecycleOwner) { reloadList() } // mails deleted for good (an emptied folder) leave the list
        mailViewModel.getToBeSentMailData().observe(viewLifecycleOwner, Observer(SelectBarVisibilityHandler(this)))
        mailViewModel.getAccountEntity(AppConfig.accountKey).observe(viewLifecycleOwner, Observer(AccountEntityHandler(this)))

        // The empty-state GIF is sized at 160 by 128 dp; showEmptyImage swaps in a different GIF
        // for each folder at the same size.
        Glide.with(this).asGif().load(R.drawable.load_mail)
            .override(ClipboardUtils.dp(160f), ClipboardUtils.dp(128f)).into(binding.ivEmpty)
        bindAccount(AppConfig.currentAccountView)

        applyTheme()
        // Resetting to the inbox before reloadList makes the first load always query all mail in
        // folder 0.
        mailViewModel.folderType = 0
        currentFilter = "0"
        loadAction = { getAllMail() }
        reloadList()
    }

    fun getAllMail() {
        mailViewModel.getAllMail()
    }

    /**
     * Once a page reports no more data, load-more stays off. refreshBottomState then decides
     * whether pull-to-refresh is allowed for the current folder.
     */
    fun finishRefresh(hasMore: Boolean) {
        val refreshLayout = binding.refreshLayout
        // 距上次打开刷新不足300ms时补足剩余时长
        refreshLayout.finishRefresh(true)
        refreshLayout.finishLoadMore() // a page loaded by a pull up ends the footer's loading too
        if (!hasMore) {
            refreshLayout.setEnableLoadMore(false)
        }
        refreshBottomState()
    }

    fun updateHeader() {
        // The chip's tag holds the header tab and defaults to 0; showError writes 0 back when the
        // inbox opens.
        val tab = binding.layoutHead.unreadLayout.tag as? Int ?: 0
        // For tab 0 the chip shows only while the account has unread mail. For example,
        // unReadCount 0 hides it on tab 0, while tab 1 shows it anyway in the green style.
        binding.layoutHead.unreadLayout.setVisibleOrGone(AppConfig.currentAccountView.unReadCount > 0)
        if (tab == 0) {
            binding.layoutHead.unreadLayout.setVisibleOrGone(AppConfig.currentAccountView.unReadCount > 0)
            binding.layoutHead.unreadLayout.setBackgroundResource(R.drawable.corners_bg)
            binding.layoutHead.unreadImg.setImageResource(R.drawable.icon_unread)
            binding.layoutHead.unreadText.setTextColor(Color.parseColor("#555555"))
        } else {
            binding.layoutHead.unreadLayout.setVisibleOrGone(true)
            binding.layoutHead.unreadLayout.setBackgroundResource(R.drawable.corners_bg_green)
            binding.layoutHead.unreadImg.setImageResource(R.drawable.icon_all)
            binding.layoutHead.unreadText.setTextColor(Color.parseColor("#ffffff"))

        }
        // Tab 2 shows the "all mail" label with no icon; every other tab shows the unread label
        // with its icon.
        if (tab != 2) {
            binding.layoutHead.unreadText.text = viewModel.languageStr.value?.unReadStr
            binding.layoutHead.unreadImg.setVisibleOrGone(true)
        } else {
            binding.layoutHead.unreadText.text = viewModel.languageStr.value?.allMailStr
            binding.layoutHead.unreadImg.setVisibleOrGone(false)
        }
    }

    fun applyTheme() {
        // The theme is stored per account under "ThemeColor_" followed by the account key, as hex
        // without '#', and defaults to FFFFFF. A stored value that is not valid hex makes
        // Color.parseColor throw IllegalArgumentException.
        val themeColor = Color.parseColor("#" + PrefsHelper.AccountStorage.getOrDefault("ThemeColor_" + PrefsHelper.AccountStorage.get("ACCOUNT_KEY"), "FFFFFF"))
        // A white header gets the dark menu icon and the orange theme icon; any other colour gets
        // the light variants.
        if (themeColor == Color.WHITE) {
            binding.layoutHead.menuIcon.setImageResource(R.drawable.ic_menu_manage)
            binding.layoutHead.themeIcon.setImageResource(R.drawable.icon_header_theme_orange)
        } else {
            binding.layoutHead.menuIcon.setImageResource(R.drawable.ic_menu_manage_dark)
            binding.layoutHead.themeIcon.setImageResource(R.drawable.icon_header_theme_white)
        }
        binding.layoutHead.headLayout.setBackgroundColor(themeColor)
    }

    fun reloadList() {
        // updateEmptyView picks the empty image and text for the filter, then the next line
        // replaces the text with the loading tip until the query answers.
        updateEmptyView()
        binding.tipText.text = viewModel.languageStr.value?.loadingTipStr
        loadAction()
    }

    fun setEditMode(enable: Boolean, hideToolbar: Boolean) {
        if (enable) {
            // hideToolbar hides only the mark-all-read and move buttons; the delete button and the
            // rest of the bar still show.
            binding.checkAllRead.setVisibleOrGone(!hideToolbar)
            binding.moveFolder.setVisibleOrGone(!hideToolbar)
            val signRead = viewModel.languageStr.value?.signReadStr
            binding.signReadText.text = signRead
            binding.editModeLayout.setVisibleOrGone(true)
            // 只移除第一条 mailId 不大于 0 的邮件
            groups@ for (group in adapter.groups) {
                val iterator = group.items.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().mailEntity.mailId <= 0L) {
                        iterator.remove()
                        break@groups
                    }
                }
            }
            // editMode is changed only when it differs, so onEditModeChanged fires once per
            // switch.
            if (!adapter.editMode) {
                adapter.editMode = true
                adapter.onEditModeChanged()
            }
            binding.selectModeLayout.setVisibleOrGone(true)
            binding.allSelectIcon.setImageResource(R.mipmap.icon_select_all) // nothing is selected yet
            binding.allSelectText.text = viewModel.languageStr.value?.allSelectStr
            val selectedFmt = viewModel.languageStr.value?.selectedStr.orEmpty()
            // The count starts at 0. onItemLongClickListener calls updateSelectedCount right after
            // this to show the mail it checked.
            val selectedCount = 0
            binding.selectedCountText.text = String.format(selectedFmt, selectedCount)
            return
        }

        // Leaving edit mode resets the select-all control and isAllSelected, and clears checked on
        // every group header and every mail. A later selection therefore starts from nothing.
        binding.allSelectIcon.setImageResource(R.mipmap.icon_select_all)
        binding.allSelectText.text = viewModel.languageStr.value?.allSelectStr
        isAllSelected = false
        binding.editModeLayout.setVisibleOrGone(false)
        binding.selectModeLayout.setVisibleOrGone(false)
        val mailAccountEntity = AppConfig.currentAccountView.mailAccountEntity
        // 欢迎邮件未读且在收件箱时加入列表
        if (mailAccountEntity != null && !mailAccountEntity.readWelcomeMail && currentFilter == "0") {
            adapter.addMail(MailUtils.createWelcomeMail(ClipboardUtils.getContext()))
        }
        adapter.groups.forEach {
            it.key.checked = false
            it.items.forEach { info -> info.mailEntity.checked = false }
        }
        if (adapter.editMode) {
            adapter.editMode = false
            adapter.onEditModeChanged()
        }
        // The swipe helper is attached again and the whole list is redrawn, so no row keeps its
        // checkbox layout.
        swipeHelper.attachToRecyclerView(binding.recyclerView)
        adapter.notifyDataSetChanged()
    }

    fun bindAccount(account: AccountView) {
        val entity = account.accountEntity
        // An empty nickname falls back to the account name.
        val displayName = if (entity.nickname.isEmpty()) entity.account else entity.nickname
        binding.layoutHead.avatarView.setData(displayName, entity.account, entity.avatarColor, entity.avatarImage, account.mailAccountEntity)
    }

    /**
     * Splits the checked mails by isReaded into a (read, unread) pair. For example, three checked
     * mails of which one is read give lists of sizes 1 and 2.
     */
    fun collectCheckedMails(): Pair<List<MailEntity>, List<MailEntity>> {
        val read = mutableListOf<MailEntity>()
        val unread = mutableListOf<MailEntity>()
        adapter.groups.forEach { header ->
            header.items.forEach { info ->
                val mail = info.mailEntity
                if (mail.checked) {
                    if (mail.isReaded) read.add(mail) else unread.add(mail)
                }
            }
        }
        return read to unread
    }

    fun updateSelectedCount() {
        val (read, unread) = collectCheckedMails()
        viewModel.languageStr.value.let { langStr ->
            if (unread.isNotEmpty()) {
                binding.signReadIcon.setImageResource(R.mipmap.select_un_read)
                binding.signReadText.text = langStr?.signReadStr
            } else {
                binding.signReadIcon.setImageResource(R.mipmap.select_has_read)
                binding.signReadText.text = langStr?.signUnReadStr
            }
        }
        // If no language strings are loaded, the format is empty and the count text comes out
        // empty.
        val format = viewModel.languageStr.value?.selectedStr.orEmpty()
        binding.selectedCountText.text = String.format(format, unread.size + read.size)
    }

    fun refreshBottomState() {
        // Pull-to-refresh is allowed in local mode in any folder, and otherwise only in the inbox.
        // For example, a remote account in folder 3 cannot refresh.
        val allow = !AccountViewModel.isLocalMode() && mailViewModel.folderType == 0
        binding.refreshLayout.setEnableRefresh(AccountViewModel.isLocalMode() || allow)
        updateFooter()
    }

    fun updateFooter() {
        // Only the inbox asks the language view model to refresh it.
        if (mailViewModel.folderType != 0) return
        viewModel.refreshInbox()
    }

    fun setMailContainerVisible(hide: Boolean) {
        // The parameter hides the container when true. Showing it adds the attachment list to
        // R.id.mainFragment only once, found by its tag, and puts it on the back stack.
        // commitAllowingStateLoss does not throw if the state is already saved.
        binding.mailContainer.setVisibleOrGone(!hide)
        if (!hide && childFragmentManager.findFragmentByTag("AttachmentFragment") == null) {
            childFragmentManager.beginTransaction().add(R.id.mainFragment, AttachmentListFragment(), "AttachmentFragment").addToBackStack(null).commitAllowingStateLoss()
        }
    }

    /**
     * This is how a folder opens (openFolder calls it). It hides the mail container, sets up the
     * header chip, the emptying control and the title, then hands over to applyFilter.
     */
    fun showError(pageIndex: Int, message: String?) {
        setMailContainerVisible(true)
        if (pageIndex == 0) {
            // Opening the inbox resets the chip to tab 0 and redraws it; every other folder hides
            // the chip and its divider.
            binding.layoutHead.unreadLayout.tag = 0
            binding.layoutHead.unreadDivider.visibility = View.VISIBLE
            updateHeader()
        } else {
            binding.layoutHead.unreadLayout.visibility = View.GONE
            binding.layoutHead.unreadDivider.visibility = View.GONE
        }
        // the emptying control shows in Deleted and Junk, named for the folder
        binding.loadingView.setVisibleOrGone(pageIndex == 3 || pageIndex == 4)
        (binding.loadingView as android.widget.TextView).text = AppGlobals.language.let { if (pageIndex == 4) it.emptyJunkStr else it.emptyDeletedStr }
        binding.layoutHead.folderTitle.text = message
        // Every negative index opens the starred filter, whatever its value.
        if (pageIndex < 0) {
            applyFilter(-1, 0)
        } else {
            applyFilter(0, pageIndex)
        }
    }

    fun applyFilter(filterType: Int, index: Int) {
        // Each case returns early when the filter is unchanged, so picking the same folder again
        // does not reload. For example, opening folder 3 from the inbox sets currentFilter to "3"
        // and folderType to 3, keeps getAllMail as the query, and reloads.
        when (filterType) {
            0 -> {
                val newFilter = index.toString()
                if (currentFilter == newFilter) return
                currentFilter = newFilter
                mailViewModel.folderType = index
                loadAction = ::getAllMail
            }
            -1 -> {
                if (currentFilter == "-1") return
                currentFilter = "-1"
                loadAction = { mailViewModel.getStarMail(true) }
            }
            -2 -> {
                if (currentFilter == "-2") return
                currentFilter = "-2"
                loadAction = { mailViewModel.getFilteredMail(false) }
            }
            -3 -> {
                // -3 changes nothing and reloads only while the inbox is shown. Any filterType not
                // listed reloads without changing state.
                if (currentFilter != "0") return
            }
        }
        reloadList()
    }

    fun updateEmptyView() {
        var emptyText: String? = null
        // "-2" and any other value fall to the else branch, which hides the image and shows the
        // generic no-data text.
        when (currentFilter) {
            "0" -> {
                showEmptyImage(R.drawable.load_mail)
                emptyText = viewModel.languageStr.value?.noDataStr
            }
            "1" -> {
                showEmptyImage(R.drawable.load_mail_details)
                emptyText = viewModel.languageStr.value?.noSentMailStr
            }
            "2" -> {
                showEmptyImage(R.drawable.load_mail_draft)
                emptyText = viewModel.languageStr.value?.noDraftMailStr
            }
            "3" -> {
                showEmptyImage(R.drawable.load_mail_delete)
                emptyText = viewModel.languageStr.value?.noDeleteMailStr
            }
            "4" -> {
                showEmptyImage(R.drawable.load_mail_delete)
                emptyText = viewModel.languageStr.value?.noJunkMailStr
            }
            "-1" -> {
                showEmptyImage(R.drawable.load_mail_mask)
                emptyText = viewModel.languageStr.value?.noStarMailStr
            }
            else -> {
                binding.ivEmpty.setVisibleOrGone(false)
                emptyText = viewModel.languageStr.value?.noDataStr
            }
        }
        binding.tipText.text = emptyText
    }

    private fun showEmptyImage(resId: Int) {
        binding.ivEmpty.setVisibleOrGone(true)
        Glide.with(this).asGif().load(resId).override(ClipboardUtils.dp(160f), ClipboardUtils.dp(128f)).into(binding.ivEmpty)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is tied to the fragment's lifecycle, so it handles back only while the
        // fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // a mail opened over the list (its back-stack entry) is closed first
                if (parentFragmentManager.popBackStackImmediate()) return
                // If nothing was popped, back first leaves edit mode, and only then counts toward
                // quitting.
                if (adapter.editMode) {
                    setEditMode(false, false)
                } else {
                    val exitTime = System.currentTimeMillis()
                    // A second press within 2000 ms finishes the activity. lastBackPressTime
                    // starts at 0, so the first press always shows the toast. For example, presses
                    // at t and t+1500 quit, while t+2500 toasts again and restarts the window.
                    if (exitTime - lastBackPressTime < 2000) {
                        requireActivity().finish()
                    } else {
                        lastBackPressTime = System.currentTimeMillis()
                        UiUtils.showToast(AppGlobals.language.doubleClickToQuit)
                    }
                }
            }
        })
    }

    @JvmName("mailAdapter")
    internal fun getAdapter() = adapter

    @JvmName("mailListViewModel")
    fun getViewModel() = mailViewModel

    /** A long press checks the mail and enters multi-select mode. */
    fun onItemLongClickListener(view: View, groupIndex: Int, childIndex: Int, item: com.game.mail.room.entity.MailDetailInfo) {
        // The mail is checked before setEditMode, so the count refreshed on the next line includes
        // it.
        item.mailEntity.checked = true
        setEditMode(true, false)
        updateSelectedCount()
        adapter.notifyDataSetChanged()
    }

    /** Shows folder [pageIndex] of FolderNames.names under the title [name]. */
    fun openFolder(pageIndex: Int, name: String) = showError(pageIndex, name)

    fun toggleMailContainer(hide: Boolean) = setMailContainerVisible(hide)

    /** Whether the select-all button has checked every mail of the list. */
    var isAllSelected = false

    internal fun getMailAdapter() = adapter

    fun getLanguageViewModel() = viewModel

    /** Shows how many mails are checked and which read action they offer. */
    fun refreshSelectState() = updateSelectedCount()

    /** The junk item of the folder menu: shows folder [pageIndex] under [title]. */
    fun mailConfirmDialog(pageIndex: Int, title: String) = openFolder(pageIndex, title)

    /**
     * Hides the control that empties the Deleted or Junk folder.
     */
    fun hideLoadingView() {
        binding.loadingView.visibility = View.GONE
    }

    /**
     * The time of the last back press that showed the quit toast, in milliseconds since the epoch;
     * 0 until the first such press.
     */
    var lastBackPressTime = 0L
}
