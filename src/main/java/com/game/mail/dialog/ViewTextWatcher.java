/*
 * Hides a given TextView as soon as the watched text changes, by passing false to
 * ViewExtensions.setVisible from onTextChanged; the other two callbacks are empty.
 */
package com.game.mail.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.game.mail.extension.ViewExtensions;

public final class ViewTextWatcher implements TextWatcher {
    public final TextView textView;

    public ViewTextWatcher(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // A null textView is accepted at construction and simply skipped here.
        if (this.textView != null) {
            ViewExtensions.setVisible(this.textView, false);
        }
    }
}
