/*
 * Stand-in for WindmillSSOCaptchaUtils, the captcha SDK wrapper (a NetEase-style captcha verifier, an
 * outside service that can't be had) that BindPhoneFragment2 calls without an import. There is no
 * puzzle to solve: the verifier passes at once and hands back a fresh ticket and randstr, which the
 * backend stand-in takes with the phone-code calls (it checks no captcha tickets).
 */
package com.game.mail.models.register.fragment;

import android.content.Context;

import java.security.SecureRandom;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class WindmillSSOCaptchaUtils {

    private static final SecureRandom RANDOM = new SecureRandom();

    private WindmillSSOCaptchaUtils() {
    }

    public static WindmillSSOCaptchaUtils initNECaptchaVerifier(Context context) {
        return new WindmillSSOCaptchaUtils();
    }

    /** Calls back with (ticket, randStr, errorCode 0, empty error message). */
    public void initVerifyCallback(Function4<? super String, ? super String, ? super Integer, ? super String, Unit> callback) {
        String ticket = "stub_" + Long.toHexString(RANDOM.nextLong()) + Long.toHexString(System.currentTimeMillis());
        String randStr = "@" + Integer.toString(RANDOM.nextInt(Integer.MAX_VALUE), 36);
        callback.invoke(ticket, randStr, 0, "");
    }
}
