package com.game.mail.models.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.game.mail.R
import com.game.mail.base.BaseBindingActivity
import com.game.mail.databinding.ActivityWebBinding

/** Shows one web page (terms, privacy policy, FAQ) given by its url, under the given title. */
class WebActivity : BaseBindingActivity<ActivityWebBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_web

    override fun initViews(savedInstanceState: Bundle?) {
        title = intent.getStringExtra(INTENT_KEY_TITLE)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) = updateNavigation()
        }
        binding.webView.loadUrl(intent.getStringExtra(INTENT_KEY_URL) ?: "")
    }

    /** Shows the page's own title once it has one, else the title that the caller handed in. */
    fun updateNavigation() {
        title = binding.webView.title?.takeIf { it.isNotEmpty() } ?: intent.getStringExtra(INTENT_KEY_TITLE)
    }

    companion object {
        const val INTENT_KEY_URL = "url"
        const val INTENT_KEY_TITLE = "title"

        fun newIntent(context: Context, url: String, title: String?): Intent =
            Intent(context, WebActivity::class.java)
                .putExtra(INTENT_KEY_URL, url)
                .putExtra(INTENT_KEY_TITLE, title)
    }
}
