/*
 * Runs a 60-second countdown with one-second ticks. During the countdown the activity's tvGetCode
 * view stays disabled and shows the resend label with the seconds left; at the end the view is
 * enabled again with the plain label.
 */
package com.game.mail.models.prepare;

import android.os.CountDownTimer;

import app.config.AppGlobals;

public final class ResendCountDownTimer extends CountDownTimer {
    public final PrepareActivity activity;

    @Override
    public void onTick(final long l) {
        activity.getBinding().tvGetCode.setEnabled(false);
        // Integer division drops the fraction, so 42700 ms left shows 42.
        activity.getBinding().tvGetCode.setText(AppGlobals.language.getReSendStr() + " " + l / 1000);
    }

    @Override
    public void onFinish() {
        activity.getBinding().tvGetCode.setEnabled(true);
        activity.getBinding().tvGetCode.setText(AppGlobals.language.getReSendStr());
    }

    public ResendCountDownTimer(PrepareActivity activity) {
        super(60 * 1000L, 1000L);
        this.activity = activity;
    }
}
