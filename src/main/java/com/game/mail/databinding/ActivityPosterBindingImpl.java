/*
 * Fills the poster binding from an inflated view tree. mapBindings collects views by id into a
 * twenty-slot array, and the private constructor casts chosen slots into the superclass fields,
 * passing slots 2, 3, 4, 8 and 9 twice each. After that, the root's tag is cleared, the binding is
 * stored on the root, and a full rebind is requested.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/**
 * Binds layout/activity_poster; its labels are bound by StaticLayoutBinding. The format bar's boxes stand under two
 * names each, as the handlers read them: alignLeft, alignCenter, alignRight, k and l are cbAlignLeft, cbAlignCenter,
 * cbAlignRight, cbNumbers and cbBullets.
 */
public class ActivityPosterBindingImpl extends ActivityPosterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 5, 6, 7, 11 and 12 have no id in this map, and the constructor below reads none of
        // them. Any new view must take a slot under 20 or the count in the public constructor must
        // grow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.cbAlignLeft, 2);
        sViewsWithIds.put(R.id.cbAlignCenter, 3);
        sViewsWithIds.put(R.id.cbAlignRight, 4);
        sViewsWithIds.put(R.id.cbNumbers, 8);
        sViewsWithIds.put(R.id.cbBullets, 9);
        sViewsWithIds.put(R.id.checkButton, 10);
        sViewsWithIds.put(R.id.contractView, 13);
        sViewsWithIds.put(R.id.contactView, 14);
        sViewsWithIds.put(R.id.richEditor, 15);
        sViewsWithIds.put(R.id.etSubject, 16);
        sViewsWithIds.put(R.id.tvSend, 17);
        sViewsWithIds.put(R.id.tvSaveDraft, 18);
        sViewsWithIds.put(R.id.tvAttach, 19);
    }

    public ActivityPosterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: tvAttach at index 19 is the highest, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityPosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All casts are evaluated before the superclass constructor runs. A view of the wrong type
        // at any slot therefore throws ClassCastException before any field is set. The 0 means
        // that no observable fields are watched.
        super(bindingComponent, root, 0, (WebView) bindings[1], (CheckBox) bindings[2], (CheckBox) bindings[3], (CheckBox) bindings[4], (CheckBox) bindings[2], (CheckBox) bindings[3], (CheckBox) bindings[4], (CheckBox) bindings[8], (CheckBox) bindings[9], (CheckBox) bindings[10], (CheckBox) bindings[8], (CheckBox) bindings[9], (com.game.mail.widget.ContactView) bindings[13], (com.game.mail.widget.ContactView) bindings[14], (com.game.mail.models.poster.PosterEditor) bindings[15], (android.widget.EditText) bindings[16], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[19]);
        ((View) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view so that the library can find it again
        // from that view. invalidateAll then marks everything dirty so that the first binding pass
        // runs.
        setRootTag(root);
        invalidateAll();
    }
}
