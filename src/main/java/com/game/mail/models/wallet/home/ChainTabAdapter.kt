/*
 * Supplies MagicIndicator's CommonNavigator with one bold title per string in titles and a rounded
 * line indicator under the selected title. Tapping a title passes its index, with the owning
 * WalletHomeFragment, to TabSwitchClickListener.
 */
package com.game.mail.models.wallet.home

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import com.game.mail.dialogfragment.TabSwitchClickListener
import com.game.mail.utils.ClipboardUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class ChainTabAdapter(
    val walletFragment: WalletHomeFragment,
    val titles: List<String>
) : CommonNavigatorAdapter() {

    /**
     * The index runs from 0 to getCount() - 1, so titles needs one entry per page of the pager it
     * is paired with. WalletHomeFragment passes two titles for its two-page assets pager.
     */
    override fun getTitleView(context: Context, index: Int): SimplePagerTitleView {
        val simplePagerTitleView = SimplePagerTitleView(context)
        simplePagerTitleView.setText(titles[index])
        // Unselected titles use a grey colour and the selected title turns black.
        simplePagerTitleView.setNormalColor(Color.parseColor("#A0A1B8"))
        simplePagerTitleView.setSelectedColor(Color.BLACK)
        simplePagerTitleView.setTextSize(16.0f)
        simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD)
        simplePagerTitleView.setOnClickListener(
            TabSwitchClickListener(
            walletFragment,
            index,
            1
        ))
        return simplePagerTitleView
    }

    /**
     * Every size is given in dp and converted to pixels with ClipboardUtils.dp. The line is
     * therefore 24 dp wide and 2 dp thick, with a 2 dp offset and 2 dp corner radius, at any
     * screen density.
     */
    override fun getIndicator(context: Context): IPagerIndicator {
        val linePagerIndicator = LinePagerIndicator(context)
        linePagerIndicator.setMode(2)
        linePagerIndicator.setYOffset(ClipboardUtils.dp(2.0f).toFloat())
        linePagerIndicator.setLineHeight(ClipboardUtils.dp(2.0f).toFloat())
        linePagerIndicator.setLineWidth(ClipboardUtils.dp(24.0f).toFloat())
        linePagerIndicator.setRoundRadius(ClipboardUtils.dp(2.0f).toFloat())
        linePagerIndicator.setColors(Color.parseColor("#444559"))
        return linePagerIndicator
    }

    override fun getCount(): Int {
        return titles.size
    }

}
