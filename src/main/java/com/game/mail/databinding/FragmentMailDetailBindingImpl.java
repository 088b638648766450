/*
 * Fills a FragmentMailDetailBinding from an inflated mail-detail tree. Four views come from the id
 * table through mapBindings. The two nested layouts are located with findViewById on the root and
 * wrapped by their own bind methods before the superclass constructor stores them. After the
 * fields are set, the root is tagged with this binding and a full rebind is requested.
 */
package com.game.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;
import com.game.mail.widget.AttachmentCardView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binds layout/fragment_mail_detail; its labels are bound by StaticLayoutBinding. */
public class FragmentMailDetailBindingImpl extends FragmentMailDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
        // cardInfo and replyBar have no entry here, which is why the constructor finds them by id
        // instead of reading them from the array.
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
    }

    public FragmentMailDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMailDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // findViewById searches the whole tree under root, so the nested views need not be direct
        // children. The argument order must match the superclass constructor, with the two nested
        // bindings between recyclerView and btnBack.
        super(bindingComponent, root, 0, (WebView) bindings[1], (ScrollView) bindings[2], (AttachmentCardView) bindings[3],
            LayoutMailUserInfoCardBinding.bind(root.findViewById(R.id.cardInfo)),
            LayoutMailReplyBarBinding.bind(root.findViewById(R.id.replyBar)), (android.widget.TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
