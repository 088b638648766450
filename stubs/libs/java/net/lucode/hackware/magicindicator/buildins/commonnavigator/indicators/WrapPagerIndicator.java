// Stand-in for MagicIndicator's WrapPagerIndicator (JitPack only): a filled rounded rectangle behind the current title,
// moving with the swipe.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class WrapPagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private List<Rect> titleBounds;
    private float roundRadius;
    private int horizontalPadding;
    private int fillColor;

    public WrapPagerIndicator(Context context) {
        super(context);
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public int getHorizontalPadding() {
        return horizontalPadding;
    }

    /** Taken off each side of the title's bounds. */
    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        this.titleBounds = titleBounds;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (titleBounds == null || position < 0 || position >= titleBounds.size()) {
            return;
        }
        Rect current = titleBounds.get(position);
        Rect next = titleBounds.get(Math.min(position + 1, titleBounds.size() - 1));
        // Padding shrinks the rectangle inside the title bounds here; the library's indicator
        // wraps the title's text content and pads outward, vertically too.
        rect.set(current.left + (next.left - current.left) * positionOffset + horizontalPadding, current.top,
                current.right + (next.right - current.right) * positionOffset - horizontalPadding, current.bottom);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // An unset radius stays 0 here, unlike the library, which uses half the rectangle's
        // height.
        paint.setColor(fillColor);
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
    }
}
