/*
 * Lets the user pick mail recipients from the stored contacts and from typed addresses, then
 * returns them. initViews loads the contacts off the main thread and checks those whose address
 * came in under KEY_TO. It sorts them with pinned ones first and then by name, and publishes them
 * to the view model, whose observer redraws the list. Check boxes write straight into each row's
 * checked flag, and confirm gathers the checked contacts and the typed addresses into one array
 * under "Contract".
 */
package com.game.mail.models.contract.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.R
import com.game.mail.base.BaseBindingActivity
import com.game.mail.databinding.ActivityContractListBinding
import com.game.mail.models.poster.PosterActivity
import com.game.mail.room.entity.ContractEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Picks recipients: the stored contacts (those handed in as INTENT_KEY_TO come checked) and the
 * addresses typed in the field; OK hands them back as "Contract".
 */
class ContractListActivity : BaseBindingActivity<ActivityContractListBinding>() {
    private val listViewModel by viewModels<ContractListViewModel>()
    /**
     * Reads the view model's current value on every call, so the list is empty until loading
     * finishes.
     */
    val contractItems: List<ContractItem> get() = listViewModel.contracts.value.orEmpty()

    /** The typed addresses, split at commas, semicolons and spaces. */
    val inputAddresses: List<String>
        get() = binding.etAddress.text.toString().split(',', ';', ' ').map { it.trim() }
            .filter { it.isNotEmpty() && contractItems.none { item -> item.checked && item.contract.mailAddress == it } }

    override fun getLayoutId() = R.layout.activity_contract_list

    override fun initViews(savedInstanceState: Bundle?) {
        val chosen = intent.getStringArrayListExtra(PosterActivity.KEY_TO).orEmpty()
        binding.rvContracts.layoutManager = LinearLayoutManager(this)
        binding.rvContracts.adapter = adapter
        binding.tvBack.setOnClickListener { finish() }
        binding.tvConfirm.setOnClickListener { confirm() }
        listViewModel.contracts.observe(this) { adapter.notifyDataSetChanged() }
        lifecycleScope.launch {
            val stored = withContext(Dispatchers.IO) { listViewModel.accountDao.getContracts() }
            val items = stored.map { ContractItem(it, it.mailAddress in chosen) }.toMutableList()
            // Sorting happens before the rows are published, so adapter positions follow the
            // sorted order.
            items.sortWith(FunctionComparator(ContractSorter) as Comparator<ContractItem>)
            // Only handed-in addresses that match no stored contact go into the field: if A is
            // stored and B is not, A's row comes checked and the field shows "B".
            binding.etAddress.setText(chosen.filter { address -> stored.none { it.mailAddress == address } }.joinToString(", "))
            listViewModel.contracts.value = items
        }
    }

    private fun confirm() {
        val list = contractItems.filter(ContractFilter).map(ContractMapper).toMutableList()
        // inputAddresses already drops any address that equals a checked contact's, so a contact
        // that is both checked and typed is returned once.
        inputAddresses.forEach { list.add(ContractEntity(mailAddress = it)) }
        setResult(Activity.RESULT_OK, Intent().putExtra("Contract", list.toTypedArray()))
        finish()
    }

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            CheckBox(parent.context).apply { setPadding(24, 24, 24, 24) }) {}

        override fun getItemCount() = contractItems.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = contractItems[position]
            val box = holder.itemView as CheckBox
            // The old listener is cleared first, because otherwise setting isChecked on a recycled
            // box would overwrite the previous row's flag.
            box.setOnCheckedChangeListener(null)
            box.text = if (item.contract.nickName.isEmpty()) item.contract.mailAddress
            else "${item.contract.nickName} <${item.contract.mailAddress}>"
            box.isChecked = item.checked
            // The flag lives on the shared ContractItem, so picks survive scrolling and confirm
            // sees them without a redraw.
            box.setOnCheckedChangeListener { _, checked -> item.checked = checked }
        }
    }
}
