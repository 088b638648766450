/*
 * Gives typed access to eight views of layout/activity_pick_media: three RecyclerViews, three
 * TextViews, an ImageView and one generic View. The fields are final and are set once by the
 * subclass constructor, from views the data binding runtime has collected. The static inflate and
 * bind methods route through ViewDataBinding with the layout id, so the runtime picks the concrete
 * binding class.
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
import androidx.recyclerview.widget.RecyclerView;
import com.game.mail.R;

/** Binding of layout/activity_pick_media: the views that the code reads, by their ids. */
public abstract class ActivityPickMediaBinding extends StaticLayoutBinding {
    /**
     * One of three RecyclerViews in this layout, with rvImages and videoRecyclerView; each one is
     * tied to its own id, so they cannot be swapped.
     */
    @NonNull
    public final RecyclerView rvDir;

    @NonNull
    public final TextView tvDirName;

    /**
     * Declared as a TextView, so it exposes the TextView API rather than Button's.
     */
    @NonNull
    public final TextView btnBack;

    /**
     * A plain View, so only View methods such as visibility and layout params are available
     * through this field.
     */
    @NonNull
    public final View vStatusBar;

    @NonNull
    public final RecyclerView rvImages;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final RecyclerView videoRecyclerView;

    @NonNull
    public final TextView switchAlbumButton;

    /**
     * Each parameter is assigned to its own final field. Because three parameters share the
     * RecyclerView type and three share TextView, passing them in the wrong order would still
     * compile and would put the wrong view in a field.
     */
    protected ActivityPickMediaBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvDir, TextView tvDirName, TextView btnBack, View vStatusBar, RecyclerView rvImages, ImageView backIcon, RecyclerView videoRecyclerView, TextView switchAlbumButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDir = rvDir;
        this.tvDirName = tvDirName;
        this.btnBack = btnBack;
        this.vStatusBar = vStatusBar;
        this.rvImages = rvImages;
        this.backIcon = backIcon;
        this.videoRecyclerView = videoRecyclerView;
        this.switchAlbumButton = switchAlbumButton;
    }

    @NonNull
    public static ActivityPickMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new tree to root; the null last argument means no
        // DataBindingComponent is used.
        return ViewDataBinding.<ActivityPickMediaBinding>inflateInternal(inflater, R.layout.activity_pick_media, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityPickMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, so the root's layout_ parameters cannot be resolved
        // until a caller adds it to a container.
        return ViewDataBinding.<ActivityPickMediaBinding>inflateInternal(inflater, R.layout.activity_pick_media, null, false, null);
    }

    public static ActivityPickMediaBinding bind(@NonNull View view) {
        // view must be the root of an activity_pick_media tree for the cast to succeed.
        return (ActivityPickMediaBinding) ViewDataBinding.bind(null, view, R.layout.activity_pick_media);
    }
}
