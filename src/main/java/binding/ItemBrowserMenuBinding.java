/*
 * Holds the views of one row of item_browser_menu, a LinearLayout with an icon, a title and a
 * click area, so callers read them as fields instead of looking them up. Both inflate variants end
 * in bind, which finds each child by id once; getRoot hands back the row itself.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.game.mail.R;

/** View binding of layout/item_browser_menu. */
public final class ItemBrowserMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final View clickArea;

    private ItemBrowserMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView title, @NonNull View clickArea) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.clickArea = clickArea;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBrowserMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBrowserMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the parent still supplies layout params, then adds
        // the view only when asked; attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.item_browser_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrowserMenuBinding bind(@NonNull View rootView) {
        // A missing child throws a NullPointerException naming its resource id, so a layout
        // without R.id.icon fails here before anything is built.
        ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.icon));
        }
        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
        }
        View clickArea = ViewBindings.findChildViewById(rootView, R.id.clickArea);
        if (clickArea == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.clickArea));
        }
        // The root must be a LinearLayout, or this cast throws.
        return new ItemBrowserMenuBinding((LinearLayout) rootView, icon, title, clickArea);
    }
}
