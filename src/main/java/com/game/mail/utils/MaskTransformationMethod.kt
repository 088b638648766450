/*
 * Makes a text view show each character as maskChar while the real text stays unchanged.
 * getTransformation wraps the source in a view whose length follows the source and whose
 * characters are all the mask.
 */
package com.game.mail.utils

import android.graphics.Rect
import android.text.method.TransformationMethod
import android.view.View

/**
 * 输入内容显示为掩码字符
 */
class MaskTransformationMethod(private val maskChar: Char) : TransformationMethod {

    companion object{
        private val cache by lazy<MutableMap<Any ,Any>> { mutableMapOf() }
    }

    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        return MaskedCharSequence(source, maskChar)
    }

    override fun onFocusChanged(
        view: View?,
        sourceText: CharSequence?,
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        // no-op
    }

    /**
     * Reads the source at each call, so length follows edits. subSequence wraps the sliced source,
     * so substrings stay masked, e.g. "abc" with '*' reads "***".
     */
    private inner class MaskedCharSequence(private val source: CharSequence, private val maskChar: Char) : CharSequence {
        override val length: Int
            get() = source.length

        override fun get(index: Int): Char {
            return maskChar
        }

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return MaskedCharSequence(source.subSequence(startIndex, endIndex), maskChar)
        }
    }
}
