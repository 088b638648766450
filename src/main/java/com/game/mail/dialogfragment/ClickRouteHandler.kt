/*
 * Carries out one of sixteen screen-specific click actions, selected by caseId, on the object held
 * in target; any other caseId hides target as a SearchView. Each branch casts target to its own
 * expected type, so a mismatched pairing throws ClassCastException. Many branches just finish, pop
 * or open a screen. The pay branch builds and wires a complete promo-code dialog and passes its
 * input, button and dialog to PromoCodeSubmitListener along with a PayFragment.PromoCodeHandler.
 * The clear-conversation branch delivers its result later, through LiveData, to
 * ContractSettingActivity.ClearConversationCallback.
 */
package com.game.mail.dialogfragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.config.AppGlobals
import app.config.FolderNames
import com.game.mail.R
import com.game.mail.dialog.ActionClickListener
import com.game.mail.dialog.PromoCodeSubmitListener
import com.game.mail.dialog.ViewTextWatcher
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.contract.setting.ContractSettingActivity
import com.game.mail.models.im.detail.ImDetailActivity
import com.game.mail.models.im.list.ConversationListAdapter
import com.game.mail.models.mail.list.MailListFragment
import com.game.mail.models.mail.setting.MailSettingActivity
import com.game.mail.models.niefantuan.friend.NieFanTuanFriendFragment
import com.game.mail.models.notification.voice.VoiceManagerActivity
import com.game.mail.models.poster.PosterActivity
import com.game.mail.models.register.fragment.RegisterBeforeFragment
import com.game.mail.models.register.fragment.RegisterVipAccountFragment
import com.game.mail.models.register.fragment.pay.PayFragment
import com.game.mail.models.reset.PasswordResetFragment
import com.game.mail.models.setting.SettingActivity
import com.game.mail.models.theme.ThemeActivity
import com.game.mail.models.user.UserActivity
import com.game.mail.models.wallet.WalletActivity
import com.game.mail.models.wallet.WalletCreateFragment
import com.game.mail.models.wallet.browser.BrowserSearchFragment
import com.game.mail.utils.ClipboardUtils
import com.game.mail.utils.KeyboardUtils
import androidx.appcompat.widget.SearchView

/**
 * target and caseId are fixed at construction, so each instance always performs the same action.
 */
