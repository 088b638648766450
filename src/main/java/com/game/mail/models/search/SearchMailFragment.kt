/*
 * Shows one page of search results from the activity-scoped SearchViewModel, which
 * ItemClickHandler also reaches through this fragment. The "position" argument picks which of four
 * result LiveData streams to observe. Each emission hides loading, refills a list that the adapter
 * holds by reference, and toggles the empty view. The adapter is built on the first emission;
 * after that it only gets the current keyword and a full refresh.
 */
package com.game.mail.models.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.game.mail.R
import com.game.mail.base.BaseBindingFragment
import com.game.mail.databinding.FragmentListWithEmptyBinding
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.room.entity.MailDetailInfo

class SearchMailFragment : BaseBindingFragment<FragmentListWithEmptyBinding>() {

    companion object {
        private const val initialPosition = 0
    }

    private val searchResults by lazy { arrayListOf<MailDetailInfo>() }
    val searchViewModel by activityViewModels<SearchViewModel>()
    private val positionArg by lazy { arguments?.getInt("position", initialPosition) ?: initialPosition }

    override fun getLayoutId(): Int = R.layout.fragment_list_with_empty

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing key mean 0. Any value other than 0, 1 or 2, including a
        // negative one, selects quaternaryResults.
        val resultList = when (positionArg) {
            0 -> searchViewModel.primaryResults
            1 -> searchViewModel.secondaryResults
            2 -> searchViewModel.tertiaryResults
            else -> searchViewModel.quaternaryResults
        }
        resultList.observe(viewLifecycleOwner) {
            hideLoading()
            searchResults.clear()
            searchResults.addAll(it)
            binding.vEmpty.setVisibleOrGone(searchResults.isEmpty())
            if (binding.list.adapter == null) {
                binding.list.adapter = SearchMailListAdapter(searchViewModel.keyword, searchResults, ItemClickHandler(this))
            } else (binding.list.adapter as SearchMailListAdapter).run {
                keyword = searchViewModel.keyword
                notifyDataSetChanged()
            }
        }
    }
}
