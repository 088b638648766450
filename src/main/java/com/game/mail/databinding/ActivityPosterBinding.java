/*
 * Exposes the poster screen's views as public final fields that a subclass fills once, by argument
 * position, in its constructor. It also offers static factories that either inflate
 * activity_poster or wrap a view already inflated from it. Both inflate overloads go through
 * ViewDataBinding.inflateInternal with no binding component. The one-argument form inflates with
 * no parent and does not attach.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;
import com.game.mail.widget.ContactView;

/** Binding of layout/activity_poster: the views that the code reads, by their ids. */
public abstract class ActivityPosterBinding extends StaticLayoutBinding {
    @NonNull
    public final WebView webView;

    @NonNull
    public final CheckBox cbAlignLeft;

    @NonNull
    public final CheckBox cbAlignCenter;

    @NonNull
    public final CheckBox cbAlignRight;

    /**
     * When built by ActivityPosterBindingImpl, this field and the next two hold the same CheckBox
     * objects as cbAlignLeft, cbAlignCenter and cbAlignRight. A checked state set through one name
     * is therefore read back through the other.
     */
    @NonNull
    public final CheckBox alignLeft;

    @NonNull
    public final CheckBox alignCenter;

    @NonNull
    public final CheckBox alignRight;

    @NonNull
    public final CheckBox cbNumbers;

    @NonNull
    public final CheckBox cbBullets;

    @NonNull
    public final CheckBox checkButton;

    /**
     * k and l get the same slots as cbNumbers and cbBullets in ActivityPosterBindingImpl, so each
     * is one view under two names.
     */
    @NonNull
    public final CheckBox k;

    @NonNull
    public final CheckBox l;

    /**
     * contractView and contactView are two separate ContactView fields, filled from different
     * slots (13 and 14), not aliases of each other.
     */
    @NonNull
    public final ContactView contractView;

    @NonNull
    public final ContactView contactView;

    @NonNull
    public final com.game.mail.models.poster.PosterEditor richEditor;

    @NonNull
    public final EditText etSubject;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvSaveDraft;

    @NonNull
    public final TextView tvAttach;

    /**
     * The views are stored exactly as passed, so argument position alone decides which view ends
     * up in which field. Swapping two CheckBox arguments would still compile but would cross the
     * fields. _localFieldCount goes to the superclass unchanged.
     */
    protected ActivityPosterBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView, CheckBox cbAlignLeft, CheckBox cbAlignCenter, CheckBox cbAlignRight, CheckBox alignLeft, CheckBox alignCenter, CheckBox alignRight, CheckBox cbNumbers, CheckBox cbBullets, CheckBox checkButton, CheckBox k, CheckBox l, ContactView contractView, ContactView contactView, com.game.mail.models.poster.PosterEditor richEditor, EditText etSubject, TextView tvSend, TextView tvSaveDraft, TextView tvAttach) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.cbAlignLeft = cbAlignLeft;
        this.cbAlignCenter = cbAlignCenter;
        this.cbAlignRight = cbAlignRight;
        this.alignLeft = alignLeft;
        this.alignCenter = alignCenter;
        this.alignRight = alignRight;
        this.cbNumbers = cbNumbers;
        this.cbBullets = cbBullets;
        this.checkButton = checkButton;
        this.k = k;
        this.l = l;
        this.contractView = contractView;
        this.contactView = contactView;
        this.richEditor = richEditor;
        this.etSubject = etSubject;
        this.tvSend = tvSend;
        this.tvSaveDraft = tvSaveDraft;
        this.tvAttach = tvAttach;
    }

    @NonNull
    public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the parent only supplies layout params.
        // With attachToRoot true, the inflated tree is also added to it.
        return ViewDataBinding.<ActivityPosterBinding>inflateInternal(inflater, R.layout.activity_poster, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityPosterBinding>inflateInternal(inflater, R.layout.activity_poster, null, false, null);
    }

    public static ActivityPosterBinding bind(@NonNull View view) {
        // The cast assumes that the view was inflated from activity_poster. A null binding
        // component is passed, as in the inflate methods.
        return (ActivityPosterBinding) ViewDataBinding.bind(null, view, R.layout.activity_poster);
    }
}
