package com.game.mail.models.attachment.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.AttachmentModel
import app.ui.list.AttachmentListAdapter
import com.game.mail.R
import com.game.mail.base.BaseBindingFragment
import com.game.mail.databinding.FragmentListWithEmptyBinding
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.attachment.AttachmentViewModel
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.utils.DateFormatter

/**
 * The attachment files of the current account (of one contact's mails with a "contractId" argument), under a title per month. A long press starts editing, where
 * the selection icon of a row deletes that file (AttachmentSelectLambda).
 */
class AttachmentListFragment : BaseBindingFragment<FragmentListWithEmptyBinding>() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    val attachmentViewModel by viewModels<AttachmentViewModel>()
    val adapter by lazy { AttachmentListAdapter(AttachmentSelectLambda(this)) }

    override fun getLayoutId(): Int = R.layout.fragment_list_with_empty

    /** Shown as the attachment picker's document tab ("editMode"): rows stay selectable and a tap selects. */
    val editMode get() = arguments?.getBoolean("editMode") == true

    /** The rows, with the picked files marked selected. */
    fun getItems() = adapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        adapter.setOnItemClickListener(ActivityCallbackHandler(this, 0))
        adapter.setOnItemLongClickListener { _, _, _ ->
            setEditing(true)
            true
        }
        refreshList()
    }

    /** Shows or hides the selection icon of every row. */
    fun setEditing(editing: Boolean) {
        adapter.data.forEach { it.selectMode = editing }
        adapter.notifyDataSetChanged()
    }

    /** Reloads the files from Room. */
    fun refreshList() {
        attachmentViewModel.loadAttachmentFiles(arguments?.getLong("contractId") ?: 0L).observe(viewLifecycleOwner, FunctionObserver<List<AttachmentEntity>> { files ->
            val rows = ArrayList<AttachmentModel>()
            files.groupBy { DateFormatter.format(it.receivedDate, "yyyy-MM") }.forEach { (month, inMonth) ->
                rows.add(AttachmentModel(1, AttachmentEntity(), month))
                inMonth.forEach { rows.add(AttachmentModel(2, it)) }
            }
            adapter.setList(rows)
            if (editMode) setEditing(true)
            binding.vEmpty.setVisibleOrGone(rows.isEmpty())
        })
    }

    /** Hands every value that the observed LiveData emits to [block]. */
    class FunctionObserver<T>(private val block: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) {
            block(value)
        }
    }
}
