/*
 * Lets the user pick IMAP or POP3 for a manually set-up account, starting from the draft in the
 * "config" argument. Each of the two rows builds its own copy of that draft through draftFor,
 * guessing the server hosts from the address's domain, and hands it to the click listener. The
 * row's position alone decides the protocol.
 */
package com.game.mail.models.login

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.AccountDraft
import com.game.mail.R
import com.game.mail.databinding.FragmentAddAccountBinding
import com.game.mail.dialog.MultiActionClickListener
import com.game.mail.models.register.fragment.BaseRegisterFragment

/**
 * Manual setup, first step: pick IMAP or POP3 for the draft of LoginMailFragment (argument
 * "config"); the pick opens AccountConfigFragment with the draft (MultiActionClickListener branch 3).
 * Shares the list layout of AddAccountFragment.
 */
class AccountTypeFragment : BaseRegisterFragment<FragmentAddAccountBinding>() {

    /**
     * Read once, on first use in draftFor; a missing argument, or one that is not an AccountDraft,
     * falls back to an empty draft.
     */
    private val config: AccountDraft by lazy { arguments?.getSerializable("config") as? AccountDraft ?: AccountDraft() }

    override fun getLayoutId(): Int = R.layout.fragment_add_account

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.titleBar.setOnBackClickListener { popBackStackFragment() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = TypeAdapter()
    }

    /** The draft with the receiving server of [pop] guessed from the address's domain. */
    private fun draftFor(pop: Boolean): AccountDraft {
        val domain = config.account.substringAfter('@', "")
        return AccountDraft().apply {
            setAccount(config.account)
            setPassword(config.password)
            if (domain.isNotEmpty()) {
                if (pop) setPopHost("pop.$domain") else setImapHost("imap.$domain")
                setSmtpConfig(465, "smtp.$domain", true)
            }
        }
    }

    private inner class TypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The order matters: onBindViewHolder treats position 1 as POP, so reordering these labels
         * must change that check too.
         */
        private val labels = intArrayOf(R.string.login_type_imap, R.string.login_type_pop)

        override fun getItemCount(): Int = labels.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val textView = TextView(parent.context)
            textView.setPadding(48, 36, 48, 36)
            textView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(textView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).setText(labels[position])
            // The draft is built at bind time, so each bind makes a new draft from config.
            holder.itemView.setOnClickListener(MultiActionClickListener(3, this@AccountTypeFragment, draftFor(position == 1)))
        }
    }
}
