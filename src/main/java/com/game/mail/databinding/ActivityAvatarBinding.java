/*
 * Exposes nine views of layout activity_avatar as final fields typed to their widget classes,
 * among them a ToolbarWithStatus, a ColorHeaderView and two RecyclerViews. It also offers inflate
 * and bind factories for the layout. The factories go through ViewDataBinding with this layout id
 * and a null binding component, and the subclass then fills the fields once through the protected
 * constructor.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/activity_avatar: the views that the code reads, by their ids. */
public abstract class ActivityAvatarBinding extends StaticLayoutBinding {
    @NonNull
    public final com.game.mail.widget.ToolbarWithStatus f;

    @NonNull
    public final com.game.mail.widget.ColorHeaderView a;

    @NonNull
    public final android.widget.ImageView b;

    @NonNull
    public final android.view.View c;

    @NonNull
    public final android.widget.TextView g;

    @NonNull
    public final android.widget.TextView i;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView e;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView d;

    @NonNull
    public final android.view.View h;

    /**
     * The subclass passes slots 1 to 9 in this parameter order. e and d are both RecyclerViews,
     * and g and i are both TextViews, so a swap would compile unnoticed.
     */
    protected ActivityAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, com.game.mail.widget.ToolbarWithStatus f, com.game.mail.widget.ColorHeaderView a, android.widget.ImageView b, android.view.View c, android.widget.TextView g, android.widget.TextView i, androidx.recyclerview.widget.RecyclerView e, androidx.recyclerview.widget.RecyclerView d, android.view.View h) {
        super(_bindingComponent, _root, _localFieldCount);
        this.f = f;
        this.a = a;
        this.b = b;
        this.c = c;
        this.g = g;
        this.i = i;
        this.e = e;
        this.d = d;
        this.h = h;
    }

    /**
     * root provides layout parameters and, with attachToRoot true, becomes the parent.
     */
    @NonNull
    public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityAvatarBinding>inflateInternal(inflater, R.layout.activity_avatar, root, attachToRoot, null);
    }

    /**
     * The caller attaches getRoot() itself.
     */
    @NonNull
    public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityAvatarBinding>inflateInternal(inflater, R.layout.activity_avatar, null, false, null);
    }

    /**
     * For a view tree already inflated from activity_avatar.
     */
    public static ActivityAvatarBinding bind(@NonNull View view) {
        return (ActivityAvatarBinding) ViewDataBinding.bind(null, view, R.layout.activity_avatar);
    }
}
