/*
 * Holds the views of the mail-detail layout as final fields, set once by the protected constructor
 * from whatever the subclass found in the view tree. The static inflate and bind methods go
 * through ViewDataBinding with the fragment_mail_detail layout id and no binding component, so
 * callers get the implementing subclass typed as this class. Two fields, cardInfo and replyBar,
 * are nested bindings of their own layouts rather than plain views.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;
import com.game.mail.widget.AttachmentCardView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;

/** Binding of layout/fragment_mail_detail: the views that the code reads, by their ids. */
public abstract class FragmentMailDetailBinding extends StaticLayoutBinding {
    @NonNull
    public final WebView webView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final AttachmentCardView recyclerView;

    @NonNull
    public final LayoutMailUserInfoCardBinding cardInfo;

    @NonNull
    public final LayoutMailReplyBarBinding replyBar;

    @NonNull
    public final android.widget.TextView btnBack;

    /**
     * Arguments are stored in the order given; _localFieldCount is passed up unchanged, and
     * FragmentMailDetailBindingImpl passes 0, so no observable fields are tracked.
     */
    protected FragmentMailDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView, ScrollView scrollView, AttachmentCardView recyclerView, LayoutMailUserInfoCardBinding cardInfo, LayoutMailReplyBarBinding replyBar, android.widget.TextView btnBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.cardInfo = cardInfo;
        this.replyBar = replyBar;
        this.btnBack = btnBack;
    }

    @NonNull
    public static FragmentMailDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters for the new tree.
        return ViewDataBinding.<FragmentMailDetailBinding>inflateInternal(inflater, R.layout.fragment_mail_detail, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentMailDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot false, so the returned
        // root is detached and its layout parameters are not resolved against a container.
        return ViewDataBinding.<FragmentMailDetailBinding>inflateInternal(inflater, R.layout.fragment_mail_detail, null, false, null);
    }

    public static FragmentMailDetailBinding bind(@NonNull View view) {
        return (FragmentMailDetailBinding) ViewDataBinding.bind(null, view, R.layout.fragment_mail_detail);
    }
}
