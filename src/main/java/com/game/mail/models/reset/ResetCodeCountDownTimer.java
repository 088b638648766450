/*
 * Drives PasswordResetFragment's btnSendCode the way PhoneCodeCountDownTimer drives
 * BindPhoneFragment's. The countdown runs 60 seconds in one-second ticks; the button is disabled
 * with the resend text and the seconds left, then enabled again on finish.
 */
package com.game.mail.models.reset;

import android.os.CountDownTimer;

import com.game.mail.core.LanguageStr;

public final class ResetCodeCountDownTimer extends CountDownTimer {
    public final PasswordResetFragment fragment;

    @Override
    public void onTick(final long l) {
        fragment.getBinding().btnSendCode.setEnabled(false);
        LanguageStr value = fragment.getViewModel().getLanguageStr().getValue();
        // l / 1000 truncates, so 5900 ms remaining shows 5.
        fragment.getBinding().btnSendCode.setText((value != null ? value.getReSendStr() : null) + " " + l / 1000);
    }

    @Override
    public void onFinish() {
        fragment.getBinding().btnSendCode.setEnabled(true);
        LanguageStr value = fragment.getViewModel().getLanguageStr().getValue();
        fragment.getBinding().btnSendCode.setText(value != null ? value.getReSendStr() : null);
    }

    public ResetCodeCountDownTimer(final PasswordResetFragment fragment) {
        super(60 * 1000L, 1000L);
        this.fragment = fragment;
    }
}
