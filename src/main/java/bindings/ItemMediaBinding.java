/*
 * Holds the views of one media cell of item_media: a FrameLayout holding the media image, a mask
 * view and a check mark image. inflate builds the cell from the layout and hands it to bind, which
 * finds each of the three children by id; getRoot returns the frame.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.game.mail.R;

/** View binding of layout/item_media. */
public final class ItemMediaBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final View vMask;

    @NonNull
    public final ImageView ivMedia;

    private ItemMediaBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCheck, @NonNull View vMask, @NonNull ImageView ivMedia) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.vMask = vMask;
        this.ivMedia = ivMedia;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent but not attaching lets its layout params apply; the cell is
        // added only when asked, and then the parent must not be null.
        View root = inflater.inflate(R.layout.item_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMediaBinding bind(@NonNull View rootView) {
        // Children are checked one after another; the first absent id throws a
        // NullPointerException carrying its resource name, so no binding is built with a null
        // field.
        ImageView ivCheck = ViewBindings.findChildViewById(rootView, R.id.ivCheck);
        if (ivCheck == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivCheck));
        }
        View vMask = ViewBindings.findChildViewById(rootView, R.id.vMask);
        if (vMask == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vMask));
        }
        ImageView ivMedia = ViewBindings.findChildViewById(rootView, R.id.ivMedia);
        if (ivMedia == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivMedia));
        }
        // The root is cast to FrameLayout, which throws if the layout's root is another type.
        return new ItemMediaBinding((FrameLayout) rootView, ivCheck, vMask, ivMedia);
    }
}
