/*
 * Opens a text editor on the HTML passed to start and, on complete, stores the edited text through
 * TSRichTextEditor and returns RESULT_OK. The launch extras become the fragment's arguments, which
 * supply the title and the initial HTML. The result Intent itself is empty, so the caller reads
 * the HTML and its PNG picture back with TSRichTextEditor.getContent and getImageBytes. An empty
 * editor clears that cache instead of saving.
 */
package com.evratix.thinksnsplus.modules.editor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.Html
import android.view.View
import com.evratix.baseproject.base.TSActivity
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.thinksnsplus.R
import kotlinx.android.synthetic.main.fragment_ts_editor.*
import java.io.ByteArrayOutputStream

/**
 * The rich text editor: it opens with the given HTML and, on complete, keeps what was written
 * (TSRichTextEditor.getContent / getImageBytes) and answers RESULT_OK.
 */
class TSEditorActivity : TSActivity<IBasePresenter, TSEditorFragment>() {

    override fun getFragment(): TSEditorFragment {
        val fragment = TSEditorFragment()
        // The fragment reads BUNDLE_TITLE and BUNDLE_CONTENT from its arguments, so the launch
        // extras are passed straight through.
        fragment.arguments = intent.extras
        return fragment
    }

    override fun componentInject() {
    }

    companion object {
        const val BUNDLE_CONTENT = "bundle_editor_content"
        const val BUNDLE_TITLE = "bundle_editor_title"

        /**
         * content may be null, and the editor then opens blank.
         */
        fun start(activity: Activity, requestCode: Int, content: String?, title: String) {
            val intent = Intent(activity, TSEditorActivity::class.java)
            intent.putExtra(BUNDLE_CONTENT, content)
            intent.putExtra(BUNDLE_TITLE, title)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}

class TSEditorFragment : TSFragment<IBasePresenter>() {

    override fun getBodyLayoutId(): Int = R.layout.fragment_ts_editor

    override fun setCenterTitle(): String = arguments?.getString(TSEditorActivity.BUNDLE_TITLE) ?: ""

    override fun setRightTitle(): String = getString(R.string.complete)

    override fun initView(rootView: View) {
        super.initView(rootView)
        mToolbarRight.setTextColor(ContextCompat.getColor(requireContext(), R.color.themeColor))
        val content = arguments?.getString(TSEditorActivity.BUNDLE_CONTENT)
        // Null or empty HTML leaves the editor blank instead of being parsed.
        if (!content.isNullOrEmpty()) {
            et_editor_content.setText(Html.fromHtml(content))
        }
    }

    /**
     * Keeps the text as HTML with a picture of it (nothing when the text is empty) and closes.
     */
    override fun setRightClick() {
        // Blank text, including whitespace only, deletes both cached files. After that, getContent
        // returns null and getImageBytes returns an empty array.
        if (et_editor_content.text.isNullOrBlank()) {
            TSRichTextEditor.clearCache(requireContext())
        } else {
            // Each side is at least 1 pixel because createBitmap rejects a zero width or height.
            // For example, a view still measuring 0 by 0 yields a 1 by 1 bitmap.
            val bitmap = Bitmap.createBitmap(Math.max(et_editor_content.width, 1), Math.max(et_editor_content.height, 1), Bitmap.Config.ARGB_8888)
            et_editor_content.draw(Canvas(bitmap))
            val image = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, image)
            TSRichTextEditor.saveCache(requireContext(), Html.toHtml(et_editor_content.text), image.toByteArray())
        }
        mActivity.setResult(Activity.RESULT_OK, Intent())
        mActivity.finish()
    }
}
