package com.game.mail.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import app.config.AppGlobals;
import com.game.mail.core.LanguageStr;
import com.game.mail.viewmodel.LanguageViewModel;
import com.game.mail.widget.ToolbarWithStatus;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the bindings whose layouts hold no binding expressions (every *BindingImpl of this package but
 * FragmentConfigBindingImpl). Their labels are read from variable 1, the LanguageViewModel, as
 * FragmentConfigBindingImpl reads its own: a view whose tag is "lang:" and a LanguageStr field name shows that
 * text of languageStr (an EditText as its hint, a ToolbarWithStatus as its title), and again whenever languageStr
 * changes while the binding's lifecycle owner is started. Until variable 1 is set the current texts are shown.
 */
public abstract class StaticLayoutBinding extends ViewDataBinding {
    private static final String LABEL_TAG = "lang:";
    private long mDirtyFlags = -1L;
    @Nullable
    private LanguageViewModel mViewModel;
    private final List<View> labelViews = new ArrayList<>();
    private final List<String> labelKeys = new ArrayList<>();

    protected StaticLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        // local field 0 observes languageStr
        super(bindingComponent, root, Math.max(localFieldCount, 1));
        findLabels(root);
    }

    private void findLabels(View view) {
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith(LABEL_TAG)) {
            labelViews.add(view);
            labelKeys.add(((String) tag).substring(LABEL_TAG.length()));
        }
        if (view instanceof ViewGroup && !(view instanceof ToolbarWithStatus)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) findLabels(group.getChildAt(i));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 1 || (variable != null && !(variable instanceof LanguageViewModel))) return false;
        mViewModel = (LanguageViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        LiveData<LanguageStr> languageStr = mViewModel == null ? null : mViewModel.getLanguageStr();
        updateLiveDataRegistration(0, languageStr);
        LanguageStr texts = languageStr == null || languageStr.getValue() == null ? AppGlobals.language : languageStr.getValue();
        for (int i = 0; i < labelViews.size(); i++) {
            String text;
            try {
                text = (String) LanguageStr.class.getField(labelKeys.get(i)).get(texts);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no LanguageStr text " + labelKeys.get(i), e);
            }
            View view = labelViews.get(i);
            if (view instanceof EditText) ((EditText) view).setHint(text);
            else if (view instanceof TextView) ((TextView) view).setText(text);
            else if (view instanceof ToolbarWithStatus) ((ToolbarWithStatus) view).setTitle(text);
        }
    }
}
