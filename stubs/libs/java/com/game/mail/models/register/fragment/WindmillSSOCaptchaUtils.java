/*
 * Stand-in for WindmillSSOCaptchaUtils, the captcha SDK wrapper (a NetEase-style captcha verifier, an
 * outside service that can't be had) that BindPhoneFragment2 calls without an import. There is no
 * puzzle to solve: the verifier passes at once and hands back the ticket and randstr that the captcha
 * stand-in (captcha.CaptchaTickets) has from the backend stand-in, which checks them with the phone-code calls.
 */
package com.game.mail.models.register.fragment;

import android.content.Context;

import captcha.CaptchaTickets;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class WindmillSSOCaptchaUtils {

    private WindmillSSOCaptchaUtils() {
    }

    public static WindmillSSOCaptchaUtils initNECaptchaVerifier(Context context) {
        return new WindmillSSOCaptchaUtils();
    }

    /** Calls back on the main thread with (ticket, randStr, 0, "") or ("", "", error code, message). */
    public void initVerifyCallback(Function4<? super String, ? super String, ? super Integer, ? super String, Unit> callback) {
        CaptchaTickets.request(callback);
    }
}
