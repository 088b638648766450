// Stand-in for MagicIndicator's ColorTransitionPagerTitleView (JitPack only): the title colour blends while swiping.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    private final ArgbEvaluator evaluator = new ArgbEvaluator();

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float fraction) {
        setTextColor((Integer) evaluator.evaluate(fraction, normalColor, selectedColor));
    }

    @Override
    public void onLeave(int index, int totalCount, float fraction) {
        setTextColor((Integer) evaluator.evaluate(fraction, selectedColor, normalColor));
    }
}
