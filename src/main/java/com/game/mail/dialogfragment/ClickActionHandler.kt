/*
 * Carries out one of several screen-specific click actions, chosen by the caseId given at
 * construction; target is the object that action works on. Each branch casts target to the type it
 * expects, so pairing a caseId with the wrong target throws ClassCastException on the first click.
 * Any caseId outside 0 to 10 dismisses target as a BottomSheetDialog. Branches range from
 * finishing or opening a screen to checking a username and handing the availability lookup to an
 * observer.
 */
package com.game.mail.dialogfragment

import android.Manifest
import android.view.View
import androidx.lifecycle.Observer
import app.config.CallbackAdapter
import app.config.FolderNames
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.account.AccountViewModel
import com.game.mail.models.contract.setting.ContractSettingActivity
import com.game.mail.models.im.detail.ImDetailActivity
import com.game.mail.models.mail.setting.MailSettingActivity
import com.game.mail.models.notification.datetime.NotificationDatetimeActivity
import com.game.mail.models.notification.voice.VoiceManagerActivity
import com.game.mail.models.pick.image.PickImageActivity
import com.game.mail.models.poster.PosterActivity
import com.game.mail.models.register.fragment.ItemClickHandler
import com.game.mail.models.register.fragment.RegisterBeforeFragment
import com.game.mail.models.register.fragment.RegisterVipAccountFragment
import com.game.mail.models.setting.SettingActivity
import com.game.mail.models.sign.SignManagerActivity
import com.game.mail.models.theme.ThemeActivity
import com.game.mail.models.wallet.WalletScanFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import permission.PermissionRequest

/**
 * target and caseId are fixed at construction, so each instance always performs the same action.
 */
class ClickActionHandler(
    private val target: Any,
    private val caseId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (caseId) {
            // Picks the first folder name, whereas the matching branch in ClickRouteHandler picks
            // index 3.
            0 -> (target as com.game.mail.dialogfragment.FolderPickerDialogFragment).selectFolder(FolderNames.names[0])
            1 -> (target as com.game.mail.models.contract.setting.ContractSettingActivity).finish()
            2 -> {
                val activity = target as ImDetailActivity
                // 请求存储权限
                PermissionRequest(activity).apply {
                    addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    setCallback(CallbackAdapter(activity))
                }
            }

            3 -> {
                val activity = target as MailSettingActivity
                activity.finish()
            }
            4 -> {
                val activity = target as NotificationDatetimeActivity
                activity.launchActivity(VoiceManagerActivity::class)
            }
            5 -> {
                val activity = target as PosterActivity
                val binding = activity.binding
                // Acts only when left alignment is not already on, so repeated taps don't run the
                // editor script again. It then sets the three toggles so that only left is
                // checked.
                if (binding.alignLeft.isChecked.not()) {
                    binding.richEditor.exec("javascript:RE.setJustifyLeft();");
                    binding.alignLeft.isChecked = true
                    binding.alignCenter.isChecked = false
                    binding.alignRight.isChecked = false
                }
            }
            6 -> {
                val fragment = target as RegisterBeforeFragment
                fragment.requireActivity().finish()
            }
            7 -> {
                val fragment = target as RegisterVipAccountFragment
                val binding = fragment.binding
                // Spaces are removed and the name is lowercased, so " Ab c" becomes "abc". A null
                // field gives an empty name.
                val username = binding.etUserName.text?.toString()?.replace(" ","")?.lowercase() ?: ""
                val error = fragment.viewModel.languageStr.getValue()
                // 用户名首尾须为字母或数字，且不能含有连续下划线
                val errorMessage: String? = if (username.contains("__")) {
                    error?.mail_LimitError
                } else {
                    // An empty name yields '_' here, which fails the first-character test, so the
                    // last-character index below is never read for an empty string.
                    val firstOnLetter = username.uppercase().firstOrNull() ?: '_'
                    // Characters are uppercased only for this comparison. For example, "a_b"
                    // passes at both ends and gives null, while "ab_" fails at the end and gives
                    // mailSufLimitError.
                    if (firstOnLetter in '0'..'9' || firstOnLetter in 'A'..'Z') {

                        val lastOnLetter = username.uppercase()[username.length - 1]
                        if (lastOnLetter in '0'..'9' || lastOnLetter in 'A'..'Z') {
                            null
                        } else {
                            error?.mailSufLimitError
                        }

                    } else {
                        error?.mailPreLimitError
                    }

                }
                // No message means the name passed. It becomes a full address, and
                // accountViewModel checks it while ItemClickHandler observes the result for as
                // long as the fragment's view lifecycle is active.
                if (errorMessage.isNullOrEmpty()) {
                    val address = "${username}@mail.example"
                    fragment.showLoading(true)
                    fragment.accountViewModel.checkAccount(address)
                        .observe(fragment.viewLifecycleOwner, Observer(ItemClickHandler(fragment, address)))
                } else {
                    // On failure the error line is made visible and shows the chosen message, and
                    // no check is sent.
                    binding.tvError.setVisibleOrGone(true)
                    binding.tvError.text = errorMessage
                }
            }
            8 -> {
                val activity = target as SettingActivity
                activity.launchActivity(SignManagerActivity::class)
            }
            9 -> {
                val activity = target as ThemeActivity
                // v!! throws on a null view. The clicked view itself is what updateSelectedColor
                // receives.
                activity.updateSelectedColor(v!!)
            }
            10 -> {
                val fragment = target as com.game.mail.models.wallet.WalletScanFragment
                // Starts the image picker through the fragment's scanLauncher, with false passed
                // to buildIntent.
                fragment.scanLauncher.launch(PickImageActivity.buildIntent(false))
            }
            else -> (target as BottomSheetDialog).dismiss()
        }
    }
}
