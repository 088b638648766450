/*
 * Lets the user pick the app language from a list parsed from the "LANGUAGE_ARRAY" preference, or
 * from LANGUAGES when that list is empty, plus a separate default row. LanguageAdapter shows the
 * pairs. Its click callback hides the default tick and asks the view model to switch, and the
 * chosen code is stored under "language" once that LiveData emits. The language read when the
 * activity is built is compared with the saved one in onDestroy, and a MailRefreshEvent is posted
 * on "SwitchLanguageEvent" only if they differ.
 */
package com.game.mail.models.language

import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.game.mail.R
import com.game.mail.base.BaseBindingActivity
import com.game.mail.databinding.ActivityLanguageBinding
import com.game.mail.dialog.CallbackClickListener
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.utils.PrefsHelper
import app.config.LANGUAGES
import app.config.getSavedLanguage
import event.MailRefreshEvent
import org.json.JSONArray
import org.json.JSONObject

class LanguageActivity : BaseBindingActivity<ActivityLanguageBinding>() {
    companion object {
        const val defaultValue: Int = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_language
    }

    /**
     * Read once when the activity is constructed, before any choice, so onDestroy has the starting
     * value to compare against.
     */
    private val savedLanguage = getSavedLanguage()

    override fun onDestroy() {
        // If the user chose nothing or chose the same code again, no refresh event is posted.
        if (savedLanguage != getSavedLanguage()) {
            LiveEventBus.get<Any?>("SwitchLanguageEvent").post(MailRefreshEvent())
        }
        super.onDestroy()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.titleBar.setOnBackClickListener { finish() }
        // A null value from languageStr sets null text, which leaves the default row's label
        // blank.
        viewModel.languageStr.observe(this) {
            binding.layoutDefault.tvName.text = it?.followSystemStr
        }
        // A language list stored in the preferences takes precedence over the built-in one
        val languageArray = PrefsHelper.getString("LANGUAGE_ARRAY", "")
        // An empty preference skips parsing, and an empty JSON array falls back to LANGUAGES
        // through the length check below.
        val jsonArray = if (languageArray.isEmpty()) null else JSONArray(languageArray)
        val languages: List<Pair<String, String>> = if (jsonArray != null && jsonArray.length() != 0) {
            val list = ArrayList<Pair<String, String>>()
            for (index in 0 until jsonArray.length()) {
                val jsonObject: JSONObject = jsonArray.getJSONObject(index)
                // Each entry needs string keys "name" and "language", and getString throws if
                // either is missing; {"name":"English","language":"en"} becomes Pair("English",
                // "en").
                list.add(Pair(jsonObject.getString("name"), jsonObject.getString("language")))
            }
            list
        } else {
            LANGUAGES
        }
        val adapter = LanguageAdapter(languages) { _, _, item ->
            binding.layoutDefault.ivCheck.setVisibleOrGone(false)
            // The preference is written only once the LiveData from languageSwitch emits, but
            // the default tick is hidden straight away.
            viewModel.languageSwitch(item.second).observe(this) {
                PrefsHelper.putString("language", item.second, true)
            }
        }
        binding.layoutDefault.root.setOnClickListener(CallbackClickListener(1, adapter, this))
        binding.rvLanguage.adapter = adapter
        // An empty saved language means the default row is the current choice, so its tick shows
        // and no list row is marked.
        val currentLanguage = getSavedLanguage()
        if (currentLanguage.isNotEmpty()) {
            // indexOfFirst gives -1 when the saved code is not in the list, and -1 matches no row,
            // so nothing is ticked.
            val sel = languages.indexOfFirst { it.second == currentLanguage }
            // The adapter starts at -1, so the list is rebound only when a real selection differs
            // from it.
            if (adapter.selectedIndex != sel) {
                adapter.selectedIndex = sel
                adapter.notifyDataSetChanged()
            }
        } else {
            binding.layoutDefault.ivCheck.setVisibleOrGone(true)
        }
    }
}
