/*
 * RecyclerView adapter for a horizontal list of contacts held in contracts. Each holder gets one
 * ClickHandler with action 0 when it is created. That handler looks up the item at click time and
 * passes it, with the current selectable value, to onContractClick. Binding hides the contact view
 * for addresses listed in hideContract and otherwise fills it with address, nickname, color and
 * image.
 */
package app.ui.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import viewholder.CoinViewHolder
import com.game.mail.databinding.ItemContractHorizontalBinding
import com.game.mail.extension.ViewExtensions
import com.game.mail.room.entity.ContractEntity
import com.game.widget.ViewHolderFactory
import java.util.Locale

class ContactAdapter(
    val hideContract: Set<String>,
    onContractClick: (ContractEntity, Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * No method here changes this list; callers fill it and must notify the adapter themselves.
     */
    val contracts = ArrayList<ContractEntity>()
    val onContractClick: (ContractEntity, Boolean) -> Unit
    /**
     * Read on each click rather than at bind time, so changing it affects the next click without a
     * rebind.
     */
    var selectable = true


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder =
            ViewHolderFactory.create(parent, ContactItemInflater)
        // The listener is attached once per holder, not on each bind, and works out the position
        // only when clicked.
        holder.itemView.setOnClickListener(
            ClickHandler(
                0,
                this,
                holder
            )
        )
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CoinViewHolder<*>
        val contract: ContractEntity = contracts[position]
        val mailAddress = contract.mailAddress
        val lowerAddress = mailAddress.lowercase(Locale.ROOT)
        val hidden = hideContract.contains(lowerAddress)
        val binding = holder.dataBinding as ItemContractHorizontalBinding
        // A hidden row keeps its place and still counts in getItemCount; only its contact view is
        // hidden.
        if (hidden) {
            ViewExtensions.setVisible(binding.civ, false)
        } else {
            ViewExtensions.setVisible(binding.civ, true)
            binding.civ.setData(mailAddress, contract.nickName, mailAddress, contract.avatarColor, contract.avatarImage)
        }
    }

    override fun getItemCount(): Int {
        return contracts.size
    }

    init {
        this.onContractClick = onContractClick
    }
}
