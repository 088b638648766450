// Stand-in for lihangleo2's ShadowLayout (JitPack only): a FrameLayout on a white rounded card with a soft shadow.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF card = new RectF();
    private final float radius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Corner radius, colour and shadow are fixed here, whereas the library's ShadowLayout
        // reads them from its XML attributes, which this stub ignores.
        radius = 8 * density;
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(4 * density, 0, density, 0x33000000);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = radius / 2;
        card.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawRoundRect(card, radius, radius, paint);
        super.onDraw(canvas);
    }
}
