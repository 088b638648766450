package com.game.mail.models.prepare;

import android.view.View;

/**
 * Setting this listener makes the view clickable, so taps stop at this view.
 */
public final class PrepareClickListener implements View.OnClickListener {
    @Override
    public void onClick(final View view) {
        // consumes the click without any action
    }
}
