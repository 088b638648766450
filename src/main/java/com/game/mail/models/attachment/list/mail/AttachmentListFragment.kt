/*
 * Shows a mail list grouped under year-month headers, with an empty-state image when there are no
 * mails. On view creation it observes the view model's mail details and starts loading either all
 * mails or one contract's mails. Every emission rebuilds the shared items list. buildMainAdapter
 * interleaves header entries with mails, and MailListAdapter renders that list. The adapter
 * reports clicks back to onItemClickListener, which opens the contact page, toggles the favorite
 * flag or opens the mail detail screen.
 */
package com.game.mail.models.attachment.list.mail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.game.mail.R
import com.game.mail.base.BaseBindingFragment
import com.game.mail.databinding.FragmentListWithEmptyBinding
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.attachment.AttachmentViewModel
import com.game.mail.models.attachment.loadContractMails
import com.game.mail.models.attachment.loadMails
import com.game.mail.models.contract.detail.ContractDetailActivity
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.utils.dp
import com.game.mail.utils.getYearMonthStr
import listitem.EmptyListFactory
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class AttachmentListFragment : BaseBindingFragment<FragmentListWithEmptyBinding>() {

    companion object{
        const val DEFAULT_TYPE = 0
    }

    //邮件列表adapter绑定的数据源
    private val items: MutableList<EmptyListFactory> by lazy(::ArrayList)

    private val attachmentViewModel: AttachmentViewModel by viewModels()




    /**
     * Zero, also when the argument is missing, means all mails are loaded; any other value limits
     * the list to that contract and turns off the avatar jump to the contact page.
     */
    private val contractId: Long by lazy { arguments?.getLong("contractId", 0L) ?: 0L }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //观察邮件列表数据
        attachmentViewModel.mailDetails.observe(viewLifecycleOwner) { list ->
            val isEmptyList = list.isEmpty()
            binding.vEmpty.setVisibleOrGone(isEmptyList)
            binding.emptyImage.setVisibleOrGone(isEmptyList)
            // items is cleared and refilled in place because the adapter holds a reference to this
            // same list, so changing its contents is all the adapter needs to see new data.
            items.clear()
            //对数据添加标题
            if (list.isNotEmpty()) {
                items.addAll(buildMainAdapter(list))
            }
            // The adapter is built on the first emission only; later emissions just report that
            // the whole list changed.
            if (binding.recyclerView.adapter == null) {
                binding.recyclerView.adapter = MailListAdapter(items, ::onItemClickListener)
            } else {
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        }



        //列表初始加载事件
        if (contractId == 0L) attachmentViewModel.loadMails() else attachmentViewModel.loadContractMails(contractId)
        //未找到数据时的占位图
        Glide.with(this)
            .load(R.drawable.bg_empty_attachment)
            .override(160f.dp, 128f.dp)
            .into(binding.emptyImage)
    }


    /**
     * Consecutive mails sent in the same year and month share one header of type 3. A new header
     * is added whenever a mail's month differs from the last header's month, so the input is
     * expected in send order. For mails sent in March, March, then February, the result is: March
     * header, mail, mail, February header, mail.
     */
    private fun buildMainAdapter(list: List<MailDetailInfo>) = if (list.isEmpty()) emptyList() else {
        arrayListOf<EmptyListFactory>().apply {
            val prevCal = Calendar.getInstance()
            // Seeding with the first mail's time means the loop adds no second header for that
            // mail.
            prevCal.timeInMillis = list[0].mailEntity.sentDate
            val cal = Calendar.getInstance()
            val title = prevCal.getYearMonthStr()
            add(EmptyListFactory(3, title))
            list.forEach {
                val mailEntity = it.mailEntity
                //把每个邮件按照年份和月份进行分组
                cal.time = Date(mailEntity.sentDate)
                if (cal.get(Calendar.YEAR) != prevCal.get(Calendar.YEAR)
                    || cal.get(Calendar.MONTH) != prevCal.get(Calendar.MONTH)
                ) {
                    prevCal.timeInMillis = mailEntity.sentDate
                    add(EmptyListFactory(3, prevCal.getYearMonthStr()))
                }
                add(it)
            }
        }
    }


    override fun getLayoutId() = R.layout.fragment_list_with_empty


    /**
     * 邮件列表项点击监听事件
     */
    private fun onItemClickListener(v: View, index: Int, item: MailDetailInfo) {
        val mailEntity = item.mailEntity
        when (v.id) {
            R.id.userHeaderImage -> {
                if (contractId == 0L) {
                    val contractEntity = item.fromAddress.firstOrNull()?.contractEntity
                    val nickName = contractEntity?.nickName ?: ""
                    startActivity(ContractDetailActivity.createIntent(
                        requireContext(),
                        nickName,
                        contractEntity?.avatarColor,
                        contractEntity?.avatarImage,
                        contractEntity?.mailAddress ?: "",
                        contractEntity?.contractId ?: 0L
                    ))
                }
            }

            R.id.iv_favorite -> {
                // The entity is flipped in memory first so that notifyItemChanged rebinds the row
                // with the new icon, and the same value is handed to the view model to store.
                mailEntity.isFavorite = !mailEntity.isFavorite
                attachmentViewModel.updateFavorite(mailEntity, mailEntity.isFavorite)
                binding.recyclerView.adapter?.notifyItemChanged(index)
            }

            else -> {
                //跳转到邮件详情页面
                startActivity(
                    EmptyFragmentActivity.createIntent(requireContext(), "MailDetailFragment", Bundle().apply {
                        putLong("mailId", item.mailEntity.mailId)
                    }),
                )
            }
        }
    }
}
