/*
 * Binds the captcha_dialog layout: inflate builds the view tree and bind wraps an existing root,
 * exposing the LinearLayout root and its captchaWeb child.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.game.mail.R;

import captcha.CaptchaWebView;

/** View binding of layout/captcha_dialog. */
public final class CaptchaDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CaptchaWebView captchaWeb;

    private CaptchaDialogBinding(@NonNull LinearLayout rootView, @NonNull CaptchaWebView captchaWeb) {
        this.rootView = rootView;
        this.captchaWeb = captchaWeb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CaptchaDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CaptchaDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the parent supply the root's layout
        // params, while the inflated root, not the parent, is returned for bind; attachToParent
        // true then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.captcha_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CaptchaDialogBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout or the cast throws ClassCastException; captchaWeb is
        // searched for below the root.
        return new CaptchaDialogBinding((LinearLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.captchaWeb));
    }
}
