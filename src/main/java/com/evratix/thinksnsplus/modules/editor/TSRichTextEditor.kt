package com.evratix.thinksnsplus.modules.editor

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import java.io.File

/**
 * The rich text (HTML) view, on the X5 web view. Its companion also keeps the last text written in
 * the editor (TSEditorActivity): the HTML and a picture of it, until clearCache.
 */
class TSRichTextEditor @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    interface AfterInitialLoadListener {
        fun onAfterInitialLoad(isReady: Boolean)

        fun onLoadError(error: WebResourceError?)
    }

    private var afterInitialLoadListener: AfterInitialLoadListener? = null

    init {
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                afterInitialLoadListener?.onAfterInitialLoad(true)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                afterInitialLoadListener?.onLoadError(error)
            }
        }
    }

    fun setAfterInitialLoadListener(listener: AfterInitialLoadListener) {
        afterInitialLoadListener = listener
    }

    /**
     * Takes the view out of its parent and frees it; it is not used again.
     */
    fun destryWeb() {
        (parent as? ViewGroup)?.removeView(this)
        destroy()
    }

    companion object {
        private const val CONTENT_FILE = "ts_rich_text_editor.html"
        private const val IMAGE_FILE = "ts_rich_text_editor.png"

        fun loadHtml(view: TSRichTextEditor, html: String?) {
            view.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        }

        /**
         * Keeps what the editor wrote: the HTML and the picture of it.
         */
        fun saveCache(context: Context, content: String, imageBytes: ByteArray) {
            File(context.cacheDir, CONTENT_FILE).writeText(content)
            File(context.cacheDir, IMAGE_FILE).writeBytes(imageBytes)
        }

        /**
         * The HTML the editor wrote last, null when there is none.
         */
        fun getContent(context: Context): String? {
            val file = File(context.cacheDir, CONTENT_FILE)
            return if (file.exists()) file.readText() else null
        }

        /**
         * The picture (PNG) of what the editor wrote last, empty when there is none.
         */
        fun getImageBytes(context: Context): ByteArray {
            val file = File(context.cacheDir, IMAGE_FILE)
            return if (file.exists()) file.readBytes() else ByteArray(0)
        }

        fun clearCache(context: Context) {
            File(context.cacheDir, CONTENT_FILE).delete()
            File(context.cacheDir, IMAGE_FILE).delete()
        }
    }
}
