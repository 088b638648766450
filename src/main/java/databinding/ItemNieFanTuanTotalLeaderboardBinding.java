/*
 * Binds the item_nie_fan_tuan_total_leaderboard row: inflate creates the view tree from the layout
 * and hands its root to bind, which looks up the seven child views by id and stores them, with the
 * ConstraintLayout root, in final fields. Callers then set text and images through the public
 * fields, and getRoot is the view that gets added to a parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.game.mail.R;

/** View binding of layout/item_nie_fan_tuan_total_leaderboard. */
public final class ItemNieFanTuanTotalLeaderboardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivNo;

    @NonNull
    public final TextView tvAvatar;

    @NonNull
    public final TextView tvCountry;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvIntegral;

    /**
     * Public, so code that already holds the eight views can build the binding without any lookup;
     * the arguments are stored as given.
     */
    public ItemNieFanTuanTotalLeaderboardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar, @NonNull ImageView ivNo, @NonNull TextView tvAvatar, @NonNull TextView tvCountry, @NonNull TextView tvName, @NonNull TextView tvNo, @NonNull TextView tvIntegral) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivNo = ivNo;
        this.tvAvatar = tvAvatar;
        this.tvCountry = tvCountry;
        this.tvName = tvName;
        this.tvNo = tvNo;
        this.tvIntegral = tvIntegral;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNieFanTuanTotalLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout_ attributes on the layout's root are not turned into layout
        // params, and the row is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNieFanTuanTotalLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflating, so the inflated root is what reaches
        // bind; true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_nie_fan_tuan_total_leaderboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNieFanTuanTotalLeaderboardBinding bind(@NonNull View rootView) {
        // Views are found among the root's descendants in field order; the first missing id stops
        // bind with a NullPointerException naming it, for instance its id/ivAvatar resource name,
        // so no partly filled binding is returned.
        ImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.ivAvatar);
        if (ivAvatar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivAvatar));
        }
        ImageView ivNo = ViewBindings.findChildViewById(rootView, R.id.ivNo);
        if (ivNo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivNo));
        }
        TextView tvAvatar = ViewBindings.findChildViewById(rootView, R.id.tvAvatar);
        if (tvAvatar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvAvatar));
        }
        TextView tvCountry = ViewBindings.findChildViewById(rootView, R.id.tvCountry);
        if (tvCountry == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvCountry));
        }
        TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvName));
        }
        TextView tvNo = ViewBindings.findChildViewById(rootView, R.id.tvNo);
        if (tvNo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvNo));
        }
        TextView tvIntegral = ViewBindings.findChildViewById(rootView, R.id.tvIntegral);
        if (tvIntegral == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvIntegral));
        }
        // The root itself must be a ConstraintLayout, else the cast throws ClassCastException.
        return new ItemNieFanTuanTotalLeaderboardBinding((ConstraintLayout) rootView, ivAvatar, ivNo, tvAvatar, tvCountry, tvName, tvNo, tvIntegral);
    }
}
