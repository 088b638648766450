/*
 * Holds typed references to the theme screen's views, one public final field each, filled once by
 * the protected constructor from ActivityThemeBindingImpl's slot array. The static inflate methods
 * create activity_theme and return its binding, and bind wraps a view already inflated from that
 * layout. Parameter order matters: the Impl passes slots 1 to 18 by position, so reordering
 * parameters here without changing the Impl silently swaps views of the same type.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/activity_theme: the views that the code reads, by their ids. */
public abstract class ActivityThemeBinding extends StaticLayoutBinding {
    @NonNull
    public final com.game.mail.widget.ToolbarWithStatus e;

    @NonNull
    public final com.game.mail.widget.ColorHeaderView a;

    @NonNull
    public final android.widget.TextView g;

    @NonNull
    public final android.widget.ImageView c;

    @NonNull
    public final android.widget.ImageView d;

    @NonNull
    public final View h;

    @NonNull
    public final View t;

    @NonNull
    public final View j;

    @NonNull
    public final View i;

    @NonNull
    public final View m;

    @NonNull
    public final View r;

    @NonNull
    public final View q;

    @NonNull
    public final View p;

    @NonNull
    public final View o;

    @NonNull
    public final View k;

    @NonNull
    public final View l;

    @NonNull
    public final View n;

    @NonNull
    public final View s;

    /**
     * Every argument after t is a plain View. The Impl fills them from the slots keyed by the
     * vColor ids, in the order its table lists them, so the compiler cannot catch two of them
     * being swapped.
     */
    protected ActivityThemeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.game.mail.widget.ToolbarWithStatus e, com.game.mail.widget.ColorHeaderView a, android.widget.TextView g, android.widget.ImageView c, android.widget.ImageView d, View h, View t, View j, View i, View m, View r, View q, View p, View o, View k, View l, View n, View s) {
        super(_bindingComponent, _root, _localFieldCount);
        this.e = e;
        this.a = a;
        this.g = g;
        this.c = c;
        this.d = d;
        this.h = h;
        this.t = t;
        this.j = j;
        this.i = i;
        this.m = m;
        this.r = r;
        this.q = q;
        this.p = p;
        this.o = o;
        this.k = k;
        this.l = l;
        this.n = n;
        this.s = s;
    }

    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityThemeBinding>inflateInternal(inflater, R.layout.activity_theme, root, attachToRoot, null);
    }

    /**
     * Same as inflate(inflater, null, false). The view is created without a parent and is not
     * attached, so the caller must add binding.getRoot() itself.
     */
    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityThemeBinding>inflateInternal(inflater, R.layout.activity_theme, null, false, null);
    }

    public static ActivityThemeBinding bind(@NonNull View view) {
        return (ActivityThemeBinding) ViewDataBinding.bind(null, view, R.layout.activity_theme);
    }
}
