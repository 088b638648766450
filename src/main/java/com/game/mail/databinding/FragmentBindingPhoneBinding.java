/*
 * Exposes the phone-binding fragment's views, including two text inputs, as public final fields
 * set once by the protected constructor. inflate creates fragment_binding_phone with its binding,
 * and bind wraps a view already inflated from it. FragmentBindingPhoneBindingImpl supplies the
 * views in slot order.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;
import com.game.mail.widget.ToolbarWithStatus;

/** Binding of layout/fragment_binding_phone: the views that the code reads, by their ids. */
public abstract class FragmentBindingPhoneBinding extends StaticLayoutBinding {
    @NonNull
    public final TextView btnGetCode;

    /**
     * One of two EditText fields; etPhone is the other. This one comes from slot 2, while etPhone
     * is filled from its own id in slot 9.
     */
    @NonNull
    public final EditText etPhoneNumber;

    @NonNull
    public final View vLine;

    @NonNull
    public final ImageView ivDeletePassword;

    @NonNull
    public final TextView tvError;

    /**
     * Typed as a plain View, so the Impl's cast accepts any view type at that id.
     */
    @NonNull
    public final View layoutContent;

    @NonNull
    public final TextView tvCountryCode;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final ToolbarWithStatus titleBar;

    /**
     * Eleven arguments, five of them TextViews and two EditTexts, so swapped neighbours still
     * compile. The order must match slots 1 to 11 in the Impl's table.
     */
    protected FragmentBindingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnGetCode, EditText etPhoneNumber, View vLine, ImageView ivDeletePassword, TextView tvError, View layoutContent, TextView tvCountryCode, TextView tvAccount, EditText etPhone, TextView btnSubmit, ToolbarWithStatus titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetCode = btnGetCode;
        this.etPhoneNumber = etPhoneNumber;
        this.vLine = vLine;
        this.ivDeletePassword = ivDeletePassword;
        this.tvError = tvError;
        this.layoutContent = layoutContent;
        this.tvCountryCode = tvCountryCode;
        this.tvAccount = tvAccount;
        this.etPhone = etPhone;
        this.btnSubmit = btnSubmit;
        this.titleBar = titleBar;
    }

    @NonNull
    public static FragmentBindingPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentBindingPhoneBinding>inflateInternal(inflater, R.layout.fragment_binding_phone, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must place the root.
     */
    @NonNull
    public static FragmentBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentBindingPhoneBinding>inflateInternal(inflater, R.layout.fragment_binding_phone, null, false, null);
    }

    public static FragmentBindingPhoneBinding bind(@NonNull View view) {
        return (FragmentBindingPhoneBinding) ViewDataBinding.bind(null, view, R.layout.fragment_binding_phone);
    }
}
