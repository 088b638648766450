/*
 * Handles only the keyboard's Done action. Non-empty search text becomes a new history entity
 * whose url is that text, and the entity goes to the fragment's onItemClick. Empty text shows a
 * toast instead.
 */
package com.game.mail.models.wallet.browser

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.game.mail.databinding.FragmentWalletWeb3BrowserSearchBinding
import com.game.mail.models.wallet.db.entity.BrowserHistoryEntity
import com.game.mail.utils.UiUtils
import app.config.AppGlobals

internal class SearchEditorActionListener(private val owner: BrowserSearchFragment) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val chainUrl = (owner.binding as FragmentWalletWeb3BrowserSearchBinding).etSearch.text.toString()
            // The text is not trimmed, so input of " " counts as non-empty and is passed on.
            if (chainUrl.isNotEmpty()) {
                val entity = BrowserHistoryEntity()
                entity.url = chainUrl
                owner.onItemClick(entity)
            } else {
                UiUtils.showToast(AppGlobals.language.inputChainUrlTipStr)
            }
        }
        // Returning false leaves every action unconsumed, so the editor's default handling still
        // runs.
        return false
    }
}
