/*
 * Redraws all rows of the fragment's list, ignoring the passed text; skipped without an adapter.
 */
package com.game.mail.models.mail.detail

class AdapterRefresher(private val fragment: MailDetailFragment) : (String?) -> Unit {

    override fun invoke(text: String?) {
        fragment.run {
            val adapter = binding.recyclerView.adapter
            adapter ?.notifyDataSetChanged()
        }
    }
}
