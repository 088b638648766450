/*
 * Supplies the tab strip for the attachment picker dialog. It builds one title view per entry in
 * titles, plus a single rounded white pill indicator that slides behind the selected title.
 * Clicking a title moves the dialog's pager to the same index, so titles must follow the pager's
 * page order.
 */
package com.game.mail.dialogfragment

import android.content.Context
import android.graphics.Color
import com.game.mail.utils.CollectionUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class AttachmentTabAdapter(private val fragment: SelectAttachmentDialogFragment, private val titles: ArrayList<String?>) : CommonNavigatorAdapter() {
    override fun getCount() = titles.size

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = WrapPagerIndicator(context)
        indicator.setRoundRadius(CollectionUtils.dpToPx(context, 8.0).toFloat())
        // Takes a third of the width left after a margin, subtracts a title width, and halves the
        // result for each side. For example, with widthPixels 1080 and dpToPx giving 114 and 72,
        // (1080-114)/3-72 = 250, so each side gets 125.
        val horizontalPadding =(context.resources.displayMetrics.widthPixels- CollectionUtils.dpToPx(context, 38.0)) / 3 - CollectionUtils.dpToPx(context, 24.0)
        indicator.setHorizontalPadding(horizontalPadding / 2)
        indicator.setFillColor(Color.parseColor("#ffffff"))
        return indicator
    }

    override fun getTitleView(context: Context, index: Int): ColorTransitionPagerTitleView {
        val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
        colorTransitionPagerTitleView.setText(titles[index])
        colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#AAAAAA"))
        colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#222222"))
        colorTransitionPagerTitleView.setOnClickListener(TabSwitchClickListener(fragment, index, 0))
        return colorTransitionPagerTitleView
    }
}
