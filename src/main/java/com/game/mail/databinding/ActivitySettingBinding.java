/*
 * Exposes nine views of activity_setting as public final fields: seven plain Views, a
 * ToolbarWithStatus and a ColorHeaderView. The constructor sets each field once from its argument.
 * Static factories inflate the layout through ViewDataBinding.inflateInternal with no binding
 * component, or cast the binding of a view already inflated from it.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/activity_setting: the views that the code reads, by their ids. */
public abstract class ActivitySettingBinding extends StaticLayoutBinding {
    /**
     * c through b are typed only as View, so a cast is needed for behaviour beyond View methods.
     */
    @NonNull
    public final View c;

    @NonNull
    public final View h;

    @NonNull
    public final View f;

    @NonNull
    public final View g;

    @NonNull
    public final View d;

    @NonNull
    public final View e;

    @NonNull
    public final View b;

    @NonNull
    public final com.game.mail.widget.ToolbarWithStatus i;

    @NonNull
    public final com.game.mail.widget.ColorHeaderView a;

    /**
     * The parameter order is c, h, f, g, d, e, b, i, a, which matches slots 1 to 9 in
     * ActivitySettingBindingImpl. Because seven of the parameters share the type View, swapping
     * any two of them would compile and silently exchange fields.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, View c, View h, View f, View g, View d, View e, View b, com.game.mail.widget.ToolbarWithStatus i, com.game.mail.widget.ColorHeaderView a) {
        super(_bindingComponent, _root, _localFieldCount);
        // Setting i and a before the others makes no difference, since each final field is
        // assigned exactly once.
        this.i = i;
        this.a = a;
        this.c = c;
        this.h = h;
        this.f = f;
        this.g = g;
        this.d = d;
        this.e = e;
        this.b = b;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, null);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root itself.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, null);
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        // The cast assumes that the view came from activity_setting.
        return (ActivitySettingBinding) ViewDataBinding.bind(null, view, R.layout.activity_setting);
    }
}
