/*
 * Wraps activity_web and exposes its single WebView as a final field, set once in the protected
 * constructor. inflate creates the layout and its binding, and bind wraps a view already inflated
 * from it.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/activity_web: the views that the code reads, by their ids. */
public abstract class ActivityWebBinding extends StaticLayoutBinding {
    @NonNull
    public final WebView webView;

    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, null);
    }

    /**
     * Creates the view detached, with no parent, so the caller must attach the root.
     */
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, null);
    }

    /**
     * Takes the layout's root view. No DataBindingComponent is passed, matching the null used by
     * both inflate methods.
     */
    public static ActivityWebBinding bind(@NonNull View view) {
        return (ActivityWebBinding) ViewDataBinding.bind(null, view, R.layout.activity_web);
    }
}
