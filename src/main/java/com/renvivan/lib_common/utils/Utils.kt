/*
 * Opens a screen that shows given content in a WebView, titled from the intent; startWebActivity
 * stores the title and content under the extra keys WebActivity reads.
 */
package com.renvivan.lib_common.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import com.blankj.utilcode.util.Utils.getApp

object Utils {
    fun startWebActivity(title: String, content: String, isHtml: Boolean, isFordward: Boolean) = getApp().run {
        startActivity(Intent(this, WebActivity::class.java).putExtra("title", title).putExtra("content", content)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

class WebActivity: Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title")
        // Content is always rendered as HTML and must be present, since the extra is asserted
        // non-null.
        setContentView(WebView(this).apply { loadDataWithBaseURL(null, intent.getStringExtra("content")!!, "text/html", null, null) })
    }
}
