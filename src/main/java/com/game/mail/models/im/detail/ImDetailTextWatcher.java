/*
 * Keeps the IM detail send button enabled only while the watched text is non-empty, checked in
 * afterTextChanged.
 */
package com.game.mail.models.im.detail;

import android.text.Editable;
import android.text.TextWatcher;

public final class ImDetailTextWatcher implements TextWatcher {
    public final ImDetailActivity activity;

    public ImDetailTextWatcher(ImDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Null counts as empty, but whitespace counts as text, so a single space (length 1)
        // enables the button.
        this.activity.getBinding().btnSend.setEnabled(
                !(s == null || s.toString().length() == 0)
        );
    }
}
