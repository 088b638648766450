/*
 * Holds item_color views that its caller has already created: the ConstraintLayout root, the check
 * image and the CheckColorView; there is no inflate or bind, so nothing is looked up or checked
 * here.
 */
package k1;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.game.mail.widget.CheckColorView;

/** View binding of layout/item_color; ColorItemInflater builds it with the public constructor. */
public final class ItemColorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final CheckColorView colorView;

    /**
     * Stores the three views exactly as passed.
     */
    public ItemColorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck, @NonNull CheckColorView colorView) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.colorView = colorView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
