/*
 * Shows a searchable country list. Codes from the view model are sorted with CountryComparator,
 * kept in countryList, and copied into the adapter's items. Every text change in the search box
 * goes to CountryFilter. The side character index scrolls to the first shown row whose group,
 * taken from the zh or en details depending on isChinese, starts with the touched character.
 */
package com.game.mail.models.local

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.game.mail.R
import com.game.mail.base.BaseBindingActivity
import com.game.mail.databinding.ActivityLocalBinding
import com.game.widget.CharIndexView
import app.config.isChineseLocale

class LocalActivity : BaseBindingActivity<ActivityLocalBinding>() {

    companion object {
        const val defaultValue: Int = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_local
    }

    /**
     * Evaluated once on first use, so the zh or en choice stays fixed while the activity lives.
     */
    val isChinese by lazy { isChineseLocale() }
    /**
     * Holds the full sorted list, while adapter.items receives a copy of its elements for display.
     */
    val countryList by lazy { ArrayList<CountryCodeBean>() }

    val adapter by lazy {
        CountryCodeAdapter(SetResultAndFinishAction(this))
    }
    val comparator by lazy {
        CountryComparator(this)
    }
    private val filter by lazy {
        CountryFilter(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.titleBar.setOnBackClickListener { finish() }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Null text is filtered as an empty string.
                filter.filter(s?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etSearch.setOnEditorActionListener(EditorActionListener(this))
        binding.rvCountry.adapter = adapter
        binding.charIndexView.setOnCharIndexChangedListener(object : CharIndexView.OnCharIndexChangedListener {
            override fun onCharChanged(c: Char) {
                // Scans the rows currently shown, so after a search only matching rows can be
                // jumped to.
                adapter.items.forEachIndexed { index, countryCodeBean ->
                    val countryDetailBean =
                        if (isChinese) countryCodeBean.zh else countryCodeBean.en
                    // group[0] throws if a country's group is an empty string.
                    if (countryDetailBean.group[0] == c) {
                        (binding.rvCountry.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                            index,
                            0
                        )
                        // Stops at the first match, so the scroll target is the earliest row in
                        // sorted order whose group starts with that character.
                        return
                    }
                }
            }

            override fun onIndexReleased() {
            }
        })
        // Each emission replaces both lists wholesale and rebinds the whole adapter.
        viewModel.loadCountryCodes().observe(this) {
            // sortedWith returns a new list and leaves the emitted one unchanged.
            val values = it.sortedWith(comparator)
            countryList.clear()
            countryList.addAll(values)
            adapter.items.clear()
            adapter.items.addAll(countryList)
            adapter.notifyDataSetChanged()
        }
    }
}
