/*
 * Returning true for the back key marks the key as handled, so back presses cannot dismiss the
 * dialog; other keys pass through.
 */
package com.game.mail.models.upgrade;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class UpgradeBackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
