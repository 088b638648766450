/*
 * Gives typed access to the ViewPager2, the ToolbarWithStatus title bar and the MagicIndicator of
 * layout/fragment_config_account_dialog. A binding comes from inflating the layout with one of the
 * inflate overloads, or from bind on a view already inflated from it. The views reach the fields
 * through the constructor, which FragmentConfigAccountDialogBindingImpl calls.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.game.mail.R;
import com.game.mail.widget.ToolbarWithStatus;
import net.lucode.hackware.magicindicator.MagicIndicator;

/** Binding of layout/fragment_config_account_dialog: the views that the code reads, by their ids. */
public abstract class FragmentConfigAccountDialogBinding extends StaticLayoutBinding {
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final ToolbarWithStatus titleBar;

    @NonNull
    public final MagicIndicator configIndicator;

    /**
     * The order viewPager, titleBar, configIndicator matches slots 1 to 3 of the Impl's id table.
     */
    protected FragmentConfigAccountDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 viewPager, ToolbarWithStatus titleBar, MagicIndicator configIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.titleBar = titleBar;
        this.configIndicator = configIndicator;
    }

    @NonNull
    public static FragmentConfigAccountDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentConfigAccountDialogBinding>inflateInternal(inflater, R.layout.fragment_config_account_dialog, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentConfigAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the root to a
        // container.
        return ViewDataBinding.<FragmentConfigAccountDialogBinding>inflateInternal(inflater, R.layout.fragment_config_account_dialog, null, false, null);
    }

    public static FragmentConfigAccountDialogBinding bind(@NonNull View view) {
        // Passes a null binding component, as the inflate overloads do.
        return (FragmentConfigAccountDialogBinding) ViewDataBinding.bind(null, view, R.layout.fragment_config_account_dialog);
    }
}
