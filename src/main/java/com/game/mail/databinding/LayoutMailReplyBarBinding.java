/*
 * Holds the reply field and the seven action buttons of layout_mail_reply_bar, found by id from a
 * root that has already been inflated. It has no inflate method, so bind on an existing view is
 * the only way to obtain one. Each view is looked up once in the constructor and then kept in a
 * final field.
 */
package com.game.mail.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.game.mail.R;

/** Binding of layout/layout_mail_reply_bar (included as fragment_mail_detail's replyBar): its views, by their ids. */
public final class LayoutMailReplyBarBinding implements ViewBinding {
    /**
     * Plain View, so any root type is accepted and bind performs no cast.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final EditText etReply;
    @NonNull
    public final Button btnSend;
    @NonNull
    public final Button btnReply;
    @NonNull
    public final Button btnReplyAll;
    @NonNull
    public final Button btnStar;
    @NonNull
    public final Button btnDelete;
    @NonNull
    public final Button btnZoom;
    @NonNull
    public final Button btnMore;

    private LayoutMailReplyBarBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // findViewById checks the root itself and then every view below it, so an id set on the
        // root would also match. There is no null check here, unlike the bindings that go through
        // ViewBindings.
        etReply = rootView.findViewById(R.id.etReply);
        btnSend = rootView.findViewById(R.id.btnSend);
        btnReply = rootView.findViewById(R.id.btnReply);
        btnReplyAll = rootView.findViewById(R.id.btnReplyAll);
        btnStar = rootView.findViewById(R.id.btnStar);
        btnDelete = rootView.findViewById(R.id.btnDelete);
        btnZoom = rootView.findViewById(R.id.btnZoom);
        btnMore = rootView.findViewById(R.id.btnMore);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Every call builds a new instance and repeats all eight lookups.
     */
    @NonNull
    public static LayoutMailReplyBarBinding bind(@NonNull View rootView) {
        return new LayoutMailReplyBarBinding(rootView);
    }
}
