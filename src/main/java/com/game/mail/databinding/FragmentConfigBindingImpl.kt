/*
 * Pushes the localized strings of a LanguageViewModel onto the titled inputs and labels of the
 * mail config screen. The secondary constructor maps the layout into a 14-slot array and hands
 * most slots to the superclass, and init keeps slots 4 and 7 itself and calls invalidateAll so a
 * first pass runs. mDirtyFlags is shared state guarded by synchronized(this): 0x1 marks a new
 * languageStr value, 0x2 a replaced view model and 0x4 a full invalidation. executeBindings
 * snapshots and clears those bits, re-registers the LiveData observer and writes every hint, title
 * and text in one go.
 */
package com.game.mail.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import app.ui.list.setTitleText
import com.game.mail.core.LanguageStr
import com.game.mail.viewmodel.LanguageViewModel
import com.game.mail.widget.SwitchButton
import com.game.mail.widget.TitleWithInputView
import com.google.android.material.R

class FragmentConfigBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentConfigBinding(
    bindingComponent, root, 1,
    bindings[1] as TitleWithInputView?, bindings[2] as TitleWithInputView?,
    bindings[6] as TitleWithInputView?, bindings[9] as TitleWithInputView?,
    bindings[5] as TitleWithInputView?, bindings[8] as TitleWithInputView?,
    bindings[3] as TitleWithInputView?, bindings[11] as LinearLayout?,
    bindings[10] as AppCompatTextView?, bindings[12] as SwitchButton?,
    bindings[13] as SwitchButton?
) {
    /**
     * Starts with every bit set, but init ends in invalidateAll, which replaces it with 0x4 before
     * any pass reads it.
     */
    var mDirtyFlags: Long = -1

    /**
     * Slots 4 and 7 are not handed to the superclass, so this binding keeps them to show the
     * receive and send server labels.
     */
    val mReceiveServerView: AppCompatTextView

    val mSendServerView: AppCompatTextView

    /**
     * mapBindings fills 14 slots: views whose ids are listed in sViewsWithIds land in slots 11 to
     * 13, and the other views in the slots the layout assigns them.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds)
    )

    /**
     * Views keep no binding tag after mapping; the root instead gets this binding through
     * setRootTag.
     */
    init {
        tivMailAddress.tag = null
        tivPassword.tag = null
        tivReceivePort.tag = null
        tivSendPort.tag = null
        tivReceiveServer.tag = null
        tivSendServer.tag = null
        tivUserName.tag = null
        tvLogin.tag = null
        (bindings[0] as ScrollView).tag = null
        mReceiveServerView = bindings[4] as AppCompatTextView
        mReceiveServerView.tag = null
        mSendServerView = bindings[7] as AppCompatTextView
        mSendServerView.tag = null
        setRootTag(root)
        // Sets 0x4 and requests a rebind, so the views are filled before the view model is ever
        // set.
        invalidateAll()
    }

    public override fun executeBindings() {
        var userNameStr: String? = null
        var portStr: String? = null
        var passwordStr: String? = null
        var userNameOptionalStr: String? = null
        var serverStr: String? = null
        var loginStr: String? = null
        var sendServerStr: String? = null
        var receiveServerStr: String? = null
        var mailAddressStr: String? = null
        var inputYourMailSecretStr: String? = null
        var sNickName: String? = null
        var dirtyFlags: Long = 0
        // The snapshot and the reset happen under one lock, so a bit set by another thread during
        // this pass is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel

        // 7 is 0x1 | 0x2 | 0x4, so any of the three causes refetches the strings; after
        // setViewModel, for example, the flags are 0x2 and 0x2 and 7 is 2, which is not 0.
        if ((dirtyFlags and 7L) != 0L) {
            val languageStrLiveData = viewModel?.languageStr
            // Local field 0 is pointed at the current view model's LiveData, so later value
            // changes come back through onFieldChange.
            updateLiveDataRegistration(0, languageStrLiveData)
            val languageStr = languageStrLiveData?.value
            // With a null value every string stays null, so each hint becomes "" and each title
            // and text is set to null.
            if (languageStr != null) {
                inputYourMailSecretStr = languageStr.inputYourMailSecretStr
                sendServerStr = languageStr.sendServerStr
                loginStr = languageStr.loginStr
                serverStr = languageStr.serverStr
                passwordStr = languageStr.passwordStr
                userNameOptionalStr = languageStr.userNameOptionalStr
                portStr = languageStr.portStr
                userNameStr = languageStr.userNameStr
                // The nickname prompt, not an address prompt, becomes the hint of the mail address
                // field.
                sNickName = languageStr.inputYourMailNickNameStr
                receiveServerStr = languageStr.receiveServerStr
                mailAddressStr = languageStr.mailAddressStr
            }
        }
        // All views are written together, so a pass caused only by 0x1 still rewrites every hint,
        // title and text.
        if ((dirtyFlags and 7L) != 0L) {
            tivMailAddress.setHint(sNickName ?: "")
            setTitleText(tivMailAddress, mailAddressStr)
            tivPassword.setHint(inputYourMailSecretStr ?: "")
            setTitleText(tivPassword, passwordStr)
            setTitleText(tivReceivePort, portStr)
            setTitleText(tivSendPort, portStr)
            setTitleText(tivReceiveServer, serverStr)
            setTitleText(tivSendServer, serverStr)
            tivUserName.setHint(userNameOptionalStr ?: "")
            setTitleText(tivUserName, userNameStr)
            TextViewBindingAdapter.setText(tvLogin, loginStr)
            TextViewBindingAdapter.setText(mReceiveServerView, receiveServerStr)
            TextViewBindingAdapter.setText(mSendServerView, sendServerStr)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, which drops any pending 0x1 or 0x2 bits; the pass
            // still refreshes everything because the mask 7 includes 0x4.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Only local field 0, the languageStr LiveData, is observed; any other id reports no change.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelLanguageStr(`object` as MutableLiveData<LanguageStr?>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelLanguageStr(viewModelLanguageStr: MutableLiveData<LanguageStr?>?, fieldId: Int): Boolean {
        // A change to field 0 marks 0x1 and returns true, so the framework schedules a rebind;
        // other field ids are ignored.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Id 1 is routed to setViewModel; any other id returns false, telling the caller this layout
     * has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            1 -> setViewModel(variable as LanguageViewModel?)
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * The view model is stored before the flag is set, so the rebind that follows reads the new
     * languageStr LiveData.
     */
    override fun setViewModel(viewModel: LanguageViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * These three ids fill slots 11 to 13, which the superclass constructor receives as the
         * LinearLayout and the two SwitchButtons.
         */
        init {
            sViewsWithIds.put(R.id.container, 11)
            sViewsWithIds.put(com.game.mail.R.id.tv_login_home, 12)
            sViewsWithIds.put(com.game.mail.R.id.tv_login_specify, 13)
        }
    }
}
