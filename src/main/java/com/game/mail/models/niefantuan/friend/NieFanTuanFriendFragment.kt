/*
 * Shows the friend list as one RecyclerView that joins a header, a paged list and a footer in a
 * ConcatAdapter, fed by a fragment-scoped view model. Header counts come from the pageCounts
 * LiveData as a Triple of total, active and remindable. Paged items come from friendFlow. Header
 * and footer actions call back into this fragment, which sends the request, shows loading until
 * the reply arrives, then refreshes or redraws the affected rows.
 */
package com.game.mail.models.niefantuan.friend

import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.game.mail.R
import com.game.mail.databinding.FragmentNieFanTuanFriendBinding
import com.game.mail.extension.fitStatusBarHeight
import com.game.mail.models.niefantuan.FanTuanViewModel
import com.game.mail.models.register.fragment.BaseRegisterFragment
import com.game.mail.net.response.BaseResponse
import com.game.mail.utils.ClipboardUtils
import com.game.mail.utils.PrefsHelper
import com.game.mail.dialog.DialogHelper
import app.config.AppGlobals
import kotlinx.coroutines.flow.collectLatest

class NieFanTuanFriendFragment : BaseRegisterFragment<FragmentNieFanTuanFriendBinding>() {

    override fun getLayoutId() = R.layout.fragment_nie_fan_tuan_friend


    val fanTuanViewModel: FanTuanViewModel by viewModels()
    /**
     * Falls back to 10 when there are no arguments or the key is missing, and is only handed to
     * the footer.
     */
    private val pageSize by lazy { arguments?.getInt("BUNDLE_KEY_EXTRA", 10) ?: 10 }
    val pagingAdapter: FriendPagingAdapter by lazy { FriendPagingAdapter(FriendItemPresenter(this)) }
    val headerAdapter: FriendActionHolder by lazy { FriendActionHolder(this::remindAll) }
    private val footerAdapter: FooterAdapter by lazy { FooterAdapter(pageSize, this::switchNotifySetting) }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.vStatusBar.fitStatusBarHeight()
        binding.backButton.setOnClickListener { navigateBack() }
        binding.helpButton.setOnClickListener { navigateToHowItWorks() }
        binding.recyclerView.adapter = ConcatAdapter(headerAdapter, pagingAdapter, footerAdapter)
        // A null Triple resets all three counts to 0, and the header is redrawn at position 0, the
        // first row of the ConcatAdapter.
        fanTuanViewModel.pageCounts.observe(viewLifecycleOwner) { counts: Triple<Int, Int, Int>? ->
            val header = headerAdapter
            header.totalCount = counts?.first ?: 0
            header.activeCount = counts?.second ?: 0
            header.remindableCount = counts?.third ?: 0
            header.notifyItemChanged(0)
        }
        // collectLatest cancels an unfinished submitData when newer PagingData arrives, so only
        // the latest list is shown.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            fanTuanViewModel.friendFlow.collectLatest { friends ->
                pagingAdapter.submitData(friends)
            }
        }
        binding.navButton.setOnClickListener { navigateToInvitePage() }
    }

    private fun navigateBack() = popBackStackFragment()

    /** The rules of NieFanTuan. */
    private fun navigateToHowItWorks() {
        val language = AppGlobals.language
        DialogHelper.showDialog(requireContext(), language.fanTuanAlertTitleStr, language.fanTuanAlertContentStr, language.certainStr, true) { it.dismiss() }
    }

    private fun navigateToInvitePage() {
        FriendInvitePageFragment().newInstance()
            .show(childFragmentManager, tag)
    }

    private fun remindAll() {
        showLoading(true)
        // Each call adds a new observer to the returned LiveData, and success refreshes the whole
        // paged list rather than single rows.
        fanTuanViewModel.remindFriends().observe(viewLifecycleOwner) { result ->
            hideLoading()
            if (result.error_code == BaseResponse.CODE_SUCCESS) {
                pagingAdapter.refresh()
            } else {
                BaseResponse.handleError(result.error_code, result.message)
            }
        }
    }

    private fun switchNotifySetting(notifyState: Int) {
        val isOn = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        // The stored state defaults to 0, so stored 0 and tapped 1 sends the request, while stored
        // 1 and tapped 1 only opens settings if system notifications are off.
        val currentState = PrefsHelper.getInt("NIE_FAN_TUAN_NOTIFY_STATE", 0)
        if (currentState != notifyState) {
            showLoading(true)
            fanTuanViewModel.notifySetting(notifyState).observe(viewLifecycleOwner) { result ->
                hideLoading()
                if (result.error_code == BaseResponse.CODE_SUCCESS) {
                    // Saved only after the server accepts it, so a failed request leaves the
                    // stored value unchanged.
                    PrefsHelper.putInt("NIE_FAN_TUAN_NOTIFY_STATE", notifyState)
                    if (!isOn) ClipboardUtils.openNotificationSettings(requireContext())
                } else {
                    BaseResponse.handleError(result.error_code, result.message)
                }
                // Runs on success and failure alike, so the footer row is redrawn either way.
                footerAdapter.notifyItemChanged(0, true)
            }
        } else if (currentState == 1 && !isOn) {
            // Setting is already on but system notifications are blocked: send the user to the settings
            ClipboardUtils.openNotificationSettings(requireContext())
        }
    }
}
