/*
 * Gives typed access to the views of layout_mail_head: the header container, the avatar, the
 * folder title, an unread group with its image, text and divider, and three icons. inflate creates
 * the header and passes the root to bind. bind resolves all ten ids through the find helper and
 * builds the object in one constructor call, so a binding exists only once every view is found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.game.mail.R;
import com.game.mail.widget.ColorHeaderView;

/** View binding of layout/layout_mail_head, the mail list header. */
public final class LayoutMailHeadBinding implements ViewBinding {
    /**
     * Outermost view of the layout; it is distinct from headLayout, which is a LinearLayout
     * further down.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout headLayout;

    /**
     * Typed as the custom ColorHeaderView, so the view under avatarView must be of that class, or
     * bind fails with ClassCastException.
     */
    @NonNull
    public final ColorHeaderView avatarView;

    @NonNull
    public final TextView folderTitle;

    @NonNull
    public final LinearLayout unreadLayout;

    @NonNull
    public final ImageView unreadImg;

    @NonNull
    public final TextView unreadText;

    /**
     * Held as a plain View, so the divider can be any view type.
     */
    @NonNull
    public final View unreadDivider;

    @NonNull
    public final ImageView ivImModel;

    @NonNull
    public final ImageView themeIcon;

    @NonNull
    public final ImageView menuIcon;

    private LayoutMailHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headLayout, @NonNull ColorHeaderView avatarView, @NonNull TextView folderTitle, @NonNull LinearLayout unreadLayout, @NonNull ImageView unreadImg, @NonNull TextView unreadText, @NonNull View unreadDivider, @NonNull ImageView ivImModel, @NonNull ImageView themeIcon, @NonNull ImageView menuIcon) {
        this.rootView = rootView;
        this.headLayout = headLayout;
        this.avatarView = avatarView;
        this.folderTitle = folderTitle;
        this.unreadLayout = unreadLayout;
        this.unreadImg = unreadImg;
        this.unreadText = unreadText;
        this.unreadDivider = unreadDivider;
        this.ivImModel = ivImModel;
        this.themeIcon = themeIcon;
        this.menuIcon = menuIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with false and then attaches by hand, so the parent supplies layout params
        // while the header root is returned; attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_mail_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMailHeadBinding bind(@NonNull View rootView) {
        // The root is cast first, then the ids are checked left to right from headLayout to
        // menuIcon; the first absent id ends binding, and the remaining lookups never run.
        return new LayoutMailHeadBinding((LinearLayout) rootView, find(rootView, R.id.headLayout), find(rootView, R.id.avatarView), find(rootView, R.id.folderTitle), find(rootView, R.id.unreadLayout), find(rootView, R.id.unreadImg), find(rootView, R.id.unreadText), find(rootView, R.id.unreadDivider), find(rootView, R.id.ivImModel), find(rootView, R.id.themeIcon), find(rootView, R.id.menuIcon));
    }

    /**
     * Looks one id up below rootView, and throws NullPointerException with the full resource name
     * when the id is absent; the caller's parameter type fixes T, so a mismatched view fails with
     * ClassCastException in bind.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
