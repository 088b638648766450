/*
 * Gives typed access to the fragment_main layout. Its fields are a SmartRefreshLayout, a
 * RecyclerView, ImageViews, TextViews, a FrameLayout, many views typed only as View, and two
 * nested bindings, LayoutMailHeadBinding and LayoutFolderMenuBinding. All 23 fields are final and
 * assigned only by the protected constructor, which FragmentMainBindingImpl calls with views cast
 * from its mapped array. Callers obtain an instance through inflate or bind, which route the
 * fragment_main layout id through ViewDataBinding and cast the result to this type.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.game.mail.R;

/** Binding of layout/fragment_main: the views that the code reads, by their ids. */
public abstract class FragmentMainBinding extends StaticLayoutBinding {
    /**
     * A SmartRefreshLayout from the smart refresh library, so the layout must place that class
     * under R.id.refreshLayout, or the cast in FragmentMainBindingImpl fails.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as plain View, like several fields here, so the layout may use any widget for it, and
     * code needing a more specific type must cast.
     */
    @NonNull
    public final View mailContainer;

    @NonNull
    public final View selectModeLayout;

    @NonNull
    public final View loadingView;

    @NonNull
    public final ImageView allSelectIcon;

    @NonNull
    public final View cancelButton;

    @NonNull
    public final View blankLayout;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final View checkAllRead;

    @NonNull
    public final View moveFolder;

    @NonNull
    public final View deleteButton;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView signReadText;

    @NonNull
    public final View editModeLayout;

    @NonNull
    public final TextView selectedCountText;

    @NonNull
    public final TextView allSelectText;

    @NonNull
    public final ImageView signReadIcon;

    /**
     * Typed FrameLayout, so the view under R.id.mainFragment must be a FrameLayout or subclass.
     */
    @NonNull
    public final FrameLayout mainFragment;

    /**
     * A nested binding rather than a view. FragmentMainBindingImpl builds it with
     * LayoutMailHeadBinding.bind on the view it found at slot 20, so the nested fields come from
     * that subtree.
     */
    @NonNull
    public final LayoutMailHeadBinding layoutHead;

    /**
     * Built the same way as layoutHead, from the view at slot 21 through
     * LayoutFolderMenuBinding.bind.
     */
    @NonNull
    public final LayoutFolderMenuBinding folderMenu;

    @NonNull
    public final View selectMailsWrap;

    @NonNull
    public final TextView sendingLayout;

    /**
     * Twenty-three views follow the three base arguments, and their order must match the casts in
     * FragmentMainBindingImpl. A swap between two View-typed or two TextView-typed parameters
     * would compile and run yet point the fields at the wrong views.
     */
    protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, View mailContainer, View selectModeLayout, View loadingView, ImageView allSelectIcon, View cancelButton, View blankLayout, ImageView ivEmpty, View checkAllRead, View moveFolder, View deleteButton, TextView tipText, TextView signReadText, View editModeLayout, TextView selectedCountText, TextView allSelectText, ImageView signReadIcon, FrameLayout mainFragment, LayoutMailHeadBinding layoutHead, LayoutFolderMenuBinding folderMenu, View selectMailsWrap, TextView sendingLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.mailContainer = mailContainer;
        this.selectModeLayout = selectModeLayout;
        this.loadingView = loadingView;
        this.allSelectIcon = allSelectIcon;
        this.cancelButton = cancelButton;
        this.blankLayout = blankLayout;
        this.ivEmpty = ivEmpty;
        this.checkAllRead = checkAllRead;
        this.moveFolder = moveFolder;
        this.deleteButton = deleteButton;
        this.tipText = tipText;
        this.signReadText = signReadText;
        this.editModeLayout = editModeLayout;
        this.selectedCountText = selectedCountText;
        this.allSelectText = allSelectText;
        this.signReadIcon = signReadIcon;
        this.mainFragment = mainFragment;
        this.layoutHead = layoutHead;
        this.folderMenu = folderMenu;
        this.selectMailsWrap = selectMailsWrap;
        this.sendingLayout = sendingLayout;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false: the caller gets a detached root and must add it to a
        // container itself.
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, null);
    }

    public static FragmentMainBinding bind(@NonNull View view) {
        return (FragmentMainBinding) ViewDataBinding.bind(null, view, R.layout.fragment_main);
    }
}
