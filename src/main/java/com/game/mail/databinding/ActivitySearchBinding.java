/*
 * Exposes seven views of activity_search as public final fields: a RecyclerView, two EditTexts, a
 * ViewPager2, two plain Views and a MagicIndicator. A subclass constructor sets each field once,
 * by argument position. Static factories inflate the layout through
 * ViewDataBinding.inflateInternal with no binding component, or wrap a view already inflated from
 * it.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.game.mail.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/** Binding of layout/activity_search: the views that the code reads, by their ids. */
public abstract class ActivitySearchBinding extends StaticLayoutBinding {
    @NonNull
    public final RecyclerView c;

    /**
     * a and etSearch are both EditText, so a swap of these two constructor arguments would compile
     * unnoticed.
     */
    @NonNull
    public final EditText a;

    @NonNull
    public final ViewPager2 f;

    /**
     * e and d are typed only as View, so a cast is needed for anything beyond View methods.
     */
    @NonNull
    public final View e;

    @NonNull
    public final View d;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final MagicIndicator b;

    /**
     * The parameters follow slot order 1 to 7 in ActivitySearchBindingImpl: c, a, f, e, d,
     * etSearch, b. The field assignments simply copy them.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView c, EditText a, ViewPager2 f, View e, View d, EditText etSearch, MagicIndicator b) {
        super(_bindingComponent, _root, _localFieldCount);
        this.c = c;
        this.a = a;
        this.f = f;
        this.e = e;
        this.d = d;
        this.etSearch = etSearch;
        this.b = b;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, null);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must install the returned
        // root itself.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, null);
    }

    public static ActivitySearchBinding bind(@NonNull View view) {
        // The cast assumes that the view was inflated from activity_search.
        return (ActivitySearchBinding) ViewDataBinding.bind(null, view, R.layout.activity_search);
    }
}
