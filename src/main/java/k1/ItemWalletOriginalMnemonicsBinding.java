/*
 * Binds the item_wallet_original_mnemonics layout, a LinearLayout with a single word text: inflate
 * creates the tree, and bind finds tvWord and wraps the root.
 */
package k1;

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

/** View binding of layout/item_wallet_original_mnemonics. */
public final class ItemWalletOriginalMnemonicsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvWord;

    private ItemWalletOriginalMnemonicsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWord) {
        this.rootView = rootView;
        this.tvWord = tvWord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWalletOriginalMnemonicsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the layout root's layout_ attributes are dropped and the row is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWalletOriginalMnemonicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; addView below does the attaching, leaving the
        // inflated root as bind's input, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_wallet_original_mnemonics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWalletOriginalMnemonicsBinding bind(@NonNull View rootView) {
        // tvWord is searched for below the root; if it is absent, bind throws a
        // NullPointerException naming the id instead of returning a binding.
        TextView tvWord = ViewBindings.findChildViewById(rootView, R.id.tvWord);
        if (tvWord == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvWord));
        }
        return new ItemWalletOriginalMnemonicsBinding((LinearLayout) rootView, tvWord);
    }
}
