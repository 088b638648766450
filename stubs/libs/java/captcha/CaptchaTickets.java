/*
 * Stand-in for the ticket issuing of the captcha services (the Tencent captcha page, the NetEase-style
 * WindmillSSO verifier), which can't be had. When the user has passed the stand-in's check, a ticket and
 * randstr pair is asked of the backend stand-in ("captcha/ticket" on the backend url of client.ClientConfig);
 * the backend stand-in takes each pair once, with the phone-code calls or a login. The answer is handed to the caller
 * on the main thread: (ticket, randStr, 0, "") on success, ("", "", code, message) when none was had.
 */
package captcha;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import client.ClientConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class CaptchaTickets {

    /** Error code handed on when the ticket service did not answer. */
    public static final int NETWORK_ERROR = 1001;

    private CaptchaTickets() {
    }

    public static void request(Function4<? super String, ? super String, ? super Integer, ? super String, Unit> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String ticket = "", randStr = "", message = "";
            int code = 0;
            try {
                String base = ClientConfig.Companion.configuredBaseUrl();
                HttpURLConnection connection = (HttpURLConnection) new URL(
                        base + (base.endsWith("/") ? "" : "/") + "captcha/ticket").openConnection();
                connection.setRequestMethod("POST");
                try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    JsonObject body = JsonParser.parseReader(reader).getAsJsonObject();
                    code = body.get("error_code").getAsInt();
                    if (code == 0) {
                        JsonObject data = body.getAsJsonObject("data");
                        ticket = data.get("ticket").getAsString();
                        randStr = data.get("rand_str").getAsString();
                    } else {
                        message = body.get("message").getAsString();
                    }
                }
            } catch (Exception e) {
                code = NETWORK_ERROR;
                message = String.valueOf(e.getMessage());
            }
            String t = ticket, r = randStr, m = message;
            int c = code;
            main.post(() -> callback.invoke(t, r, c, m));
        }, "captcha-ticket").start();
    }
}
