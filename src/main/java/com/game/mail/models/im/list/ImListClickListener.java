/*
 * Click listener whose onClick body is empty, so clicks change nothing.
 */
package com.game.mail.models.im.list;

import android.view.View;

public final class ImListClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {

    }
}
