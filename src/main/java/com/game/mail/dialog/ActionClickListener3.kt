/*
 * Routes a click to one of fifteen numbered behaviors or a fallback, chosen by the action fixed at
 * construction, and casts the untyped target to the screen or object that branch works on. Every
 * branch uses a plain as cast, so pairing an action with a target of another type, or with null,
 * throws when the view is clicked. Branches range from closing a dialog or screen, to building and
 * sending a mail from an IM chat, verifying a new account's server settings, opening the folder
 * picker and toggling password visibility.
 */
package com.game.mail.dialog

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.game.mail.databinding.ActivityImDetailBinding
import com.game.mail.databinding.FragmentConfigBinding
import com.game.mail.databinding.FragmentMailDetailBinding
import com.game.mail.databinding.FragmentWalletResetPasswordBinding
import com.game.mail.dialogfragment.FolderPickerDialogFragment
import com.game.mail.models.aboutus.AboutUsActivity
import com.game.mail.models.im.detail.ImDetailActivity
import com.game.mail.models.login.LoginFragment
import com.game.mail.models.mail.detail.MailDetailFragment
import com.game.mail.models.mail.list.MailListFragment
import com.game.mail.models.mail.list.MoveToFolderFunction
import com.game.mail.models.mail.list.RealDeleteFunction
import com.game.mail.models.niefantuan.BaseResponseHandler
import com.game.mail.models.niefantuan.NieFanTuanFragment
import com.game.mail.models.notification.datetime.NotificationDatetimeActivity
import com.game.mail.models.register.fragment.RegisterResultFragment
import com.game.mail.models.theme.ThemeActivity
import com.game.mail.models.vip.MyVipActivity
import com.game.mail.models.wallet.WalletPage
import com.game.mail.models.wallet.WalletResetPasswordFragment
import com.game.mail.models.wallet.home.WalletHomeFragment
import com.game.mail.models.wallet.openPage
import com.game.mail.room.entity.AccountEntity
import com.game.mail.room.entity.ContractEntity
import com.game.mail.room.entity.ContractView
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.room.entity.MailEntity
import com.game.mail.utils.ClipboardUtils
import com.game.mail.utils.CollectionUtils
import com.game.mail.widget.ContactView
import app.config.AppConfig
import app.config.AppGlobals
import com.game.mail.utils.UiUtils
import app.config.FolderNames
import textutil.AccountMasker

/**
 * 点击监听器 。
 */
