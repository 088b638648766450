/*
 * Gives typed, final access to twenty-one view fields of layout activity_im_detail: a plain View,
 * eleven TextViews, three EditText fields, four RecyclerView fields, a QMUIPullLayout from the
 * QMUI library and a ColorHeaderView. Static inflate and bind factories create the binding through
 * ViewDataBinding with no binding component. The subclass fills the fields through the protected
 * constructor, and some fields receive the same view object.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.game.mail.R;
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;

/** Binding of layout/activity_im_detail: the views that the code reads, by their ids. */
public abstract class ActivityImDetailBinding extends StaticLayoutBinding {
    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView btnBack;

    @NonNull
    public final RecyclerView rvMessages;

    @NonNull
    public final TextView btnAttach;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final TextView btnMore;

    @NonNull
    public final TextView btnCall;

    @NonNull
    public final TextView btnEmoji;

    @NonNull
    public final TextView btnSettings;

    @NonNull
    public final TextView btnCamera;

    @NonNull
    public final RecyclerView rvAttachments;

    @NonNull
    public final TextView tvAttachmentCount;

    @NonNull
    public final TextView tvUnread;

    @NonNull
    public final TextView tvNickName;

    /**
     * The subclass passes the etContent view here too, so text, listeners and focus set through
     * either field act on one EditText.
     */
    @NonNull
    public final EditText etMessage;

    /**
     * Receives the same RecyclerView as rvAttachments, so setting an adapter through one field
     * replaces it for the other.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A third reference to the etContent view; reading its text gives the same string as etContent
     * and etMessage.
     */
    @NonNull
    public final EditText etInput;

    @NonNull
    public final RecyclerView rvSelectAttachment;

    @NonNull
    public final QMUIPullLayout pullLayout;

    @NonNull
    public final com.game.mail.widget.ColorHeaderView chvAvatar;

    @NonNull
    public final TextView btnSend;

    /**
     * The view parameters follow slot order up to tvNickName. After that the subclass passes
     * reused slots for etMessage, recyclerView and etInput, then slots 18 to 21, so this parameter
     * order and its cast list must change together.
     */
    protected ActivityImDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View statusBar, TextView btnBack, RecyclerView rvMessages, TextView btnAttach, EditText etContent, TextView btnMore, TextView btnCall, TextView btnEmoji, TextView btnSettings, TextView btnCamera, RecyclerView rvAttachments, TextView tvAttachmentCount, TextView tvUnread, TextView tvNickName, EditText etMessage, RecyclerView recyclerView, EditText etInput, RecyclerView rvSelectAttachment, QMUIPullLayout pullLayout, com.game.mail.widget.ColorHeaderView chvAvatar, TextView btnSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.btnBack = btnBack;
        this.rvMessages = rvMessages;
        this.btnAttach = btnAttach;
        this.etContent = etContent;
        this.btnMore = btnMore;
        this.btnCall = btnCall;
        this.btnEmoji = btnEmoji;
        this.btnSettings = btnSettings;
        this.btnCamera = btnCamera;
        this.rvAttachments = rvAttachments;
        this.tvAttachmentCount = tvAttachmentCount;
        this.tvUnread = tvUnread;
        this.tvNickName = tvNickName;
        this.etMessage = etMessage;
        this.recyclerView = recyclerView;
        this.etInput = etInput;
        this.rvSelectAttachment = rvSelectAttachment;
        this.pullLayout = pullLayout;
        this.chvAvatar = chvAvatar;
        this.btnSend = btnSend;
    }

    /**
     * attachToRoot true adds the tree to root; false only takes its layout parameters.
     */
    @NonNull
    public static ActivityImDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityImDetailBinding>inflateInternal(inflater, R.layout.activity_im_detail, root, attachToRoot, null);
    }

    /**
     * Detached; the caller attaches getRoot() itself.
     */
    @NonNull
    public static ActivityImDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityImDetailBinding>inflateInternal(inflater, R.layout.activity_im_detail, null, false, null);
    }

    public static ActivityImDetailBinding bind(@NonNull View view) {
        return (ActivityImDetailBinding) ViewDataBinding.bind(null, view, R.layout.activity_im_detail);
    }
}