class ClickRouteHandler(
    private val target: Any,
    private val caseId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (caseId) {
            // Picks the fourth folder name; ClickActionHandler's branch for the same picker uses
            // the first.
            0 -> (target as com.game.mail.dialogfragment.FolderPickerDialogFragment).selectFolder(FolderNames.names[3])
            1 -> {
                val activity = target as com.game.mail.models.contract.setting.ContractSettingActivity
                // The LiveData returned for this contractId is observed with the activity as
                // lifecycle owner, so the callback stops receiving once the activity is destroyed.
                activity.imViewModel.clearConversation(activity.contractId)
                    .observe(activity, Observer(ContractSettingActivity.ClearConversationCallback(activity)))
            }
            2 -> {
                val activity = target as ImDetailActivity
                val binding = activity.binding
                // Visibility is read before toggling. When the attachment list is about to open,
                // the keyboard is hidden first. Closing the list leaves the keyboard alone.
                val isVisible = binding.rvSelectAttachment.isVisible

                if (!isVisible) {
                    KeyboardUtils.hideKeyboard(binding.etContent)
                }
                binding.rvSelectAttachment.setVisibleOrGone(!isVisible)
            }
            3 -> {
                val adapter = target as com.game.mail.models.im.list.ConversationListAdapter
                // v!! throws on a null view; the adapter receives the clicked view itself.
                adapter.onItemClick(v!!)
            }
            4 -> {
                val fragment = target as com.game.mail.models.mail.list.MailListFragment
                val binding = fragment.binding
                // The mail selection bar is hidden before UserActivity is opened.
                binding.selectMailsWrap.setVisibleOrGone(false)

                fragment.launchActivity(UserActivity::class)
            }
            5 -> {
                val activity = target as MailSettingActivity
                activity.launchActivity(ThemeActivity::class)
            }
            6 -> {
                val fragment = target as com.game.mail.models.niefantuan.friend.NieFanTuanFriendFragment
                fragment.requireActivity().finish()
            }
            7 -> {
                val activity = target as VoiceManagerActivity
                activity.finish()
            }
            8 -> {
                val activity = target as PosterActivity
                val binding = activity.binding
                // Mirrors the left-align branch: it runs only when right alignment is off and
                // leaves only the right toggle checked.
                if (binding.alignRight.isChecked.not()) {
                    binding.richEditor.exec("javascript:RE.setJustifyRight();")
                    binding.alignRight.isChecked = true
                    binding.alignLeft.isChecked = false
                    binding.alignCenter.isChecked = false
                }
            }
            9 -> {
                val fragment = target as RegisterBeforeFragment
                // Adds a new RegisterVipAccountFragment under a tag equal to its class name.
                fragment.addFragment(
                    RegisterVipAccountFragment(),
                    "RegisterVipAccountFragment"
                )
            }
            10 -> {
                val fragment = target as PayFragment
                val context = fragment.requireContext()
                // The handler is created before the dialog and passed to the submit listener
                // below, which links submission back to this PayFragment.
                val promoCodeHandler = PayFragment.PromoCodeHandler(fragment)
                val builder = AlertDialog.Builder(context)
                builder.setView(R.layout.dialog_promo_code)
                val alertDialog = builder.create()
                val window = alertDialog.window
                // The decor padding is zeroed and the width set to MATCH_PARENT so the layout
                // spans the window width. The transparent background lets the layout draw its own.
                window?.decorView?.setPadding(0, 0, 0, 0)
                val lp = window?.attributes
                lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                lp?.gravity = Gravity.CENTER
                window?.attributes = lp
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // show() comes before the findViewById calls because AlertDialog sets up its
                // content view when it is shown. Lookups made earlier would return null, and the
                // safe calls would silently skip them.
                alertDialog.show()

                alertDialog.findViewById<View?>(R.id.cb_close)?.setOnClickListener(ActionClickListener(alertDialog, 0))
                alertDialog.findViewById<TextView?>(R.id.tv_input_promo_code)
                    ?.setText(AppGlobals.language.inputPromoCodeStr)

                alertDialog.findViewById<TextView?>(R.id.tv_describe)
                    ?.setText(AppGlobals.language.inputPromoCodeTipStr)

                val tvError =
                    alertDialog.findViewById<TextView?>(R.id.tv_error)
                val etPromoCode = alertDialog.findViewById<EditText?>(R.id.et_promo_code)
                etPromoCode?.apply {
                    hint = AppGlobals.language.pleaseInputPromoCodeStr
                }
                // The error line is handed to the watcher, which is notified of each edit to the
                // code field.
                etPromoCode?.addTextChangedListener(ViewTextWatcher(tvError))
                // Focus is requested before showKeyboard so that the keyboard opens for this
                // field.
                etPromoCode?.requestFocus()
                etPromoCode?.let { editText ->
                    KeyboardUtils.showKeyboard(editText)
                }
                // The error line starts hidden when the dialog opens.
                tvError?.setVisibleOrGone(false)
                // The submit label's listener gets the input field, the label itself, the dialog
                // and the handler.
                alertDialog.findViewById<TextView?>(R.id.tv_submit)?.apply {
                    text = AppGlobals.language.submitStr
                    setOnClickListener(
                        PromoCodeSubmitListener(
                            etPromoCode,
                            this,
                            alertDialog,
                            promoCodeHandler
                        )
                    )
                }

            }
            11 -> {
                val fragment = target as PasswordResetFragment
                fragment.popBackStackFragment()
            }
            12 -> {
                val activity = target as com.game.mail.models.setting.SettingActivity
                // If no app handles the market link, startActivity throws and the empty catch
                // swallows it, so the tap does nothing.
                try {
                    // The market URI targets this app's own page through packageName.
                    // FLAG_ACTIVITY_NEW_TASK starts the store app in its own task.
                    val uri = Uri.parse("market://details?id=${activity.packageName}")
                    val uriIntent = Intent(Intent.ACTION_VIEW, uri).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    activity.startActivity(uriIntent)
                } catch (ex: Exception) {
                }
            }
            13 -> {
                val activity = target as com.game.mail.models.wallet.WalletActivity
                activity.finish()
            }
            14 -> {
                val fragment = target as com.game.mail.models.wallet.WalletCreateFragment
                val binding = fragment.binding
                // The label doubles as state. If it reads showStr, it flips to hiddenStr and true
                // is passed to setPasswordVisible; if not, it flips to showStr and false is
                // passed.
                val isVisibility = binding.tvShowPassword.text == AppGlobals.language.showStr
                binding.tvShowPassword.text =
                    if (isVisibility) AppGlobals.language.hiddenStr else AppGlobals.language.showStr
                ClipboardUtils.setPasswordVisible(
                    binding.etPassword,
                    isVisibility,
                    PasswordTransformationMethod.getInstance()
                )
            }
            15 -> {
                val fragment = target as com.game.mail.models.wallet.browser.BrowserSearchFragment
                val binding = fragment.binding
                // Clears the existing Editable in place rather than assigning new text.
                binding.etSearch.text.clear()
            }
            else -> (target as SearchView).visibility = View.GONE
        }
    }
}
