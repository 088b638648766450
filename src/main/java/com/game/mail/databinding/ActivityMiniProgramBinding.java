/*
 * Binds layout/activity_mini_program with plain view binding, which does not use the data binding
 * runtime. inflate creates the view tree, bind casts its root to ConstraintLayout, and the private
 * constructor looks up eight required children by id through find. If any one of them is missing,
 * find throws right away, so a successfully built instance holds no null views.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.game.mail.R;

/** View binding of layout/activity_mini_program. */
public final class ActivityMiniProgramBinding implements ViewBinding {
    /**
     * The root view itself, which getRoot returns, not a child found by id.
     */
    @NonNull
    public final ConstraintLayout miniProgramRootView;

    @NonNull
    public final WebView webView;

    @NonNull
    public final LinearLayout llRefresh;

    @NonNull
    public final View miniProgramSubTitle;

    @NonNull
    public final FrameLayout flToolbar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final ImageView miniProgramMore;

    /**
     * Layout ids such as R.id.web_view and R.id.mini_program_more use snake case, while the field
     * names are camel case; each field is tied to its id only by this call.
     */
    private ActivityMiniProgramBinding(@NonNull ConstraintLayout rootView) {
        this.miniProgramRootView = rootView;
        this.webView = find(rootView, R.id.web_view);
        this.llRefresh = find(rootView, R.id.llRefresh);
        this.miniProgramSubTitle = find(rootView, R.id.mini_program_sub_title);
        this.flToolbar = find(rootView, R.id.flToolbar);
        this.ivBack = find(rootView, R.id.ivBack);
        this.tvTitle = find(rootView, R.id.tvTitle);
        this.ivTitle = find(rootView, R.id.ivTitle);
        this.miniProgramMore = find(rootView, R.id.mini_program_more);
    }

    /**
     * Finds a required child of rootView through ViewBindings.findChildViewById, which returns
     * null when no such view exists.
     */
    private static <V extends View> V find(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // The error message uses getResourceName, which gives the full package:type/entry name
            // of the missing id.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that was passed to the constructor.
        return miniProgramRootView;
    }

    @NonNull
    public static ActivityMiniProgramBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMiniProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater uses parent only to resolve layout parameters, and the view
        // is added below if needed.
        View root = inflater.inflate(R.layout.activity_mini_program, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, because addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMiniProgramBinding bind(@NonNull View rootView) {
        // rootView must be a ConstraintLayout; any other type fails the cast before any child
        // lookups run.
        return new ActivityMiniProgramBinding((ConstraintLayout) rootView);
    }
}
