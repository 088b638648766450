/*
 * Shows account server settings as a two-page ViewPager2, one page per entry in protocols. Each
 * page is a new ConfigFragment that receives a "pop" flag for its position and the same config
 * draft this fragment got. A MagicIndicator tab strip built by ConfigTabAdapter mirrors the pager.
 * Tapping a tab moves the pager through TabClickListener, and a registered page-change callback
 * moves the indicator when the pager changes. Pager and tabs both size themselves from protocols,
 * so the two stay the same length.
 */
package com.game.mail.models.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.game.mail.R
import app.config.AccountDraft
import com.game.mail.databinding.FragmentConfigAccountDialogBinding
import com.game.mail.dialogfragment.DispatchingClickListener
import com.game.mail.models.register.fragment.BaseRegisterFragment
import com.game.mail.utils.CollectionUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import pager.IndicatorPageChangeCallback

class AccountConfigFragment : BaseRegisterFragment<FragmentConfigAccountDialogBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The order matters: createFragment treats position 1 as POP, so "POP" must stay at index 1.
     */
    val protocols by lazy { CollectionUtils.toList("IMAP", "POP") }
    /**
     * This is null when there is no "config" argument or when it is not an AccountDraft. In that
     * case null is passed on unchanged to every page.
     */
    val config: AccountDraft? by lazy { arguments?.getSerializable("config") as? AccountDraft }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleBar.setOnBackClickListener(DispatchingClickListener(this, 3))
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // With ("IMAP", "POP"), position 0 gives pop = false and position 1 gives pop =
                // true.
                val pop = position == 1
                // Reading config into a local here resolves it on this fragment before the nested
                // apply receivers take over.
                val value = config
                return ConfigFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("pop", pop)
                        putSerializable("config", value)
                    }
                }
            }

            override fun getItemCount(): Int {
                // ConfigTabAdapter.getCount uses the same source, so the page count always equals
                // the tab count.
                return protocols.size
            }
        }

        val indicator = binding.configIndicator
        val commonNavigator = CommonNavigator(requireContext()).apply {
            scrollPivotX = 0.35f
            // Adjust mode spreads the tab titles evenly across the navigator width instead of
            // letting them scroll.
            isAdjustMode = true
            adapter = ConfigTabAdapter(this@AccountConfigFragment)
        }
        indicator.navigator = commonNavigator
        // Pager swipes drive the indicator. Tab taps drive the pager through TabClickListener.
        binding.viewPager.registerOnPageChangeCallback(IndicatorPageChangeCallback(indicator))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_config_account_dialog
    }
}
