/*
 * Routes list clicks, pull-to-load, switch changes, permission answers and activity results to the
 * screen held in thisRef, casting it to the one screen type each callback serves. onActivityResult
 * and onCheckedChanged read tag to choose the screen and branch; the other callbacks cast without
 * checking it. A granted video permission starts a MediaStore query on the IO dispatcher whose
 * LiveData feeds VideoListLoadedHandler. A capture result is read through the content resolver,
 * turned into an AttachmentEntity and handed to addAttachments. The handler keeps no state of its
 * own beyond thisRef and tag.
 */
package com.game.mail.models.attachment.list

import android.provider.MediaStore
import android.view.View

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.game.mail.dialog.DialogHelper
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.attachment.preview.AttachmentPreviewActivity
import com.game.mail.models.im.detail.ImDetailActivity
import com.game.mail.models.login.LoginFragment
import com.game.mail.models.miniprogram.MiniProgramActivity
import com.game.mail.models.notification.datetime.NotificationDatetimeActivity
import com.game.mail.models.pick.MediaQueryBlock
import com.game.mail.models.pick.video.PickVideoActivity
import com.game.mail.models.pick.video.VideoPermissionDialogHandler
import com.game.mail.models.pick.video.VideoListLoadedHandler
import com.game.mail.models.poster.PosterActivity
import com.game.mail.models.register.fragment.BindPhoneFragment2
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.utils.CollectionUtils
import com.game.mail.utils.PrefsHelper
import com.game.mail.widget.SwitchButton
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import permission.AttachmentActionListener
import app.config.AppConfig
import app.config.AppGlobals
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener
import model.FileEntry

import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

