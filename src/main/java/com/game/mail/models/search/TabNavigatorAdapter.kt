/*
 * Supplies the tab strip for CommonNavigator: one SimplePagerTitleView per title, each with a
 * TabClickListener for its own index, plus a single WrapPagerIndicator with rounded corners behind
 * the selected tab.
 */
package com.game.mail.models.search

import android.content.Context
import android.graphics.Color
import com.game.mail.utils.CollectionUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class TabNavigatorAdapter(private val activity: SearchActivity, private val tabTitles: MutableList<String>) :
    CommonNavigatorAdapter() {
    override fun getCount() = tabTitles.size

    override fun getIndicator(context: Context): IPagerIndicator {
        return WrapPagerIndicator(context).apply {
            roundRadius = CollectionUtils.dpToPx(context, 8.0).toFloat()
            // Takes a quarter of the width left after 38 dp, subtracts 24 dp and halves the
            // result. The divisor 4 is fixed and does not follow getCount. With a 1080 px screen
            // and dpToPx giving 114 and 72: (1080-114)/4 = 241, 241-72 = 169, and 169/2 = 84 px,
            // using integer division throughout.
            val navigatorWidth = (((context.resources.displayMetrics.widthPixels - CollectionUtils.dpToPx(context, 38.0)) / 4) - CollectionUtils.dpToPx(context, 24.0)) / 2
            horizontalPadding = navigatorWidth
            fillColor = Color.parseColor("#ffffff")
        }
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = SimplePagerTitleView(context)
        titleView.text = tabTitles[index]
        titleView.normalColor = Color.parseColor("#AAAAAA")
        titleView.selectedColor = Color.parseColor("#222222")
        titleView.setOnClickListener(TabClickListener(activity, index))
        return titleView
    }
}
