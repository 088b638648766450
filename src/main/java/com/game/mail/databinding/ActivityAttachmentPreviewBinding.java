/*
 * Holds final references to nine views of layout activity_attachment_preview: a ViewPager2, two
 * ImageViews, four TextViews and two plain Views. Static factories inflate the layout or bind a
 * view tree already inflated from it. Every factory calls ViewDataBinding with this layout id and
 * no binding component, and the views reach the fields only through the protected constructor.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.game.mail.R;

/** Binding of layout/activity_attachment_preview: the views that the code reads, by their ids. */
public abstract class ActivityAttachmentPreviewBinding extends StaticLayoutBinding {
    @NonNull
    public final View statusBarView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final View goDetail;

    @NonNull
    public final ImageView ivSave;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final TextView i;

    @NonNull
    public final TextView a;

    @NonNull
    public final TextView h;

    @NonNull
    public final TextView f;

    /**
     * The subclass passes slots 1 to 9 in this order. i, a, h and f are all TextViews, so mixing
     * them up would still compile yet point the fields at the wrong views.
     */
    protected ActivityAttachmentPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, View statusBarView, ImageView ivBack, View goDetail, ImageView ivSave, ViewPager2 viewPager, TextView i, TextView a, TextView h, TextView f) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarView = statusBarView;
        this.ivBack = ivBack;
        this.goDetail = goDetail;
        this.ivSave = ivSave;
        this.viewPager = viewPager;
        this.i = i;
        this.a = a;
        this.h = h;
        this.f = f;
    }

    /**
     * attachToRoot true makes root the parent; false only borrows its layout parameters.
     */
    @NonNull
    public static ActivityAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityAttachmentPreviewBinding>inflateInternal(inflater, R.layout.activity_attachment_preview, root, attachToRoot, null);
    }

    /**
     * Detached inflation: the caller attaches getRoot() later.
     */
    @NonNull
    public static ActivityAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityAttachmentPreviewBinding>inflateInternal(inflater, R.layout.activity_attachment_preview, null, false, null);
    }

    public static ActivityAttachmentPreviewBinding bind(@NonNull View view) {
        return (ActivityAttachmentPreviewBinding) ViewDataBinding.bind(null, view, R.layout.activity_attachment_preview);
    }
}
