/*
 * Reacts to a pair of loading flags and ends any running pull-to-refresh. When the first flag is
 * set, it refreshes the empty view and shows the blank layout, and it also shows the loading tip
 * if the second flag is set. The footer is updated every time.
 */
package com.game.mail.models.mail.list

import com.game.mail.extension.setVisibleOrGone
import com.scwang.smart.refresh.layout.constant.RefreshState

internal class LoadingStateHandler(
    private val fragment: MailListFragment,
) : (Pair<Boolean, Boolean>) -> Unit {
    override fun invoke(pair: Pair<Boolean, Boolean>) {
        with(fragment.binding) {
            if (refreshLayout.state == RefreshState.Refreshing) {
                refreshLayout.finishRefresh()
            }

            if (pair.first) {
                fragment.updateEmptyView()

                if (pair.second) {
                    val content = fragment.viewModel.languageStr.value?.loadingTipStr
                    tipText.text = content
                }
            }

            // The blank layout is hidden whenever the first flag is false.
            blankLayout.setVisibleOrGone(pair.first)
        }

        fragment.updateFooter()
    }

}
