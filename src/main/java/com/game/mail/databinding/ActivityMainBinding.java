/*
 * Holds typed references to ten views of layout/activity_main, such as image, text, progress and
 * container views, for code that updates them. The subclass constructor sets every final field
 * exactly once, from views the data binding runtime collected. The static inflate and bind methods
 * pass the layout id to ViewDataBinding, which creates the concrete binding.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/activity_main: the views that the code reads, by their ids. */
public abstract class ActivityMainBinding extends StaticLayoutBinding {
    @NonNull
    public final ImageView ivGuide;

    @NonNull
    public final TextView tvGuide;

    @NonNull
    public final ImageView ivSendState;

    @NonNull
    public final ProgressBar pbSendState;

    @NonNull
    public final TextView tvSendState;

    @NonNull
    public final TextView tvCheck;

    @NonNull
    public final LinearLayout llSendState;

    /**
     * A FrameLayout that other views can be placed into at run time.
     */
    @NonNull
    public final FrameLayout container;

    /**
     * The fully qualified android.widget.LinearLayout is the same type as the imported
     * LinearLayout; the same holds for android.widget.TextView on the next field.
     */
    @NonNull
    public final android.widget.LinearLayout llSaveDraftState;

    @NonNull
    public final android.widget.TextView tvSaveDraftState;

    /**
     * The constructor assigns llSaveDraftState and tvSaveDraftState first, but each argument goes
     * into its own final field, so the assignment order has no effect. The last two parameters
     * correspond to slots 9 and 10 in the Impl.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGuide, TextView tvGuide, ImageView ivSendState, ProgressBar pbSendState, TextView tvSendState, TextView tvCheck, LinearLayout llSendState, FrameLayout container, android.widget.LinearLayout llSaveDraftState, android.widget.TextView tvSaveDraftState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSaveDraftState = llSaveDraftState;
        this.tvSaveDraftState = tvSaveDraftState;
        this.ivGuide = ivGuide;
        this.tvGuide = tvGuide;
        this.ivSendState = ivSendState;
        this.pbSendState = pbSendState;
        this.tvSendState = tvSendState;
        this.tvCheck = tvCheck;
        this.llSendState = llSendState;
        this.container = container;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new tree is added to root; the trailing null means no
        // DataBindingComponent.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, so the caller adds the root view to a container
        // itself.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, null);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // Only valid for the root of an activity_main tree, otherwise the cast fails.
        return (ActivityMainBinding) ViewDataBinding.bind(null, view, R.layout.activity_main);
    }
}
