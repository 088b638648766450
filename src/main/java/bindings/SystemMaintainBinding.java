/*
 * Holds the views of the system_maintain layout, a LinearLayout with a title text and a time text,
 * so callers fill both through fields. inflate builds the layout and passes it to bind, which
 * finds both texts by id; getRoot returns the LinearLayout.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.game.mail.R;

/** View binding of layout/system_maintain. */
public final class SystemMaintainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView maintainTitle;

    @NonNull
    public final TextView maintainTime;

    private SystemMaintainBinding(@NonNull LinearLayout rootView, @NonNull TextView maintainTitle, @NonNull TextView maintainTime) {
        this.rootView = rootView;
        this.maintainTitle = maintainTitle;
        this.maintainTime = maintainTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SystemMaintainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SystemMaintainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation so parent layout params still apply; it is added
        // afterwards only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.system_maintain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SystemMaintainBinding bind(@NonNull View rootView) {
        // If either text is absent, a NullPointerException naming its resource id is thrown before
        // the binding exists.
        TextView maintainTitle = ViewBindings.findChildViewById(rootView, R.id.maintainTitle);
        if (maintainTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.maintainTitle));
        }
        TextView maintainTime = ViewBindings.findChildViewById(rootView, R.id.maintainTime);
        if (maintainTime == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.maintainTime));
        }
        // Throws ClassCastException if the root is not a LinearLayout.
        return new SystemMaintainBinding((LinearLayout) rootView, maintainTitle, maintainTime);
    }
}
