/*
 * Supplies the MagicIndicator tabs for AccountConfigFragment, one title per protocol. It also
 * supplies a white rounded indicator padded so that it sits inside half of the screen width. Each
 * title view switches the fragment's pager to its own index when tapped.
 */
package com.game.mail.models.login

import android.content.Context
import android.graphics.Color
import com.game.mail.utils.CollectionUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class ConfigTabAdapter(private val fragment: AccountConfigFragment) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return fragment.protocols.size
    }

    override fun getTitleView(context: Context, index: Int): ColorTransitionPagerTitleView {
        val titleView = ColorTransitionPagerTitleView(context)
        titleView.text = fragment.protocols[index]
        // ColorTransitionPagerTitleView blends between these two colours as the pager scrolls
        // between pages.
        titleView.normalColor = Color.parseColor("#AAAAAA")
        titleView.selectedColor = Color.parseColor("#222222")
        titleView.setOnClickListener(TabClickListener(fragment, index))
        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = WrapPagerIndicator(context)
        indicator.roundRadius = CollectionUtils.dpToPx(context, 8.0).toFloat()
        // Half of the width left after 38dp, less 32dp, split over both sides.
        val width = context.resources.displayMetrics.widthPixels - CollectionUtils.dpToPx(context, 38.0)
        // For example, suppose the screen is 1080px wide and dpToPx gives 114 for 38dp and 96 for
        // 32dp. Then width is 966, half is 483, 483 - 96 = 387, and 387 / 2 = 193.5, which
        // truncates to a padding of 193.
        val h = (((width / 2.0f) - CollectionUtils.dpToPx(context, 64.0 / 2.0)) / 2.0f)
        indicator.setHorizontalPadding(h.toInt())
        indicator.fillColor = Color.parseColor("#ffffff")
        return indicator
    }
}
