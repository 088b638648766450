/*
 * Routes clicks from many screens through one listener. The kind value picks a branch, and target
 * is cast to the screen type that branch expects, so a mismatched pair throws ClassCastException
 * at click time. Each branch acts on that screen's own state: collecting picked attachments,
 * opening an action or input dialog, toggling a panel, launching a page, or switching fragments.
 * Any kind above 11 falls into the last branch.
 */
package com.game.mail.dialogfragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.config.AppGlobals
import model.ActionItem
import com.game.mail.R
import com.game.mail.dialog.DialogUtils
import com.game.mail.dialog.InputConfirmListener
import com.game.mail.dialog.UrlTextWatcher
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.aboutus.AboutUsActivity
import com.game.mail.models.attachment.preview.AttachmentPreviewActivity
import com.game.mail.models.attachment.preview.AttachmentPreviewListener
import com.game.mail.models.mail.list.MailListFragment
import com.game.mail.models.miniprogram.MiniProgramActivity
import com.game.mail.models.niefantuan.NieFanTuanFragment
import com.game.mail.models.niefantuan.history.NieFanTuanHistoryFragment
import com.game.mail.models.poster.PosterActivity
import com.game.mail.models.poster.PosterHelper
import com.game.mail.models.register.fragment.BindPhoneFragment
import com.game.mail.models.register.fragment.FreeAccountRegisterFragment
import com.game.mail.models.setting.SettingActivity
import com.game.mail.models.wallet.WalletActivity
import com.game.mail.models.wallet.WalletDetailFragment
import com.game.mail.models.wallet.assets.WalletAssetsFragment
import com.game.mail.models.wallet.coin.WalletAddCoinFragment
import com.game.mail.models.wallet.export.KeystoreExportFragment
import com.game.mail.models.wallet.transfer.TransferFragment
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.utils.CollectionUtils
import com.game.mail.utils.UiUtils
import com.game.mail.widget.ConfirmWidget

