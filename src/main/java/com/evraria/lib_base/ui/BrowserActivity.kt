/*
 * Single-page web viewer. start packs a url and a title flag into the intent, and onCreate reads
 * them back. It then sets the title bar's visibility, copies page titles into it and loads the
 * url.
 */
package com.evraria.lib_base.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.evraria.lib_base.R

/**
 * Loads one url; the flag given to start shows or hides the page's title above it.
 */
class BrowserActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        // A missing flag counts as false, so the title bar is hidden by default.
        tvTitle.visibility = if (intent.getBooleanExtra(KEY_SHOW_TITLE, false)) View.VISIBLE else View.GONE
        val webView = findViewById<WebView>(R.id.webView)
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                // Fires again for later pages too, so the text follows navigation inside the
                // WebView; a null title clears it.
                tvTitle.text = title
            }
        }
        // The url extra is required; an intent without it fails here on !!.
        webView.loadUrl(intent.getStringExtra(KEY_URL)!!)
    }

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_SHOW_TITLE = "showTitle"

        /**
         * The keys are private, so this is the way to build a matching intent.
         */
        fun start(context: Context, url: String, showTitle: Boolean) {
            context.startActivity(
                Intent(context, BrowserActivity::class.java)
                    .putExtra(KEY_URL, url)
                    .putExtra(KEY_SHOW_TITLE, showTitle)
            )
        }
    }
}
