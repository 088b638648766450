/*
 * Recycler adapter for mnemonic word slots, shown read-only or, when editable, checked against an
 * expected list. The words list is public: setWords fills it, and it can also be written directly
 * by index. Each bind colors a slot by comparing it with the expected word at the same index. Each
 * item's delete icon passes its clicks to TypedClickListener with code 10.
 */
package com.game.mail.models.wallet.mnemonics

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.game.mail.dialog.TypedClickListener
import com.game.mail.extension.ViewExtensions
import com.game.widget.ViewHolderFactory
import k1.ItemWalletMnemonicsBinding
import viewholder.CoinViewHolder

class MnemonicWordAdapter(val editable: Boolean = false) : RecyclerView.Adapter<CoinViewHolder<*>>() {
    val words = arrayListOf<String>()
    private val expectedWords by lazy {
        mutableListOf<String>()
    }
    var onWordChanged: ((Int, String) -> Unit)? = null
    fun setWords(list: List<String>) {
        words.clear()
        words.addAll(list)
        notifyDataSetChanged()
    }

    fun setExpectedWords(list: List<String>) {
        expectedWords.clear()
        expectedWords.addAll(list)
        notifyDataSetChanged()
    }

    /** True while a slot is still empty. */
    fun hasEmptyWord(): Boolean = words.any { it.isEmpty() }

    /**
     * Only filled slots can be wrong. Expected [a, b, c] with words [a, "", x] returns true
     * because of index 2, while [a, "", ""] returns false.
     */
    fun hasWrongWord(): Boolean {
        for ((index, expectedWord) in expectedWords.withIndex()) {
            val word = words.getOrElse(index) { "" }
            if (word.isNotEmpty() && word != expectedWord) {
                return true
            }
        }
        return false
    }

    override fun getItemCount(): Int {
        return words.size
    }

    override fun onBindViewHolder(holder: CoinViewHolder<*>, position: Int) {
        val word = words[position]
        val binding = holder.dataBinding as ItemWalletMnemonicsBinding
        binding.tvWord.text = word
        if (editable) {
            val expectedWord = expectedWords.getOrNull(position)?:""
            // An empty slot counts as incorrect when its expected word is non-empty, so it gets
            // the wrong-word color. It shows no delete icon, because the icon appears only for a
            // filled wrong word.
            val correct = expectedWord == word
            ViewExtensions.setVisible(binding.ivDelete, word.isNotEmpty() && !correct)
            binding.tvWord.setTextColor(Color.parseColor(if (correct) "#ff444559" else "#FFFF3030"))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinViewHolder<*> {
        val holder = ViewHolderFactory.create(parent, MnemonicItemInflater)
        val binding = holder.dataBinding as ItemWalletMnemonicsBinding
        binding.ivDelete.setOnClickListener(TypedClickListener(10, this, holder))
        return holder
    }
}
