/*
 * Stand-in for the Tencent captcha page that TencentCaptchaDialog loads into its captchaWeb view (the page
 * runs TCaptcha.js of the captcha service, which can't be had, and reports through window.jsBridge). Here
 * the check is a slider dragged to its end; then CaptchaTickets asks the backend stand-in for a ticket,
 * and the result goes to TencentCaptchaDialog.currentDialog as the page's jsBridge.callback would:
 * ret 0 with ticket and randstr, or ret 1001 with the error when no ticket was had.
 */
package captcha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.game.mail.utils.TencentCaptchaDialog;

import app.config.AppGlobals;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public class CaptchaWebView extends LinearLayout {

    private final SeekBar slider;

    public CaptchaWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setPadding(48, 48, 48, 24);
        TextView hint = new TextView(context);
        hint.setText("→ " + AppGlobals.language.getCertainStr());
        addView(hint);
        slider = new SeekBar(context);
        slider.setMax(100);
        addView(slider);
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress == seekBar.getMax()) {
                    seekBar.setEnabled(false);
                    CaptchaTickets.request((ticket, randStr, errorCode, errorMsg) -> {
                        Function5<Integer, String, String, Integer, String, Unit> bridge = TencentCaptchaDialog.INSTANCE.getCurrentDialog();
                        if (bridge != null) bridge.invoke(errorCode == 0 ? 0 : CaptchaTickets.NETWORK_ERROR, ticket, randStr, errorCode, errorMsg);
                        return Unit.INSTANCE;
                    });
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Let go before the end, the slider goes back to the start.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar.getProgress() < seekBar.getMax()) seekBar.setProgress(0);
            }
        });
    }

    /** The captcha page; its script needs the captcha service, so the slider stands in for it. */
    public void loadData(String data, String mimeType, String encoding) {
        showDialog();
    }

    /** Shows the check again from the start (after an error). */
    public void showDialog() {
        slider.setEnabled(true);
        slider.setProgress(0);
    }
}
