/*
 * Exposes four views of the fragment_mail_pay layout as final fields fixed at construction.
 * inflate and bind resolve the layout through ViewDataBinding with a null binding component and
 * return the implementing subclass typed as this class.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;
import com.game.mail.widget.ToolbarWithStatus;

/** Binding of layout/fragment_mail_pay: the views that the code reads, by their ids. */
public abstract class FragmentMailPayBinding extends StaticLayoutBinding {
    @NonNull
    public final ToolbarWithStatus titleBar;

    @NonNull
    public final TextView tvAccount;

    /**
     * Declared as LinearLayout, so the view under R.id.llPlans must be a LinearLayout or subclass,
     * or the cast in FragmentMailPayBindingImpl throws ClassCastException.
     */
    @NonNull
    public final LinearLayout llPlans;

    @NonNull
    public final TextView btnPay;

    /**
     * The four views follow the three base arguments in the same order as slots 1 to 4 of
     * FragmentMailPayBindingImpl. tvAccount and btnPay are both TextViews, so swapping them would
     * still compile.
     */
    protected FragmentMailPayBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarWithStatus titleBar, TextView tvAccount, LinearLayout llPlans, TextView btnPay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tvAccount = tvAccount;
        this.llPlans = llPlans;
        this.btnPay = btnPay;
    }

    @NonNull
    public static FragmentMailPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMailPayBinding>inflateInternal(inflater, R.layout.fragment_mail_pay, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentMailPayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false: the caller gets a detached root and must add it to a
        // container itself.
        return ViewDataBinding.<FragmentMailPayBinding>inflateInternal(inflater, R.layout.fragment_mail_pay, null, false, null);
    }

    public static FragmentMailPayBinding bind(@NonNull View view) {
        // The result of ViewDataBinding.bind is cast to this type, so view is expected to be the
        // root of fragment_mail_pay.
        return (FragmentMailPayBinding) ViewDataBinding.bind(null, view, R.layout.fragment_mail_pay);
    }
}
