/*
 * The builder keeps one growing text and the offset where the last piece begins. Each styling call
 * spans from that offset to the current end. Styling before any append therefore covers nothing,
 * and styling after two appends covers only the second. The text size and bold accessors act on
 * the whole view, not on a piece, and click spans need setMovementMethodIfNeed before taps reach
 * them.
 */
package com.game.mail.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Builds a TextView's text piece by piece: each append starts a piece, and the setters that follow
 * style that piece (colour, click); build() puts the text on the view.
 */
public class SpannableTextBuilder {
    private final TextView textView;
    private final SpannableStringBuilder text = new SpannableStringBuilder();
    /**
     * For example, after append("Hi ") and append("terms") this is 3, so a colour set next covers
     * "terms" only.
     */
    private int start;
    /**
     * This keeps only the last colour set, to be read back; the styling itself lives in the spans
     * on the text.
     */
    private int color;
    private ClickableSpan clickSpan;

    public SpannableTextBuilder(TextView textView) {
        this.textView = textView;
    }

    public SpannableTextBuilder append(CharSequence piece) {
        // The length is taken before appending, so the new piece runs from start to the new
        // length.
        start = text.length();
        text.append(piece);
        return this;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        // EXCLUSIVE_EXCLUSIVE stops the span from growing over text appended later.
        text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public SpannableTextBuilder setFontColor(int color) {
        setColor(color);
        return this;
    }

    /** The piece's size in sp. */
    public SpannableTextBuilder setFontSize(int sp) {
        text.setSpan(new AbsoluteSizeSpan(sp, true), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public ClickableSpan getClickSpan() {
        return clickSpan;
    }

    public void setClickSpan(ClickableSpan span) {
        clickSpan = span;
        // The span reacts to taps only when the view's movement method handles links.
        text.setSpan(span, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public SpannableTextBuilder setClickableSpan(ClickableSpan span) {
        setClickSpan(span);
        return this;
    }

    public void setMovementMethodIfNeed() {
        // An existing LinkMovementMethod is left in place instead of being set again.
        if (!(textView.getMovementMethod() instanceof LinkMovementMethod)) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public SpannableTextBuilder build() {
        // This shows everything appended and styled so far; call it again to show later appends.
        textView.setText(text);
        return this;
    }

    /** The size of the whole text, in sp. */
    public int getTextSize() {
        // The pixel size is divided by scaledDensity and truncated, so 42 px at a scale of 3.0
        // gives 14.
        return (int) (textView.getTextSize() / textView.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTextSize(int sp) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    /** Whether the whole text is bold. */
    public boolean isBold() {
        return textView.getTypeface() != null && textView.getTypeface().isBold();
    }

    public void setBold(boolean bold) {
        // For bold, the current typeface is kept and its bold style requested. Otherwise a normal
        // variant of it is created first.
        textView.setTypeface(bold ? textView.getTypeface() : Typeface.create(textView.getTypeface(), Typeface.NORMAL),
                bold ? Typeface.BOLD : Typeface.NORMAL);
    }
}
