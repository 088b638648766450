/*
 * Lets the user rebuild the mnemonic by tapping shuffled words into empty input slots, and checks
 * each slot against the wallet's real word order. Two adapters share state. The input adapter
 * holds one slot per word plus the expected words. The original adapter shows a shuffled copy and
 * keeps a usedWords list that disables tapped words. Tapping an original word fills the first
 * empty slot. When a slot's word changes, that word leaves usedWords so it can be tapped again,
 * and the error label follows hasWrongWord after each change.
 */
package com.game.mail.models.wallet.mnemonics

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletMnemonicsVerifyBinding
import com.game.mail.extension.ViewExtensions
import com.game.mail.models.account.setting.MultiActionClickListener
import com.game.mail.models.wallet.WalletBaseFragment
import com.game.mail.models.wallet.db.entity.WalletEntity
import com.game.mail.models.wallet.transfer.ObserverAdapter
import app.config.AppGlobals

class MnemonicVerifyFragment : WalletBaseFragment<FragmentWalletMnemonicsVerifyBinding>() {
    val wallet = lazy {
        arguments?.getParcelable<WalletEntity>("BUNDLE_WALLET_ENTITY")
    }
    private val taskName by lazy {
        arguments?.getString("BUNDLE_TASK_NAME")?:""
    }
    private val mnemonicList by lazy {
        wallet.value?.mnemonicList() ?: emptyList()
    }

    private val verifyAdapter by lazy {
        // Only a copy is shuffled, so mnemonicList keeps the correct order that serves as the
        // expected words.
        val copyWords = mnemonicList.toMutableList()
        copyWords.shuffle()
        OriginalWordAdapter(copyWords, ::onOriginalMnemonicsClick, ::canAddWord)
    }

    private val wordAdapter: MnemonicWordAdapter by lazy {
        MnemonicWordAdapter(true)
    }

    /** The input slots, under the name that the confirm listener uses. */
    val mnemonicAdapter: MnemonicWordAdapter get() = wordAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet_mnemonics_verify
    }

    override fun initView() {
        applyActivityTheme(AppGlobals.language.getWalletBackupMnemonicsTitleStr(), onBack = { it.isEnabled = false })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The expected words must line up with the slots index for index. The slots start as one
        // empty string per mnemonic word, so hasWrongWord stays false until a slot is filled.
        wordAdapter.setExpectedWords(mnemonicList)
        wordAdapter.setWords(mnemonicList.map { "" })
        wordAdapter.onWordChanged = { _, word ->
            verifyAdapter.apply {
                // remove takes only the first match and indexOf finds the word's first position,
                // so the original item at that index is rebound and enabled again.
                if (usedWords.remove(word)) {
                    notifyItemChanged(words.indexOf(word))
                }
            }
            ViewExtensions.setVisible(binding.tvError, wordAdapter.hasWrongWord())
        }
        binding.rvInput.adapter = wordAdapter
        binding.rvOriginal.adapter = verifyAdapter
        binding.btnConfirm.setOnClickListener(MultiActionClickListener(this, 12))
    }

    // Puts the clicked original word into the first empty input slot
    private fun onOriginalMnemonicsClick(position: Int, word: String) {
        val adapter = wordAdapter
        run loop@{
            adapter.words.forEachIndexed { index, s ->
                if (s.isEmpty()) {
                    adapter.words[index] = word
                    adapter.notifyItemChanged(index)
                    // Leaves the run block after the first fill; without it, every empty slot
                    // would get the word. With slots [a, "", ""] the word lands at index 1, and
                    // with no empty slot nothing changes.
                    return@loop
                }
            }
        }
        ViewExtensions.setVisible(binding.tvError, wordAdapter.hasWrongWord())
    }

    private fun canAddWord(): Boolean {
        return !wordAdapter.hasWrongWord()
    }

    /** transfer.ObserverAdapter under the name that the confirm listener uses. */
    class ObserverDelegate<T>(delegate: (T) -> Unit) : Observer<T> by ObserverAdapter(delegate)

    // Returns to the pending task if there is one, otherwise to the wallet home
    class ConfirmClickHandler(private val fragment: MnemonicVerifyFragment) : (Boolean?) -> Unit {
        override fun invoke(result: Boolean?) {
            if (fragment.taskName.isNotEmpty()) {
                fragment.popWalletFragment()
            } else {
                fragment.showWalletHome()
            }
        }
    }
}
