/*
 * Search screen of the wallet's Web3 browser: a text field, a chain list whose taps append text to
 * the field, and one RecyclerView that shows top-pick entries followed by history entries through
 * a ConcatAdapter. onViewCreated wires the listeners, registers the keyboard and fragment
 * lifecycle listeners, and starts two IO loads whose LiveData results replace each adapter's
 * entries. onDestroyView removes the lifecycle callback again. Tapping any entry goes through
 * onItemClick, which builds a URL bundle and replaces this screen with WalletWeb3BrowserFragment;
 * below API 29 it only shows a not-supported toast.
 */
package com.game.mail.models.wallet.browser

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.ConcatAdapter
import app.config.AppGlobals
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletWeb3BrowserSearchBinding
import com.game.mail.dialog.DialogHelper
import com.game.mail.dialogfragment.ClickRouteHandler
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.wallet.BrowserHistoryFetcher
import com.game.mail.models.wallet.deleteAllBrowserHistory
import com.game.mail.models.wallet.WalletBaseFragment
import com.game.mail.models.wallet.db.entity.BrowserHistoryEntity
import com.game.mail.utils.ClipboardUtils
import com.game.mail.utils.KeyboardUtils
import com.game.mail.utils.UiUtils
import kotlinx.coroutines.Dispatchers