class ActionClickListener3(private val target : Any?, private val action : Int) : View.OnClickListener
{
    override fun onClick(v : View)
    {
        when (this.action) {
            0 -> {
                val dialogView = this.target as AlertDialog
                dialogView.dismiss()
            }
            1 -> {
                val activity = this.target as FolderPickerDialogFragment

                // Index 4 of FolderNames.names works as a toggle. When the picker's current
                // folderName already equals it, index 0 is selected; otherwise index 4 is. For
                // example, if the current folder is names[4], names[0] goes to selectFolder, and
                // if it is names[2], names[4] does.
                val particularFolder = FolderNames.names[4]

                val newFolder =if (activity.folderName == particularFolder){
                    FolderNames.names[0]
                }else{
                    particularFolder
                }

                activity.selectFolder(newFolder)
            }
            2 -> {
                // Nothing hands this branch out, and neither AboutUsActivity's loader (mailViewModel().getDetailByType())
                // nor its resultObserver() is in the first commit or inferable from it.
                this.target as AboutUsActivity
            }
            3 -> {
                // Sends the typed text as a new mail to the contact shown in the avatar view,
                // filed under FOLDER_SENDING for the current account key, then resets the
                // composer.
                val activity = this.target as ImDetailActivity
                val binding = activity.binding as ActivityImDetailBinding
                val mailViewModel = activity.mailViewModel
                val mailEntity = MailEntity()
                mailEntity.delayedOperation = 7
                mailEntity.content = binding.etContent.text.toString()
                mailEntity.abstractStr = AccountMasker.toAbstract(mailEntity.content?:"")
                mailEntity.account = AppConfig.accountKey
                mailEntity.sentDate = System.currentTimeMillis()
                mailEntity.receivedDate = System.currentTimeMillis()
                mailEntity.folderName = "FOLDER_SENDING"

                // toList takes a snapshot of the attachments before activity.attachments is
                // cleared further down, so the mail info holds its own list rather than the one
                // being emptied.
                val account = activity.attachments.toList()

                val contractView = ContractView()
                contractView.type = 2
                contractView.contractEntity = ContractEntity()
                contractView.contractEntity?.contractId = activity.contractId
                contractView.contractEntity?.mailAddress = binding.chvAvatar.address
                val data = binding.chvAvatar.getData()

                
                contractView.contractEntity?.avatarColor = data.first
                contractView.contractEntity?.avatarImage = data.second

                mailViewModel.sendMail(MailDetailInfo().apply {
                    this.mailEntity = mailEntity
                    attachments = account.toMutableList()
                    // Only non-null contractEntity values reach contracts. The view built above
                    // was given a ContractEntity, so it is kept.
                    contracts = CollectionUtils.toList(contractView).mapNotNull { it.contractEntity }.toMutableList()
                })

                activity.attachments.clear()
                binding.rvAttachments.adapter?.notifyDataSetChanged()

                // onMessageSent runs before etContent is cleared, so anything it reads from the
                // input still sees the sent text.
                activity.onMessageSent()
                binding.etContent.text.clear()
            }
            4 -> {
                val loginFragment = this.target as LoginFragment

                val binding = loginFragment.binding as FragmentConfigBinding
                // The port fields must hold a decimal integer; anything else, including empty
                // text, is reported and the login does not start.
                val smtpPort = binding.tivSendPort.input.toIntOrNull()
                val receivePort = binding.tivReceivePort.input.toIntOrNull()
                if (smtpPort == null || receivePort == null) {
                    UiUtils.showToast(AppGlobals.language.loginFailStr + " (" + AppGlobals.language.portStr + ")")
                    return
                }
                // Loading is shown only after both ports parse, so a rejected port never turns the
                // loading state on.
                loginFragment.showLoading(true)

                val accountEntity = AccountEntity()
                accountEntity.account = loginFragment.account
                accountEntity.password = loginFragment.password

                accountEntity.smtpHost = loginFragment.smtpHost
                accountEntity.smtpPort = smtpPort
                accountEntity.smtpIsSSL = loginFragment.smtpSsl

                // The receive protocol is stored as the string POP3 or IMAP based on isPop3. The
                // host, port and SSL flag that follow describe that receive server, kept apart
                // from the SMTP fields above.
                accountEntity.protocolType = if (loginFragment.isPop3()) "POP3" else "IMAP"
                accountEntity.host = loginFragment.host
                accountEntity.port = receivePort
                accountEntity.isSSL = loginFragment.ssl
                // An empty nickname field is replaced by AccountMasker.mask of the account.
                accountEntity.nickname = if (loginFragment.nickname.isEmpty())AccountMasker.mask(loginFragment.account)else loginFragment.nickname

                // The verification result is observed with viewLifecycleOwner, so resultObserver
                // gets updates only while the fragment's view exists.
                loginFragment.accountViewModel.verifyAccount(accountEntity).observe(loginFragment.viewLifecycleOwner,loginFragment.resultObserver())
            }

            5 ->{
                val fragment = this.target as MailDetailFragment
                val binding = fragment.binding as FragmentMailDetailBinding
                fragment.sendReply(binding.replyBar.etReply.text.toString(),true)
            }

            6 ->{
                val fragment = this.target as MailListFragment
                // Looking the tag up in childFragmentManager first keeps a second picker from
                // opening while one is already attached under that tag.
                val fm = fragment.childFragmentManager
                val tag = "MoreOperatorDialogFragment"

                if (fm.findFragmentByTag(tag) == null)
                {
                    // folderType indexes FolderNames.names directly, so it must be a valid index
                    // or this line throws.
                    var folderName =FolderNames.names[fragment.mailViewModel.folderType]

                    val deleteFunction = RealDeleteFunction(fragment)
                    val moveFunction = MoveToFolderFunction(fragment)

                    val dialogFragment = FolderPickerDialogFragment(moveFunction,deleteFunction)
                    val bundle = Bundle()
                    bundle.putString("BUNDLE_KEY_MAIL_FOLDER",folderName)
                    dialogFragment.arguments = bundle

                    // Exceptions from show are printed and swallowed, so a failed show opens
                    // nothing and the list stays as it was.
                    try
                    {
                        if (dialogFragment.isAdded)
                            return
                        else
                            dialogFragment.show(fm, tag)
                    }
                    catch (e : Exception)
                    {
                        e.printStackTrace()
                    }
                }
            }

            7 ->{
                val activity = this.target as NieFanTuanFragment
                // Loading is shown before startNieFanTuan is called with two null arguments.
                // BaseResponseHandler wraps the fragment to handle the result for the view's
                // lifetime.
                activity.showLoading(true)
                activity.fanTuanViewModel.startNieFanTuan(null, null).observe(activity.viewLifecycleOwner, Observer(BaseResponseHandler(activity)))
            }

            8 ->{
                val activity = this.target as NotificationDatetimeActivity
                activity.finish()
            }
            9 ->{
                // Here target is a plain (View) -> Unit. The cast cannot check the function's
                // parameter type at runtime, and the clicked view is passed straight through.
                val callback = this.target as (View) -> Unit
                callback.invoke(v)
            }
            10 ->{
                val target = this.target as RegisterResultFragment
                target.onConfirmClick()
            }
            11 ->{
                val activity = this.target as ThemeActivity
                activity.updateSelectedColor(v)
            }
            12 ->{
                val activity = this.target as MyVipActivity
                activity.finish()
            }
            
            13->{
                val fragment = this.target as WalletResetPasswordFragment
                val binding = fragment.binding as FragmentWalletResetPasswordBinding

                // The label doubles as state. If it reads showStr, this click reveals the password
                // and relabels it hiddenStr. With any other label, the password is masked and the
                // label goes back to showStr.
                val isHideStatus = binding.tvShowPassword.text == AppGlobals.language.showStr

                val name = if (isHideStatus) AppGlobals.language.hiddenStr else AppGlobals.language.showStr
                binding.tvShowPassword.text = name

                ClipboardUtils.setPasswordVisible(binding.etPassword,isHideStatus,PasswordTransformationMethod.getInstance())
            }

            14->{
                val fragment = this.target as WalletHomeFragment
                fragment.openPage(WalletPage())
            }
            else -> {
                // Every action not matched above, including negatives and values beyond 14, lands
                // here and forwards the click to the ContactView target.
                val contactView = this.target as ContactView
                contactView.handleClick()
            }
        }
    }
}