class DispatchingClickListener2(private val target: Any, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                with(target as SelectAttachmentDialogFragment) {
                    // The result holds primary media items, then secondary media items, then
                    // documents. Only document rows that are selected and have type 2 are kept,
                    // while both media lists add every item their getItems returns.
                    val selected = mutableListOf<AttachmentEntity>().apply {
                        addAll(primaryMediaList.getItems().map { it.attachment })
                        addAll(secondaryMediaList.getItems().map { it.attachment })
                        addAll(documentList.getItems().data.toList().filter { it.selected && it.type == 2 }.map { it.attachment })
                    }
                    // The callback is read at confirm time, so it is the one stored by showDialog.
                    // If it is null, the list is built and dropped, and the dialog still closes.
                    onSelected?.invoke(selected)
                    dismissAllowingStateLoss()
                }
            }

            1 -> {
                with(target as AttachmentPreviewActivity) {
                    // The pager position indexes attachments directly, so the pager and the list
                    // must hold the same items in the same order.
                    val current = attachments[binding.viewPager.currentItem]
                    // There are always five actions in a fixed order. A missing language string
                    // gives an empty label instead of dropping the entry.
                    val actionList = arrayOf(
                        ActionItem(viewModel.languageStr.value?.getReplayStr() ?: ""),
                        ActionItem(viewModel.languageStr.value?.getSaveLocationStr() ?: ""),
                        ActionItem(viewModel.languageStr.value?.getOtherAppOpenStr() ?: ""),
                        ActionItem(viewModel.languageStr.value?.getShareStr() ?: ""),
                        ActionItem(viewModel.languageStr.value?.getCancelStr() ?: "", textColor = -1)
                    )
                    DialogUtils.showActionDialog(
                        this,
                        current.fileName,
                        CollectionUtils.toList(*actionList),
                        AttachmentPreviewListener(this, current)
                    )
                }
            }

            2 -> {
                with(target as MailListFragment) {
                    // Passes false only while the wrap is VISIBLE; INVISIBLE and GONE both count
                    // as hidden and lead to true.
                    binding.selectMailsWrap.setVisibleOrGone(!(binding.selectMailsWrap.visibility == View.VISIBLE))
                }
            }

            3 -> {
                // 刷新H5页
                with(target as MiniProgramActivity) {
                    refreshPage()
                    dataBinding.webView.reload()
                }
            }

            4 -> {
                with(target as NieFanTuanFragment) {
                    val intent = Intent(requireContext(), MiniProgramActivity::class.java)
                        .putExtra("url", "https://vip.company.example/collectNFT").putExtra(
                            "id", 3
                        ).putExtra("needCache", false)
                    // The page is started through the fragment's result launcher, so whatever it
                    // returns goes to that launcher's callback. The extras carry an id of 3 and
                    // turn caching off.
                    notifySettingLauncher.launch(intent)
                }
            }

            5 -> {
                with(target as NieFanTuanHistoryFragment) {
                    popBackStackFragment()
                }
            }
            6 -> {
                with(target as PosterActivity) {
                    val helper = PosterHelper(this)
                    val dialog = AlertDialog.Builder(this).setView(R.layout.dlg_input_dax_fi_url).create()
                    dialog.show()

                    // The views are looked up only after show(), because content given through
                    // setView is inflated when the dialog is shown. Every lookup is nullable and
                    // is used through safe calls.
                    val etUrl = dialog.findViewById<EditText>(R.id.etInviteUrl)
                    val etAlias = dialog.findViewById<EditText>(R.id.etInviteAlias)
                    val tvOk = dialog.findViewById<TextView>(R.id.tvConfirm)
                    val tvUrlTips = dialog.findViewById<TextView>(R.id.tvUrlInsetTip)
                    tvUrlTips?.text = AppGlobals.language.getUrlInsetTipStr()
                    etUrl?.hint = AppGlobals.language.getUrlInputTipStr()
                    etUrl?.addTextChangedListener(UrlTextWatcher(tvOk, etUrl))
                    etAlias?.hint = AppGlobals.language.getAlertNameTipStr()
                    tvOk?.text = AppGlobals.language.getCertainStr()
                    tvOk?.setOnClickListener(
                        InputConfirmListener(
                            etUrl,
                            etAlias,
                            helper,
                            dialog
                        )
                    )
                }
            }

            7 -> {
                with(target as BindPhoneFragment) {
                    // An empty phone only shows a toast. Otherwise the send button is disabled and
                    // loading is shown before the widget is created, and this branch restores
                    // neither.
                    if (phone.isNotEmpty()) {
                        binding.btnSendCode.isEnabled = false
                        showLoading(true)
                        ConfirmWidget(requireContext(), BindPhoneFragment.Callback(this))
                    } else {
                        UiUtils.showToast(AppGlobals.language.getInoutVerifyPhoneStr())
                    }
                }
            }

            8 -> {
                with(target as FreeAccountRegisterFragment) {
                    popBackStackFragment()
                }
            }

            9 -> {
                with(target as SettingActivity) {
                    launchActivity(AboutUsActivity::class)
                }
            }

            10 -> {
                with(target as WalletActivity) {
                    // The dialog is nullable and is dismissed first if present.
                    dialog?.dismiss()
                    val transferFragment = supportFragmentManager.fragments.firstOrNull()
                    // A new TransferFragment is shown only when the first fragment's tag differs.
                    // With no fragments the tag is null, so one is shown; only the first fragment
                    // in the list is checked.
                    if (transferFragment?.tag != "WalletTransferFragment") showFragment(
                        TransferFragment(), "WalletTransferFragment"
                    )
                }

            }

            11 -> {
                with(target as WalletDetailFragment) {
                    val exportFragment = KeystoreExportFragment()
                    // tvExportKeystore's export, opened after the password dialog with the
                    // keystore flag on.
                    exportFragment.arguments = Bundle().apply { putBoolean("BUNDLE_IS_KEYSTORE", true) }
                    // The arguments are set before the fragment is handed to showPasswordDialog,
                    // so the flag is already in place whenever it is shown.
                    showPasswordDialog(exportFragment)
                }

            }

            else -> {
                // Reached for every kind not matched above, so a new kind needs its own branch
                // placed before this one.
                with(target as WalletAddCoinFragment) {
                    showFragment(WalletAssetsFragment())
                }
            }

        }
    }
}
