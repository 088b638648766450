/*
 * Fills the prepare binding from an inflated view tree. mapBindings places each id-mapped view
 * into a 24-slot array, and the private constructor casts slots 1 to 23 in order into
 * ActivityPrepareBinding's fields. Slot 0, the root, gets its tag cleared, then the binding is
 * attached to it and a rebind is requested.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binds layout/activity_prepare; its labels are bound by StaticLayoutBinding. */
public class ActivityPrepareBindingImpl extends ActivityPrepareBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots run 1 to 23 without gaps, in the same order as the superclass constructor's view
        // parameters. For example, etMobile takes slot 10 and is cast to EditText, and btnBottom
        // takes slot 22 and is cast to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNicknameErrorTip, 1);
        sViewsWithIds.put(R.id.etNickname, 2);
        sViewsWithIds.put(R.id.tvAvatar, 3);
        sViewsWithIds.put(R.id.ivAvatar, 4);
        sViewsWithIds.put(R.id.flLoading, 5);
        sViewsWithIds.put(R.id.vMask, 6);
        sViewsWithIds.put(R.id.ivClose, 7);
        sViewsWithIds.put(R.id.tvSignTitle, 8);
        sViewsWithIds.put(R.id.groupBindPhone, 9);
        sViewsWithIds.put(R.id.etMobile, 10);
        sViewsWithIds.put(R.id.tvPhoneErrorTip, 11);
        sViewsWithIds.put(R.id.etCode, 12);
        sViewsWithIds.put(R.id.tvGetCode, 13);
        sViewsWithIds.put(R.id.tvCodeErrorTip, 14);
        sViewsWithIds.put(R.id.groupSetUserInfo, 15);
        sViewsWithIds.put(R.id.groupAppAuth, 16);
        sViewsWithIds.put(R.id.ivMini, 17);
        sViewsWithIds.put(R.id.tvMiniName, 18);
        sViewsWithIds.put(R.id.tvMiniDescription, 19);
        sViewsWithIds.put(R.id.tvAuth, 20);
        sViewsWithIds.put(R.id.tvAgreement, 21);
        sViewsWithIds.put(R.id.btnBottom, 22);
        sViewsWithIds.put(R.id.tvCount, 23);
    }

    public ActivityPrepareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the highest index, tvCount at 23, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityPrepareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the runtime class of the view with that id. A layout change from,
        // say, LinearLayout to another group type at slot 9 makes this line throw
        // ClassCastException. The 0 means that no observable fields are tracked.
        super(bindingComponent, root, 0, (TextView) bindings[1], (EditText) bindings[2], (TextView) bindings[3], (ImageView) bindings[4], (FrameLayout) bindings[5], (View) bindings[6], (ImageView) bindings[7], (TextView) bindings[8], (LinearLayout) bindings[9], (EditText) bindings[10], (TextView) bindings[11], (EditText) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (LinearLayout) bindings[15], (LinearLayout) bindings[16], (ImageView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[23]);
        ((View) bindings[0]).setTag(null);
        // Storing the binding on the root lets the library return this same object when it is
        // asked for the root's binding. invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }
}
