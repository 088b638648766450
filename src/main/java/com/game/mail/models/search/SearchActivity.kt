/*
 * Runs a search screen where the editor action and taps on history entries both go through
 * performSearch, which hands the keyword to SearchViewModel and saves it as history.
 * SearchHistoryAdapter reads the history list by reference, so each change made to it here is
 * paired with a notify call. Each language emission rebuilds the pager adapter, the tab navigator
 * and the page callback.
 */
package com.game.mail.models.search

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.game.mail.R
import com.game.mail.base.BaseBindingActivity
import com.game.mail.databinding.ActivitySearchBinding
import com.game.mail.extension.fitStatusBarHeight
import com.game.mail.room.entity.SearchHistoryEntity
import com.game.mail.utils.UiUtils
import app.config.AppConfig
import app.config.AppGlobals
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import pager.IndicatorPageChangeCallback

class SearchActivity : BaseBindingActivity<ActivitySearchBinding>() {
    fun performSearch(keyword: String) {
        searchViewModel.value.keyword = keyword
        searchViewModel.value.search(keyword)
        addHistory(keyword)

    }

    private fun addHistory(keyword: String) {
        // A result of zero or less leaves both the list and the adapter untouched.
        searchViewModel.value.addHistory(keyword).observe(this) {
            //保存成功后，把记录插到列表顶部
            if (it > 0L) {
                history.add(0, SearchHistoryEntity(keyword))
                binding.c.adapter?.notifyItemInserted(0)
            }
        }
    }


    /**
     * Shared with SearchHistoryAdapter, so change it in place and never reassign it, or the
     * adapter keeps showing the old list.
     */
    private val history = arrayListOf<SearchHistoryEntity>()

    private var pageCallback: IndicatorPageChangeCallback? = null

    /**
     * Both row actions delete the entry first. With executeSearch false the keyword is also
     * searched, and performSearch re-adds it at index 0 once it is saved, so a tapped entry moves
     * to the top.
     */
    private fun String.onClick(position: Int, item: SearchHistoryEntity, executeSearch: Boolean) {
        //删除记录

        searchViewModel.value.deleteHistory(item)
        history.removeAt(position)
        binding.c.adapter?.notifyItemRemoved(position)

        if (!executeSearch) {
            //搜索关键字
            binding.a.setText(this)
            binding.a.clearFocus()
            performSearch(this)

        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        //监听多语言文本
        appViewModel.languageStr.observe(this) {
            it ?: return@observe
            val titles = mutableListOf(it.sendSearchStr, it.inboxSearchStr, it.themStr, it.allSearchStr)
            binding.f.adapter = SearchPagerAdapter(this, titles)
            CommonNavigator(this).apply {
                scrollPivotX = 0.35f
                isAdjustMode = true
                adapter = TabNavigatorAdapter(this@SearchActivity, titles)
                binding.b.navigator = this
            }
            // Unregistering the previous callback keeps repeated language changes from stacking
            // callbacks on binding.f.
            pageCallback?.let { cb -> binding.f.unregisterOnPageChangeCallback(cb) }
            pageCallback = IndicatorPageChangeCallback(binding.b).also { cb -> binding.f.registerOnPageChangeCallback(cb) }
            // With four titles this is index 3, the allSearchStr page.
            binding.f.currentItem = titles.size - 1
        }
        val adapter = SearchHistoryAdapter(history) { _, position, item, isExecuteSearch ->
            item.keyword.onClick(position, item, isExecuteSearch)
        }
        binding.c.adapter = adapter
        binding.e?.fitStatusBarHeight()
        binding.d.setOnClickListener {
            finish()
        }
        binding.a.setOnFocusChangeListener { _, hasFocus ->
            binding.a.isSelected =
                hasFocus
        }
        // An empty keyword shows a toast and consumes the action by returning true, while a search
        // and every other action return false.
        binding.a.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = binding.a.text.toString()
                if (keyword.isEmpty()) {
                    UiUtils.showToast(AppGlobals.language.searchTipStr)
                    return@setOnEditorActionListener true
                }
                performSearch(keyword)
            }
            false
        }
        binding.a.requestFocus()
        //查询历史记录
        searchViewModel.value.queryHistory(AppConfig.accountKey).observe(this) {
            // Each emission replaces the whole list with the query result.
            history.clear()
            history.addAll(it)
            binding.c.adapter?.notifyDataSetChanged()
        }


    }

    companion object {
        const val defaultPosition = 0
    }

    private val searchViewModel =  viewModels<SearchViewModel>()
    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }
}
