// Stand-in for MagicIndicator's LinePagerIndicator (JitPack only): a line under the current title, moving with the
// swipe; mode EXACTLY is lineWidth wide and centred, the others span the title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import java.util.Arrays;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private List<Rect> titleBounds;
    private List<Integer> colors;
    private int mode;
    private float yOffset;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** Distance of the line from the bottom edge. */
    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    /** One colour per title, the last one repeated. */
    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        this.titleBounds = titleBounds;
    }

    private float[] edges(Rect title) {
        if (mode == MODE_EXACTLY) {
            return new float[] {title.exactCenterX() - lineWidth / 2, title.exactCenterX() + lineWidth / 2};
        }
        // Every mode but EXACTLY spans the full title bounds here, whereas the library's
        // wrap-content mode fits the line to the title's text content.
        return new float[] {title.left, title.right};
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (titleBounds == null || position < 0 || position >= titleBounds.size()) {
            return;
        }
        float[] current = edges(titleBounds.get(position));
        float[] next = edges(titleBounds.get(Math.min(position + 1, titleBounds.size() - 1)));
        float bottom = getHeight() - yOffset;
        line.set(current[0] + (next[0] - current[0]) * positionOffset, bottom - lineHeight,
                current[1] + (next[1] - current[1]) * positionOffset, bottom);
        // The library instead picks colours by position modulo the list size and blends toward the
        // next colour while swiping.
        if (colors != null && !colors.isEmpty()) {
            paint.setColor(colors.get(Math.min(position, colors.size() - 1)));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }
}
