/*
 * Binds the item_wallet_assets layout, a LinearLayout holding the coin image and two text views:
 * inflate builds the tree and passes its root to bind, which resolves ivCoin, tvCoinCount and
 * tvMoneyCount by id before the private constructor stores them.
 */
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

/** View binding of layout/item_wallet_assets. */
public final class ItemWalletAssetsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final TextView tvCoinCount;

    @NonNull
    public final TextView tvMoneyCount;

    private ItemWalletAssetsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCoin, @NonNull TextView tvCoinCount, @NonNull TextView tvMoneyCount) {
        this.rootView = rootView;
        this.ivCoin = ivCoin;
        this.tvCoinCount = tvCoinCount;
        this.tvMoneyCount = tvMoneyCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWalletAssetsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout root's own layout_ attributes are dropped and the
        // caller must attach the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWalletAssetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false gives the root matching layout params yet returns
        // the root itself; attachToParent true then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_wallet_assets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWalletAssetsBinding bind(@NonNull View rootView) {
        // Each lookup searches below the root; a missing id throws a NullPointerException carrying
        // that id's resource name before any later id is tried.
        ImageView ivCoin = ViewBindings.findChildViewById(rootView, R.id.ivCoin);
        if (ivCoin == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivCoin));
        }
        TextView tvCoinCount = ViewBindings.findChildViewById(rootView, R.id.tvCoinCount);
        if (tvCoinCount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvCoinCount));
        }
        TextView tvMoneyCount = ViewBindings.findChildViewById(rootView, R.id.tvMoneyCount);
        if (tvMoneyCount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvMoneyCount));
        }
        // Reached only when all three views exist; the root must be a LinearLayout for the cast.
        return new ItemWalletAssetsBinding((LinearLayout) rootView, ivCoin, tvCoinCount, tvMoneyCount);
    }
}
