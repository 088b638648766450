/*
 * Declares the binding type for layout_mail_user_info_card with six typed views: the subject,
 * from, to and date texts, an arrow image, and an expandable container. A subclass gathers the
 * views and passes them to the protected constructor. The static inflate and bind methods go
 * through ViewDataBinding, which returns that subclass for this layout id.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/layout_mail_user_info_card: the views that the code reads, by their ids. */
public abstract class LayoutMailUserInfoCardBinding extends StaticLayoutBinding {
    /**
     * The six fields are final and set only in the constructor, so they keep the views that the
     * subclass passed in.
     */
    @NonNull
    public final TextView tvSubject;

    @NonNull
    public final TextView tvFrom;

    @NonNull
    public final TextView tvTo;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final LinearLayout expandLayout;

    /**
     * The view arguments come in the same order as the fields, and a subclass has to pass them in
     * that order.
     */
    protected LayoutMailUserInfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSubject, TextView tvFrom, TextView tvTo, TextView tvDate, ImageView ivArrow, LinearLayout expandLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSubject = tvSubject;
        this.tvFrom = tvFrom;
        this.tvTo = tvTo;
        this.tvDate = tvDate;
        this.ivArrow = ivArrow;
        this.expandLayout = expandLayout;
    }

    @NonNull
    public static LayoutMailUserInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses no binding component and returns the library's binding for this layout cast to this
        // type; the parent and attach flag go straight to the library.
        return ViewDataBinding.<LayoutMailUserInfoCardBinding>inflateInternal(inflater, R.layout.layout_mail_user_info_card, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutMailUserInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<LayoutMailUserInfoCardBinding>inflateInternal(inflater, R.layout.layout_mail_user_info_card, null, false, null);
    }

    public static LayoutMailUserInfoCardBinding bind(@NonNull View view) {
        // Binds a view inflated elsewhere by this layout id; the cast assumes the library returns
        // a binding for this layout.
        return (LayoutMailUserInfoCardBinding) ViewDataBinding.bind(null, view, R.layout.layout_mail_user_info_card);
    }
}
