/*
 * Runs one of three actions chosen by kind: log a fragment strict-mode Violation and rethrow it,
 * load and observe the contract behind a tapped conversation row, or invoke a private lambda on a
 * web3j Filter with an EthFilter.
 */
package app.tasks

import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.models.im.list.ConversationListFragment
import com.game.mail.models.im.list.ConversationPositionCallback
import org.web3j.protocol.core.filters.Filter
import org.web3j.protocol.core.methods.response.EthFilter

class ConversationRunnable(
    @JvmField val kind: Int,
    @JvmField val owner: Any,
    @JvmField val argument: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> { android.util.Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $owner", argument as Violation); throw argument }
            1 -> {
                val fragment = owner as ConversationListFragment
                val viewHolder = argument as RecyclerView.ViewHolder
                val position = viewHolder.absoluteAdapterPosition
                // NO_POSITION means the holder is no longer bound to an adapter item, so indexing
                // conversations with it would be out of range.
                if (position == RecyclerView.NO_POSITION) return
                val viewModel = fragment.imContractViewModel
                val contractId = fragment.conversations[position].contractEntity.contractId
                // Observing with the view lifecycle owner ends the subscription when the
                // fragment's view is destroyed.
                viewModel.getContract(contractId).observe(
                    fragment.viewLifecycleOwner,
                    ConversationListFragment.ConversationObserver(ConversationPositionCallback(fragment, position))
                )
            }
            else -> Filter::class.java.getDeclaredMethod("lambda\$run\$0", EthFilter::class.java).apply { isAccessible = true }.invoke(owner as Filter<*>, argument as EthFilter)
        }
    }
}
