// Stand-in for weigan's LoopView (JCenter only): a looping wheel of strings; a vertical drag turns it one item per
// row height, and the item in the middle is the selected one.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class LoopView extends View {
    private static final int VISIBLE_ROWS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private int selectedItem;
    private float lastY;
    private float dragged;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setItems(List<String> items) {
        this.items = items;
        selectedItem = Math.min(selectedItem, Math.max(items.size() - 1, 0));
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setInitPosition(int position) {
        if (position >= 0 && position < items.size()) {
            selectedItem = position;
            invalidate();
        }
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    private float rowHeight() {
        return getHeight() > 0 ? getHeight() / (float) VISIBLE_ROWS : paint.getTextSize() * 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragged = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragged += lastY - event.getY();
                lastY = event.getY();
                int steps = (int) (dragged / rowHeight());
                if (steps != 0 && !items.isEmpty()) {
                    dragged -= steps * rowHeight();
                    selectedItem = Math.floorMod(selectedItem + steps, items.size());
                    invalidate();
                }
                return true;
            // The wheel stops as soon as the finger lifts, with no fling, and the listener is told
            // then; the library's LoopView keeps turning with momentum and reports the item once
            // it settles.
            case MotionEvent.ACTION_UP:
                if (listener != null && !items.isEmpty()) {
                    listener.onItemSelected(selectedItem);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float row = rowHeight();
        for (int i = -VISIBLE_ROWS / 2; i <= VISIBLE_ROWS / 2; i++) {
            String text = items.get(Math.floorMod(selectedItem + i, items.size()));
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            float centreY = getHeight() / 2f + i * row;
            canvas.drawText(text, getWidth() / 2f, centreY - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }
}
