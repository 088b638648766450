/*
 * Click listener that reads a static MainActivity value on click and changes no view.
 */
package com.game.mail.models.mail;

import android.view.View;

public final class MainNavClickListener implements View.OnClickListener {
    public MainNavClickListener() {
    }

    @Override
    public final void onClick(View it) {
        int DEFAULT_CODE = MainActivity.DEFAULT_VALUE;
    }
}
