package databinding;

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

/** View binding of layout/item_nie_fan_tuan_total_leaderboard. */
public final class ItemNieFanTuanTotalLeaderboardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivNo;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvAvatar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvIntegral;

    @NonNull
    public final TextView tvCountry;

    private ItemNieFanTuanTotalLeaderboardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNo, @NonNull TextView tvNo, @NonNull ImageView ivAvatar, @NonNull TextView tvAvatar, @NonNull TextView tvName, @NonNull TextView tvIntegral, @NonNull TextView tvCountry) {
        this.rootView = rootView;
        this.ivNo = ivNo;
        this.tvNo = tvNo;
        this.ivAvatar = ivAvatar;
        this.tvAvatar = tvAvatar;
        this.tvName = tvName;
        this.tvIntegral = tvIntegral;
        this.tvCountry = tvCountry;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNieFanTuanTotalLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNieFanTuanTotalLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_nie_fan_tuan_total_leaderboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNieFanTuanTotalLeaderboardBinding bind(@NonNull View rootView) {
        ImageView ivNo = ViewBindings.findChildViewById(rootView, R.id.ivNo);
        if (ivNo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivNo));
        }
        TextView tvNo = ViewBindings.findChildViewById(rootView, R.id.tvNo);
        if (tvNo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvNo));
        }
        ImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.ivAvatar);
        if (ivAvatar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivAvatar));
        }
        TextView tvAvatar = ViewBindings.findChildViewById(rootView, R.id.tvAvatar);
        if (tvAvatar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvAvatar));
        }
        TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvName));
        }
        TextView tvIntegral = ViewBindings.findChildViewById(rootView, R.id.tvIntegral);
        if (tvIntegral == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvIntegral));
        }
        TextView tvCountry = ViewBindings.findChildViewById(rootView, R.id.tvCountry);
        if (tvCountry == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvCountry));
        }
        return new ItemNieFanTuanTotalLeaderboardBinding((LinearLayout) rootView, ivNo, tvNo, ivAvatar, tvAvatar, tvName, tvIntegral, tvCountry);
    }
}