// Shared callback; [thisRef] is the host screen and [tag] selects the branch where one interface serves several hosts
class ActivityCallbackHandler(
    @JvmField val thisRef: Any,
    @JvmField val tag: Int,
) : ItemClickListener, QMUIPullLayout.ActionListener, SwitchButton.OnCheckedChangeListener, AttachmentActionListener,
    ActivityResultCallback<Any?> {

    /**
     * The granted list is not read; success alone decides between loading the video list and
     * showing a storage message dialog whose answer goes to VideoPermissionDialogHandler.
     */
    override fun onPermissionResult(granted: ArrayList<*>, success: Boolean) {
        val activity = thisRef as PickVideoActivity
        if (success) {
            with(activity) {
                showLoading(true)
                val pickViewModel = activity.pickViewModel
                val resolver = contentResolver
                // Without the extra, the minimum duration is 1000.
                val minDuration = intent.getLongExtra("INTENT_KEY_MIN_DURATION", 1000L)
                // The query block runs on Dispatchers.IO, off the main thread. The result is
                // observed with the activity as lifecycle owner, so delivery to
                // VideoListLoadedHandler stops once the activity is destroyed.
                liveData(Dispatchers.IO, block = MediaQueryBlock(0, minDuration, 0, resolver))
                    .observe(this, AttachmentListFragment.FunctionObserver(VideoListLoadedHandler(activity)))
            }
        } else {
            DialogHelper.showMessageDialog(
                activity,
                AppGlobals.language.getReadExternalStorageStr(),
                false,
                VideoPermissionDialogHandler(activity)
            )
        }
    }

    override fun onItemClick(adapter: BaseListAdapter<*, *>, view: View, position: Int) {
        val fragment = thisRef as AttachmentListFragment
        val item = adapter.data[position]
        if (item is FileEntry && item.type == 2) {
            // The preview list holds the data of every type-2 entry in adapter order, so with
            // types [1, 2, 2] a click at position 2 builds a two-item list and opens index 1.
            val list = adapter.data.filterIsInstance<FileEntry>().filter { it.type == 2 }
                .map { it.data }
            // indexOf returns the first match, so two entries with equal data both open at the
            // earlier one.
            val index = list.indexOf(item.data)
            fragment.startActivity(
                AttachmentPreviewActivity.IntentBuilder
                    .createIntent(
                        fragment.requireContext(),
                        ArrayList(list),
                        index
                    )
            )
        }
    }

    fun onItalicChanged(isItalic: Boolean) {
        val activity = thisRef as PosterActivity
        activity.binding.richEditor.exec("javascript:RE.setItalic();")
    }

    override fun onActivityResult(result: Any?) {

        // tag must agree with the type of thisRef (0 for ImDetailActivity, 1 for
        // MiniProgramActivity, anything else for BindPhoneFragment2), or the cast throws
        // ClassCastException.
        when (tag) {
            0 -> {

                (thisRef as ImDetailActivity).run {
                    // A null or false result, an unset captureUri or a null cursor each end here
                    // without adding an attachment.
                    val success = result as Boolean? ?: return
                    if (!success) return
                    val uri = captureUri ?: return
                    val cursor = contentResolver.query(
                        uri,
                        arrayOf(
                            MediaStore.MediaColumns.DISPLAY_NAME,
                            MediaStore.MediaColumns.DATE_MODIFIED,
                            MediaStore.MediaColumns.SIZE,
                            MediaStore.MediaColumns.MIME_TYPE
                        ), null, null, null
                    ) ?: return
                    // use closes the cursor on every exit, including the early return below.
                    cursor.use { c ->
                        val iColName = c.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                        val iColDate = c.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED)
                        val iColSize = c.getColumnIndex(MediaStore.MediaColumns.SIZE)
                        val iColMimeType = c.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)
                        // Only the first row is read; an empty cursor adds nothing.
                        if (c.moveToFirst()) {
                            val displayName = c.getString(iColName)
                            // A missing date column falls back to the current time.
                            val receivedDate = if (iColDate < 0) {
                                System.currentTimeMillis()
                            } else {
                                c.getLong(iColDate)
                            }
                            val size = c.getLong(iColSize)
                            // A missing MIME column gives an empty part type.
                            val mediaType = if (iColMimeType < 0) "" else c.getString(iColMimeType)
                            AttachmentEntity().apply {
                                fileName = displayName
                                // The uri string is the key checked for duplicates just below.
                                filePath = uri.toString()
                                this.receivedDate = receivedDate
                                this.size = size
                                partType = mediaType
                            }.let { entity ->
                                // Skip a file that is already attached
                                if (attachments.find { it.filePath == entity.filePath } != null) {
                                    // This return leaves onActivityResult itself, since run, use
                                    // and let are inline.
                                    return
                                }
                                // The entity is stamped with the current account only after the
                                // duplicate check passes.
                                entity.account = AppConfig.currentAccountView.accountEntity.account
                                addAttachments(CollectionUtils.singletonList(entity))
                            }
                        }
                    }
                }
            }

            1 -> (thisRef as MiniProgramActivity).run {
                // The result is the permission answer: granted calls viewModel.isToday with the
                // application context, denied shows a confirm dialog with settings and cancel
                // labels, answered by SettingsDialogCallback.
                val permission = result as Boolean
                if (permission) {
                    viewModel.isToday(applicationContext)
                    // The job meant to start next (viewmodel.LanguageViewModelJob) is not in the first commit,
                    // and nothing shows what it did.
                } else {
                    DialogHelper.showConfirmDialog(
                        this,
                        AppGlobals.language.getActivityRecognitionStr(),
                        "",
                        AppGlobals.language.getGoSettingStr(),
                        AppGlobals.language.getCancelStr(),
                        MiniProgramActivity.SettingsDialogCallback(this)
                    )
                }
            }

            else -> {
                val activity = thisRef as BindPhoneFragment2
                (result as Int).let {
                    // Only a positive code is shown, with a plus sign: 86 becomes "+86", while
                    // zero or a negative value leaves the field as it was.
                    if (it > 0) {
                        activity.binding.tvCountryCode.setText("+$it")
                    }
                }
            }
        }
    }


    override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
        // tag 2 only stores the flag on LoginFragment; every other tag expects a
        // NotificationDatetimeActivity.
        when (tag) {
            2 -> {
                (thisRef as LoginFragment)
                    .switchChecked = isChecked
            }

            else -> {
                (thisRef as NotificationDatetimeActivity).apply {
                    binding.run {
                        // The date and time rows and the saved NOTIFICATION_OPEN flag change
                        // together, so the shown rows match the stored setting.
                        clDate.setVisibleOrGone(isChecked)
                        clTime.setVisibleOrGone(isChecked)
                        PrefsHelper.getInstance().putBoolean("NOTIFICATION_OPEN", isChecked)
                    }
                }
            }
        }
    }

    fun onEmptyCallback() {}

    /** The message list of ImDetailActivity (tag 1) was pulled: older messages load, and the pull ends once they show. */
    override fun onActionTriggered(pullAction: QMUIPullLayout.PullAction) {
        (thisRef as ImDetailActivity).run {
            // No tag check here, so thisRef must be an ImDetailActivity. The pull action is stored
            // before the load is requested.
            this.pullAction = pullAction
            imViewModel.loadMoreMessages(false, contractId)
        }
    }
}
