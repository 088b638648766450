package com.game.mail.models.im.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.R
import com.game.mail.base.BaseBindingFragment
import com.game.mail.databinding.FragmentImListBinding
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.account.setting.MultiActionClickListener
import com.game.mail.models.im.Conversation
import com.game.mail.models.im.ImContractViewModel
import com.game.mail.room.entity.ContractEntity
import com.jeremyliao.liveeventbus.LiveEventBus

/** The IM mode of the main screen: one row per contact that mails were exchanged with, pinned and latest first. */
class ConversationListFragment : BaseBindingFragment<FragmentImListBinding>() {
    val imContractViewModel by viewModels<ImContractViewModel>()
    val conversations = ArrayList<Conversation>()

    override fun getLayoutId() = R.layout.fragment_im_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvConversations.layoutManager = LinearLayoutManager(requireContext())
        binding.rvConversations.adapter = adapter
        // the title bar leads back to the mail list
        binding.tvTitle.setOnClickListener(MultiActionClickListener(this, 2))
        viewModel.languageStr.observe(viewLifecycleOwner) {
            binding.tvTitle.text = it?.iMCorrespondenceMailTipStr
            binding.tvEmpty.text = it?.noDataStr
        }
        imContractViewModel.conversations.observe(viewLifecycleOwner) {
            conversations.clear()
            conversations.addAll(it)
            binding.tvEmpty.setVisibleOrGone(it.isEmpty())
            adapter.notifyDataSetChanged()
        }
        LiveEventBus.get<Any?>("RefreshEvent").observe(viewLifecycleOwner) { imContractViewModel.loadConversations() }
        imContractViewModel.loadConversations()
    }

    private val adapter = ConversationListAdapter(this)

    /** Hands the contact that a row stands for to [callback]. */
    class ConversationObserver(private val callback: (ContractEntity?) -> Unit) : Observer<ContractEntity?> {
        override fun onChanged(value: ContractEntity?) = callback(value)
    }
}

/** The rows of the IM list, one per conversation; a tap opens it (dialogfragment/ClickRouteHandler branch 3). */
class ConversationListAdapter(private val fragment: ConversationListFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        TextView(parent.context).apply { setPadding(32, 24, 32, 24) }) {}

    override fun getItemCount() = fragment.conversations.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = fragment.conversations[position]
        val name = item.contractEntity.nickName.ifEmpty { item.contractEntity.mailAddress }
        val unread = if (item.unreadCount > 0) " (${item.unreadCount})" else ""
        (holder.itemView as TextView).text = "$name$unread\n${item.lastMail?.subject.orEmpty()}"
        holder.itemView.tag = holder
        holder.itemView.setOnClickListener(com.game.mail.dialogfragment.ClickRouteHandler(this, 3))
    }

    /** Opens the conversation of the row that [view] shows, once its contact is loaded. */
    fun onItemClick(view: View) {
        view.post(app.tasks.ConversationRunnable(1, fragment, view.tag as RecyclerView.ViewHolder))
    }
}
