/*
 * Binds the item_sign layout, a LinearLayout with an account text, a SwitchButton, a sign text and
 * two plain views, vLine and vClick: inflate builds it and bind gathers the children.
 */
package k1;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import com.game.mail.widget.SwitchButton;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.game.mail.R;

/** View binding of layout/item_sign. */
public final class ItemSignBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final SwitchButton switchButton;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final View vLine;

    @NonNull
    public final View vClick;

    private ItemSignBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccount, @NonNull SwitchButton switchButton,
            @NonNull TextView tvSign, @NonNull View vLine, @NonNull View vClick) {
        this.rootView = rootView;
        this.tvAccount = tvAccount;
        this.switchButton = switchButton;
        this.tvSign = tvSign;
        this.vLine = vLine;
        this.vClick = vClick;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSignBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout_ attributes on the layout's root are dropped and the
        // row is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the explicit addView keeps the inflated
        // root as bind's input, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSignBinding bind(@NonNull View rootView) {
        // Each child is fetched with View.findViewById on the root and handed to the constructor
        // in field order; the root must be a LinearLayout for the cast.
        return new ItemSignBinding((LinearLayout) rootView, rootView.findViewById(R.id.tvAccount),
                rootView.findViewById(R.id.switchButton), rootView.findViewById(R.id.tvSign),
                rootView.findViewById(R.id.vLine), rootView.findViewById(R.id.vClick));
    }
}
