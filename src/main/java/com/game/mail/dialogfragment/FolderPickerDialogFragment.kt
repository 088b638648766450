/*
 * Shows a bottom sheet of folder actions that fills nearly the full screen height, with one row
 * per folder plus rows for other actions. Every row gets a listener object built from this
 * fragment and an index. Those listeners cast back to this fragment and call members such as
 * selectFolder, which hands the folder name to the caller's callback and then closes the sheet.
 * The row for the folder named in the arguments is disabled and greyed.
 */
package com.game.mail.dialogfragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.game.mail.R
import com.game.mail.databinding.FragmentMoreBinding
import com.game.mail.dialog.ActionClickListener3
import com.game.mail.dialog.ClickDispatcher as DialogClickDispatcher
import com.game.mail.dialog.DispatchClickListener
import com.game.mail.utils.ClipboardUtils
import com.game.mail.utils.UiUtils
import app.config.FolderNames

/**
 * All parameters have defaults, so a no-argument constructor exists for the framework to recreate
 * the fragment, and that instance has only the no-op callbacks.
 */
class FolderPickerDialogFragment(
    private val folderSelectedCallback: (String) -> Unit = {},
    val onDismissCallback: () -> Unit = {}
) : ImmersiveBottomDialogFragment<FragmentMoreBinding>() {
    // The name is read lazily from the arguments on first use; missing arguments and a missing key
    // both give an empty string.
    val folderName by lazy { arguments?.getString("BUNDLE_KEY_MAIL_FOLDER", "") ?: "" }

    override fun onStart() {
        super.onStart()
        dialogWindow?.let {
            // With a screen height of 2000, a 32.0f term of 96 and a status bar of 72, the window
            // becomes 1832 tall and full width; nothing is set when dialogWindow is null.
            val screenHeight = ClipboardUtils.getScreenHeight(requireContext()) - ClipboardUtils.dp(32.0f) - UiUtils.getStatusBarHeight()
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A picker restored after its screen was recreated has no callbacks, which are not saved,
        // so it closes; the menu opens a new one.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        dataBinding.apply {
            closeButton.setOnClickListener(ActionClickListener2(this@FolderPickerDialogFragment, DEFAULT_INDEX))

            // 当前为第 4 个文件夹时显示“非垃圾邮件”，否则显示“标记垃圾邮件”
            notJunkView.text = if (folderName == FolderNames.names[4])
                viewModel.languageStr.value?.notJunkMailStr
            else viewModel.languageStr.value?.signJunkMailStr
            notJunkView.setOnClickListener(ActionClickListener3(this@FolderPickerDialogFragment, 1))

            actionButton.setOnClickListener(DialogActionClickListener(this@FolderPickerDialogFragment, DEFAULT_INDEX))

            secondaryButton.setOnClickListener(DialogClickDispatcher(this@FolderPickerDialogFragment, 1))

            inboxItem.setOnClickListener(ClickActionHandler(this@FolderPickerDialogFragment, DEFAULT_INDEX))

            sentItem.setOnClickListener(DispatchClickListener(this@FolderPickerDialogFragment, 1))

            draftsItem.setOnClickListener(ClickRouteHandler(this@FolderPickerDialogFragment, DEFAULT_INDEX))

            trashItem.setOnClickListener(ClickDispatcher(this@FolderPickerDialogFragment, DEFAULT_INDEX))

            // 禁用当前文件夹对应的选项
            when (folderName) {
                FolderNames.names[0] -> inboxItem
                FolderNames.names[1] -> sentItem
                // FolderNames.names[2] has no row here, so it and any other unmatched name leave
                // every row enabled.
                FolderNames.names[3] -> draftsItem
                FolderNames.names[4] -> trashItem
                else -> null
            }?.apply {
                isEnabled = false
                setTextColor(Color.parseColor("#808080"))
            }
        }
    }

    fun selectFolder(folderName: String) {
        // The callback runs before the dismiss is requested.
        folderSelectedCallback.invoke(folderName)
        dismissAllowingStateLoss()
    }

    override fun getLayoutId(): Int = R.layout.fragment_more

    companion object {
        /**
         * Index 0 on trashItem's ClickDispatcher means selecting FolderNames.names[4].
         */
        const val DEFAULT_INDEX = 0
    }
}
