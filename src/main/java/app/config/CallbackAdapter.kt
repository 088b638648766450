/*
 * One class serves four unrelated callback roles, each for a different owner type. As an IMAP
 * protocol command it sends an ID for an account, and as an attachment listener it forwards clicks
 * for a card view. It also handles an image picker's activity result and a permission answer for
 * the chat detail screen. Each method casts owner to the type it needs, so calling a method whose
 * type does not match owner throws ClassCastException.
 */
package app.config

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.game.mail.models.im.detail.ImDetailActivity
import com.game.mail.models.pick.image.PickImageActivity
import com.game.mail.room.entity.AccountEntity
import com.game.mail.utils.UiUtils
import com.game.mail.widget.AttachmentCardView
import com.sun.mail.imap.IMAPFolder
import com.sun.mail.imap.protocol.IMAPProtocol
import permission.AttachmentActionListener

class CallbackAdapter(@JvmField val owner: Any) : IMAPFolder.ProtocolCommand, AttachmentActionListener, ActivityResultCallback<ActivityResult> {

    override fun doCommand(protocol: IMAPProtocol): Any {
        owner as AccountEntity
        // The ID parameters are built from the owning AccountEntity, and the server's reply is
        // returned as the command result.
        return protocol.id(MailSessionManager.buildImapIdParams(owner))
    }

    fun onAttachmentAction(attachment: Any?, view: View, position: Int) {
        owner as AttachmentCardView
        AttachmentCardView.onAttachmentItemClick(owner, attachment, view, position)
    }

    fun onDismiss() {}
    override fun onActivityResult(result: ActivityResult) {
        owner as PickImageActivity
        if (result.resultCode == Activity.RESULT_OK) {
            owner.returnResult(owner.outputUri)
        } else {
            // When the result is not OK on API 29 and later, the output uri prepared for the
            // picker is deleted. Any failure while deleting is ignored.
            if (Build.VERSION.SDK_INT >= 29) {
                // 未成功返回时删除输出 uri
                try {
                    owner.contentResolver.delete(owner.outputUri, null, null)
                } catch (e: java.lang.Exception) {
                }
            }
        }
    }

    override fun onPermissionResult(list: ArrayList<*>, grant: Boolean) {
        owner as ImDetailActivity
        if (grant) {
            owner.pickFileLauncher.launch("*/*")
        } else {
            UiUtils.showToast(AppGlobals.language.readExternalStorageStr)
        }
    }
}
