/*
 * Shows the device's images in a selectable list inside a bottom dialog, loading them through the
 * content resolver, and reports the outcome through two callbacks. Item taps go to
 * SelectionChangedFunction, which reads this same adapter. ViewClickDispatcher case 0 reports a
 * cancel with false, and ConfirmListener passes a chosen list to selectionCallback; both then
 * dismiss.
 */
package com.game.mail.dialogfragment

import app.ui.list.PhotoSelectAdapter
import android.os.Bundle
import android.view.View
import com.game.mail.R
import com.game.mail.databinding.FragmentBottomGalleryDialogBinding
import com.game.mail.dialog.DialogActionClickListener
import com.game.mail.extension.getAllImages
import com.game.mail.room.entity.AttachmentEntity

class BottomGalleryDialogFragment : ImmersiveBottomDialogFragment<FragmentBottomGalleryDialogBinding>() {

    companion object {
        const val INDEX = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bottom_gallery_dialog
    }

    //取消回调
    var cancelCallback: ((Boolean) -> Unit)? = null

    //选择回调
    var selectionCallback: ((List<AttachmentEntity>) -> Unit)? = null

    //adapters
    val adapterLazy = lazy {

        // Created on first access. SelectionChangedFunction also reads adapterLazy.value, so the
        // dialog and the tap handler share one adapter.
        PhotoSelectAdapter(SelectionChangedFunction(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.a.adapter = adapterLazy.value

        val resolverParameter = requireContext().contentResolver

        val imageListLiveData = resolverParameter.getAllImages()

        // The observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed,
        // and a null list is shown as an empty one.
        imageListLiveData.observe(viewLifecycleOwner) { value ->
            adapterLazy.value.submitList(value ?: emptyList())
        }

        dataBinding.g.setOnClickListener(ClickListener(this, 0))

        dataBinding.f.setOnClickListener(DialogActionClickListener(1, this))

        dataBinding.d.setOnClickListener(DispatchingClickListener(this, 0))

        // Views b and c both use case 0, which invokes cancelCallback with false and then
        // dismisses.
        dataBinding.b.setOnClickListener(
            ViewClickDispatcher(
                this,
                0
            )
        )

        dataBinding.c.setOnClickListener(ViewClickDispatcher(this, 0))
    }

    inner class ConfirmListener : (List<AttachmentEntity>) -> Unit {
        override fun invoke(value: List<AttachmentEntity>) {
            selectionCallback?.invoke(value)

            // Runs after the callback, so the list is delivered before dismissal is requested.
            dismissAllowingStateLoss()
        }
    }
}
