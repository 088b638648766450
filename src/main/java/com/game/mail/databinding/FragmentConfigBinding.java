/*
 * Holds the views of layout/fragment_config: seven TitleWithInputView fields, a LinearLayout
 * container, an AppCompatTextView and two SwitchButtons, plus a LanguageViewModel. Unlike the
 * other bindings here, it extends ViewDataBinding directly rather than StaticLayoutBinding.
 * setViewModel is left abstract, and getViewModel reads mViewModel back. The static inflate and
 * bind methods return the binding for the layout id.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.game.mail.R;
import com.game.mail.viewmodel.LanguageViewModel;
import com.game.mail.widget.SwitchButton;
import com.game.mail.widget.TitleWithInputView;

/** Binding of layout/fragment_config: the views that FragmentConfigBindingImpl hands in, and its view model. */
public abstract class FragmentConfigBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TitleWithInputView tivMailAddress;

    @NonNull
    public final TitleWithInputView tivPassword;

    @NonNull
    public final TitleWithInputView tivReceivePort;

    @NonNull
    public final TitleWithInputView tivReceiveServer;

    @NonNull
    public final TitleWithInputView tivSendPort;

    @NonNull
    public final TitleWithInputView tivSendServer;

    @NonNull
    public final TitleWithInputView tivUserName;

    @NonNull
    public final AppCompatTextView tvLogin;

    @NonNull
    public final SwitchButton tvLoginHome;

    @NonNull
    public final SwitchButton tvLoginSpecify;

    /**
     * Starts as null. Nothing in this class writes it, so getViewModel returns null until a
     * subclass stores a value.
     */
    @Nullable
    protected LanguageViewModel mViewModel;

    /**
     * Parameter order differs from field order. The tiv views run MailAddress, Password,
     * ReceivePort, SendPort, ReceiveServer, SendServer, UserName, followed by container and the
     * login views. All seven tiv parameters share one type, so a caller that swaps two of them
     * binds the wrong inputs with no error.
     */
    protected FragmentConfigBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleWithInputView tivMailAddress, TitleWithInputView tivPassword, TitleWithInputView tivReceivePort, TitleWithInputView tivSendPort, TitleWithInputView tivReceiveServer, TitleWithInputView tivSendServer, TitleWithInputView tivUserName, LinearLayout container, AppCompatTextView tvLogin, SwitchButton tvLoginHome, SwitchButton tvLoginSpecify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tivMailAddress = tivMailAddress;
        this.tivPassword = tivPassword;
        this.tivReceivePort = tivReceivePort;
        this.tivSendPort = tivSendPort;
        this.tivReceiveServer = tivReceiveServer;
        this.tivSendServer = tivSendServer;
        this.tivUserName = tivUserName;
        this.container = container;
        this.tvLogin = tvLogin;
        this.tvLoginHome = tvLoginHome;
        this.tvLoginSpecify = tvLoginSpecify;
    }

    /**
     * Abstract, so the concrete layout binding decides how the value is stored and re-bound.
     */
    public abstract void setViewModel(@Nullable LanguageViewModel viewModel);

    @Nullable
    public LanguageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentConfigBinding>inflateInternal(inflater, R.layout.fragment_config, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentConfigBinding>inflateInternal(inflater, R.layout.fragment_config, null, false, null);
    }

    public static FragmentConfigBinding bind(@NonNull View view) {
        return (FragmentConfigBinding) ViewDataBinding.bind(null, view, R.layout.fragment_config);
    }
}
