/*
 * Shows rich text or a web page in an embedded web view inside a TSFragment. newInstance packs the
 * title, content and display flags into the arguments. onCreate copies the content into a field,
 * initData runs setupEditor, and loadContent then either loads a URL or renders HTML. The
 * lifecycle overrides pause, resume and destroy the web view along with the fragment, and
 * showContent swaps the content later.
 */
package com.evratix.thinksnsplus.base.richText

import android.os.Bundle
import android.view.View
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor
import com.evratix.thinksnsplus.modules.register.rule.UserRuleContract
import kotlinx.android.synthetic.main.fragment_base_rich_text_display.*

/**
 * @Describe 富文本显示
 */
class BaseRichTextDisplayFragment : TSFragment<UserRuleContract.Presenter>(), TSRichTextEditor.AfterInitialLoadListener {
    var content: String? = ""

    override fun initData() {
        setupEditor()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getString with a default also returns the default when a null value was
            // stored, so newInstance(content = null) leaves content as an empty string.
            content = it.getString(BUNDLE_RICH_TEXT_CONTENT,"")
        }
    }

    override fun onDestroyView() {
        // The web view is destroyed before the base class tears down the view hierarchy.
        rt_view.destryWeb()
        super.onDestroyView()
    }

    override fun onPause() {
        rt_view.onPause()
        rt_view.pauseTimers() //小心這個！！！暫停整個 WebView 所有的布局、解析、JS。
        super.onPause()
    }

    override fun onResume() {
        rt_view.onResume()
        // This undoes pauseTimers from onPause; without it, the timers stay stopped after the
        // fragment comes back.
        rt_view.resumeTimers()
        super.onResume()
    }

    /**
     * 初始化编辑HTML
     */
    fun setupEditor() {
        // Empty or missing content returns here, before the listener is set or anything is loaded.
        if (content.isNullOrEmpty()){
            return
        }
        rt_view.setAfterInitialLoadListener(this@BaseRichTextDisplayFragment)
        // The video setting is applied only when the X5 extension is present; otherwise the call
        // is skipped.
        if (rt_view.getX5WebViewExtension() != null) {
            val data = Bundle()

            data.putBoolean("supportLiteWnd", false)
            rt_view.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
        loadContent()
    }



    private fun loadContent() {
        // This assumes content is non-null. The prefix test sends both http and https strings to
        // loadUrl, and any other string, such as a paragraph of markup, is rendered as HTML.
        if (content!!.startsWith("http")) {//链接就请求地址
            rt_view.visibility = View.VISIBLE
            rt_view.loadUrl(content!!)
        } else {
            rt_view.visibility = View.VISIBLE
            TSRichTextEditor.loadHtml(rt_view, content!!)
        }
    }

    // This reloads directly and skips setupEditor's empty check, so it relies on rt_view already
    // existing.
    fun showContent(content:String){
        this.content = content
        loadContent()
    }

    override fun onAfterInitialLoad(isReady: Boolean) {

    }

    override fun onLoadError(error: WebResourceError?) {

    }

    override fun getBodyLayoutId(): Int = com.evratix.thinksnsplus.R.layout.fragment_base_rich_text_display

    override fun setCenterTitle(): String = arguments?.getString(BUNDLE_RICH_TEXT_TITLE,"") ?: ""

    // getBoolean without a default gives false when the key is missing; the true fallback applies
    // only when arguments is null.
    override fun showToolbar(): Boolean = arguments?.getBoolean(BUNDLE_RICH_TEXT_SHOW_TOOLBAR) ?: true

    override fun showToolBarDivider(): Boolean = arguments?.getBoolean(BUNDLE_RICH_TEXT_SHOW_TOOLBAR)?:true

    override fun setUseSatusbar(): Boolean = arguments?.getBoolean(BUNDLE_RICH_TEXT_USE_STATUSBAR) ?: false


    companion object {
        const val BUNDLE_RICH_TEXT_TITLE = "bundle_rich_text_title"
        const val BUNDLE_RICH_TEXT_CONTENT = "bundle_rich_text_content"
        const val BUNDLE_RICH_TEXT_SHOW_TOOLBAR = "bundle_rich_text_show_toolbar"
        const val BUNDLE_RICH_TEXT_USE_STATUSBAR = "bundle_rich_text_use_statusbar"
        const val BUNDLE_RICH_TEXT_USE_SCROLL = "bundle_rich_text_use_scroll"

        fun newInstance(title:String? = "",content:String? = null,showToolbar:Boolean = true,userStatusbar:Boolean = false,useScroll:Boolean = true): BaseRichTextDisplayFragment {
            val fragment = BaseRichTextDisplayFragment()
            val bundle = Bundle().apply {
                putString(BUNDLE_RICH_TEXT_TITLE,title)
                putString(BUNDLE_RICH_TEXT_CONTENT,content)
                putBoolean(BUNDLE_RICH_TEXT_SHOW_TOOLBAR,showToolbar)
                putBoolean(BUNDLE_RICH_TEXT_USE_STATUSBAR,userStatusbar)
                putBoolean(BUNDLE_RICH_TEXT_USE_SCROLL,useScroll)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

}
