/*
 * Gives typed access to the ten folder and action entries of layout_folder_menu, from inbox
 * through contacts. inflate creates the menu and hands the root to bind. bind resolves every entry
 * through the shared find helper and then builds the object in one constructor call. Callers
 * attach click handlers through the public TextView fields.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.game.mail.R;

/** View binding of layout/layout_folder_menu, the mail list folder menu. */
public final class LayoutFolderMenuBinding implements ViewBinding {
    /**
     * Root of the menu; bind casts it to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView inboxItem;

    @NonNull
    public final TextView sentItem;

    @NonNull
    public final TextView draftItem;

    @NonNull
    public final TextView deletedItem;

    @NonNull
    public final TextView junkItem;

    @NonNull
    public final TextView starItem;

    @NonNull
    public final TextView unreadItem;

    @NonNull
    public final TextView settingItem;

    @NonNull
    public final TextView attachmentItem;

    @NonNull
    public final TextView contactItem;

    private LayoutFolderMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView inboxItem, @NonNull TextView sentItem, @NonNull TextView draftItem, @NonNull TextView deletedItem, @NonNull TextView junkItem, @NonNull TextView starItem, @NonNull TextView unreadItem, @NonNull TextView settingItem, @NonNull TextView attachmentItem, @NonNull TextView contactItem) {
        this.rootView = rootView;
        this.inboxItem = inboxItem;
        this.sentItem = sentItem;
        this.draftItem = draftItem;
        this.deletedItem = deletedItem;
        this.junkItem = junkItem;
        this.starItem = starItem;
        this.unreadItem = unreadItem;
        this.settingItem = settingItem;
        this.attachmentItem = attachmentItem;
        this.contactItem = contactItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This is the only inflate form, so callers always state a parent and whether to attach. It
     * inflates with false and attaches by hand, so the menu root is returned, and a null parent
     * with attachToParent true throws NullPointerException at addView.
     */
    @NonNull
    public static LayoutFolderMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_folder_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFolderMenuBinding bind(@NonNull View rootView) {
        // Java evaluates the arguments left to right, so ids are checked in the order inboxItem
        // through contactItem and the first absent one is reported. The root cast happens before
        // any lookup runs.
        return new LayoutFolderMenuBinding((LinearLayout) rootView, find(rootView, R.id.inboxItem), find(rootView, R.id.sentItem), find(rootView, R.id.draftItem), find(rootView, R.id.deletedItem), find(rootView, R.id.junkItem), find(rootView, R.id.starItem), find(rootView, R.id.unreadItem), find(rootView, R.id.settingItem), find(rootView, R.id.attachmentItem), find(rootView, R.id.contactItem));
    }

    /**
     * Resolves one id below rootView and throws NullPointerException with its full resource name
     * when the id is absent. T is inferred from the constructor parameter, so a view of another
     * type fails with ClassCastException where bind passes it along.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
