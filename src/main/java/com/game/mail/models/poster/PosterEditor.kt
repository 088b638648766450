package com.game.mail.models.poster

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import org.json.JSONObject

/**
 * The composer's body: an editable HTML page whose `RE` object runs the formatting commands that
 * the toolbar sends ("javascript:RE.setBold();" …) and hands each edit back to [html].
 */
@SuppressLint("SetJavaScriptEnabled")
class PosterEditor @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    /** The body as HTML; setting it shows it in the page. */
    var html: String
        get() = content
        set(value) {
            content = value
            exec("javascript:RE.setHtml(" + JSONObject.quote(value) + ");")
        }

    private var content = ""

    init {
        settings.javaScriptEnabled = true
        addJavascriptInterface(Bridge(), "PosterBridge")
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                exec("javascript:RE.setHtml(" + JSONObject.quote(content) + ");")
            }
        }
        loadDataWithBaseURL(null, PAGE, "text/html", "UTF-8", null)
    }

    /** Runs [script] (with or without its "javascript:" prefix) in the page. */
    fun exec(script: String) = evaluateJavascript(script.removePrefix("javascript:"), null)

    private inner class Bridge {
        @JavascriptInterface
        // The page already shows this content, so only the field changes.
        fun onInput(html: String) = post { content = html }
    }

    companion object {
        private const val PAGE = """<html><body><div id="editor" contenteditable="true" style="min-height:200px"></div><script>
var e = document.getElementById('editor');
function c(name, value) { document.execCommand(name, false, value || null); PosterBridge.onInput(e.innerHTML); }
var RE = {
  setHtml: function(h) { e.innerHTML = h; },
  setBold: function() { c('bold'); }, setItalic: function() { c('italic'); }, setUnderline: function() { c('underline'); },
  setJustifyLeft: function() { c('justifyLeft'); }, setJustifyCenter: function() { c('justifyCenter'); },
  setJustifyRight: function() { c('justifyRight'); }, setIndent: function() { c('indent'); },
  setOutdent: function() { c('outdent'); }, setBullets: function() { c('insertUnorderedList'); },
  setNumbers: function() { c('insertOrderedList'); }, undo: function() { c('undo'); }, redo: function() { c('redo'); },
  insertLink: function(url, title) { c('insertHTML', '<a href="' + url + '">' + title + '</a>'); }
};
e.oninput = function() { PosterBridge.onInput(e.innerHTML); };
</script></body></html>"""
    }
}