class BrowserSearchFragment : WalletBaseFragment<FragmentWalletWeb3BrowserSearchBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * 长按条目时复制 URL
         */
        @JvmStatic
        fun onItemLongClick(
            fragment: BrowserSearchFragment,
            history: BrowserHistoryEntity
        ) {
            //复制,根据是否复制成功来提示
            val requireContext = fragment.requireContext()
            val isCopy = ClipboardUtils.copyText(requireContext, history.url)
            // The toast text follows the copy result, so a failed copy is reported instead of
            // passing silently.
            val tip =
                if (isCopy) AppGlobals.language.copySuccessStr else AppGlobals.language.copyFailureStr
            UiUtils.showToast(tip)
        }
    }

    override fun getLayoutId() = R.layout.fragment_wallet_web3_browser_search

    /**
     * Lazy, so the instance that onViewCreated registers is the same one onDestroyView later
     * passes to unregisterFragmentLifecycleCallbacks.
     */
    private val callbacksLazy = lazy {
        //Fragment 生命周期回调
        FragmentDestroyListener(this)
    }

    private val listenerLazy = lazy {
        HintVisibilityListener(this)
    }

    /**
     * Top picks have no delete button and a no-op clear action; their entries come from the
     * recommend fetch in onViewCreated.
     */
    private val topPicksAdapterLazy = lazy {
        BrowserHistoryAdapter(
            title = AppGlobals.language.topPicksStr,
            onItemClick = { history: BrowserHistoryEntity ->
                //列表项点击
                onItemClick(history)
            },
            onItemDelete = HistoryLongClickForwarder(this),
            showDelete = false,
            onSelectClick = {}
        )
    }

    private val historyAdapter = BrowserHistoryAdapter(
        title = AppGlobals.language.historyStr,
        onItemClick = { history: BrowserHistoryEntity ->
            //列表项点击
            onItemClick(history)
        },
        onItemDelete = { history: BrowserHistoryEntity ->
            //列表项长按
            //复制一下给用户,根据是否复制成功来提示
            onItemLongClick(this@BrowserSearchFragment, history)
        },
        showDelete = true,
        onSelectClick = { clearThis: BrowserHistoryAdapter ->
            //清空列表
            val understandStr = AppGlobals.language.deleDappUrlTipStr
            DialogHelper.showConfirmDialog(
                requireContext(), understandStr, "", AppGlobals.language.certainStr, AppGlobals.language.cancelStr
            ) { isOk ->
                if (isOk) {
                    //请求清空
                    val rigLd = liveData(Dispatchers.IO) { walletViewModel.deleteAllBrowserHistory(this) }
                    // The delete runs on Dispatchers.IO and its Boolean is observed with the view
                    // lifecycle, so the adapter is only touched while the view exists. Clearing
                    // the adapter handed to the callback keeps the shown list in step with the
                    // deleted rows without a reload.
                    rigLd.observe(viewLifecycleOwner) { success ->
                        if (success) {
                            //清空列表
                            clearThis.apply {
                                entries.clear()
                                notifyDataSetChanged()
                            }
                        } else {
                            UiUtils.showToast(AppGlobals.language.deleteFailTipStr)
                        }
                    }
                }
            }
        })

    override fun initView() {
        applyActivityTheme(
            AppGlobals.language.walletWebBrowserStr,
            false,
            Color.parseColor("#FF6941FF")
        )
    }

    /**
     * Pairs with the registration in onViewCreated, so each created view registers the callback
     * once and removes it when that view goes away.
     */
    override fun onDestroyView() {
        //取消 回调的注册
        requireActivity().supportFragmentManager
            .unregisterFragmentLifecycleCallbacks(callbacksLazy.value)
        //隐藏键盘
        KeyboardUtils.hideKeyboard(requireActivity())
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //键盘搜索事件
        binding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))

        //清除搜索
        binding.ivDelete.setOnClickListener(
            ClickRouteHandler(this, 15)
        )
        // Shows the delete icon only while the field holds text, reading the field itself rather
        // than s.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //控制 是否显示删除按钮
                binding.ivDelete.setVisibleOrGone(binding.etSearch.text.isNotEmpty())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        //recyclerView的组合适配器
        val concatAdapter = ConcatAdapter(topPicksAdapterLazy.value, historyAdapter)
        // The ConcatAdapter shows all top-pick rows first, then the history rows, in one list.
        binding.rvHistory.adapter = concatAdapter

        //点击条目时把文字追加到搜索框
        val chainAdapter = ChainListAdapter { chainSign ->
            binding.etSearch.text.append(chainSign)
        }
        // Tapping a chain appends its sign after the current text instead of replacing it.
        binding.rvChains.adapter = chainAdapter

        //键盘 显示监听
        KeyboardUtils.registerKeyboardListener(requireActivity(), listenerLazy.value)
        //监听 Fragment 生命周期
        requireActivity().supportFragmentManager
            .registerFragmentLifecycleCallbacks(callbacksLazy.value, false)

        //加载一下 历史记录
        loadHistory()

        //加载推荐的 dapp
        val currentWallet = walletViewModel.currentWallet.value
        // With no current wallet or chain the sign is empty, and the recommend fetch gets an empty
        // chain name.
        val chainSign = currentWallet?.chainEntity?.sign ?: ""

        val topPicksLd = liveData(Dispatchers.IO) {
            BrowserHistoryFetcher(
                isRecommend = true,
                viewModel = walletViewModel,
                chainName = chainSign
            ).fetch(this)
        }
        // Each emission replaces the whole top-picks list rather than merging into it.
        topPicksLd.observe(viewLifecycleOwner) { result ->
            topPicksAdapterLazy.value.entries.clear()
            topPicksAdapterLazy.value.entries.addAll(result as List<BrowserHistoryEntity>)
            topPicksAdapterLazy.value.notifyDataSetChanged()
        }

        //sdk29以下,不支持 浏览Web3的dApp
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // The screen still loads below API 29; only opening an entry is blocked, in
            // onItemClick.
            UiUtils.showToast(AppGlobals.language.notSupportDappStr)
        }
    }

    /**
     * Reads saved history (isRecommend false, empty chain name) on Dispatchers.IO and replaces the
     * history adapter's entries once the result arrives while the view lifecycle is active.
     */
    fun loadHistory() {
        //请求读取历史记录
        val rigLd = liveData(Dispatchers.IO) {
            BrowserHistoryFetcher(
                isRecommend = false,
                viewModel = walletViewModel,
                chainName = ""
            ).fetch(this)
        }
        rigLd.observe(viewLifecycleOwner) { result ->
            historyAdapter.apply {
                entries.clear()
                entries.addAll(result as List<BrowserHistoryEntity>)
                notifyDataSetChanged()
            }
        }
    }

    fun onItemClick(history: BrowserHistoryEntity) {
        //sdk29以下,不支持 浏览Web3的dApp
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            UiUtils.showToast(AppGlobals.language.notSupportDappStr)
        } else {
            // Icon and name are passed only for recommended entries; history entries send empty
            // strings for both.
            var searchText = history.url
            var iconUrl = ""
            var name = ""
            if (history.isRecommend) {
                //这个 图标获取只在推荐时才有用，其它均为空
                iconUrl = history.iconUrl
                name = history.name
            }
            val bundle = Bundle()
            if (!searchText.startsWith("http://", ignoreCase = true)
                && !searchText.startsWith("https://", ignoreCase = true)
                && !searchText.startsWith("rtsp://", ignoreCase = true)
            ) {
                searchText = "http://$searchText"
            }
            //跳转到WebView,进行搜索访问
            bundle.putString(
                "BUNDLE_URL",
                searchText
            )
            bundle.putString("BUNDLE_ICON_URL", iconUrl)
            bundle.putString("BUNDLE_NAME", name)
            // Replaces this search screen with the browser, passing URL, icon and name under the
            // three bundle keys.
            replaceFragment(
                WalletWeb3BrowserFragment::class.java,
                bundle
            )
        }
    }
}
