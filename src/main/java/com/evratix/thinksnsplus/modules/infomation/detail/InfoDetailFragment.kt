/*
 * Shows one info and keeps it current. The fragment first renders the info it was given, then asks
 * the presenter to refetch it by id. Each later update, whether from the server or from a
 * favourite or like change, comes back through updateInfo. updateInfo also replaces mInfo, so the
 * next click works on the newest copy.
 */
package com.evratix.thinksnsplus.modules.infomation.detail

import android.os.Bundle
import android.view.View
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean
import com.evratix.thinksnsplus.modules.infomation.list.comment.pop.InfoCommentListActivity
import kotlinx.android.synthetic.main.fragment_info_detail.*

/**
 * One info: title, source and text, with its favourite, like and comments.
 */
class InfoDetailFragment : TSFragment<InfoDetailContract.Presenter>(), InfoDetailContract.View {

    // This is the same object the presenter changes in place on a favourite or like, before it
    // calls updateInfo.
    private lateinit var mInfo: InfoBean

    override fun getBodyLayoutId(): Int = R.layout.fragment_info_detail

    override fun setCenterTitle(): String = getString(R.string.info_detail)

    override fun showToolBarDivider(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The info must be present: if the fragment has no arguments, or the arguments lack
        // BUNDLE_INFO, the !! here throws.
        mInfo = arguments!!.getParcelable(BUNDLE_INFO)!!
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // The info that came in is rendered straight away, so the screen is filled before the
        // server reply arrives.
        updateInfo(mInfo)
        tv_info_collect.setOnClickListener { mPresenter.collectInfo(mInfo) }
        tv_info_like.setOnClickListener { mPresenter.likeInfo(mInfo) }
        tv_info_comment.setOnClickListener { InfoCommentListActivity.start(mActivity, mInfo) }
    }

    override fun initData() {
        // Runs after initView. When its result arrives, it replaces the info already shown.
        mPresenter.getInfo(mInfo.id)
    }

    override fun updateInfo(info: InfoBean) {
        // Later clicks pass this new object to the presenter, which reads its flags to decide
        // between adding and removing.
        mInfo = info
        tv_info_title.text = info.title
        // Nulls are dropped before joining. For example, from "A", author null and created_at "B"
        // give "A  B", with two spaces.
        tv_info_from.text = listOfNotNull(info.from, info.author, info.created_at).joinToString("  ")
        // Falls back to subject only when content is null. An empty content is kept.
        tv_info_content.text = info.content ?: info.subject
        tv_info_comment.text = getString(R.string.info_comment_count, info.comment_count)
        tv_info_like.text = getString(R.string.info_like_count, info.digg_count)
        tv_info_like.isSelected = info.has_like
        // The favourite label and its selected state both come from has_collect, so they always
        // agree.
        tv_info_collect.setText(if (info.has_collect) R.string.info_collected else R.string.info_collect)
        tv_info_collect.isSelected = info.has_collect
    }

    companion object {
        const val BUNDLE_INFO = "bundle_info"

        fun newInstance(bundle: Bundle?): InfoDetailFragment {
            val fragment = InfoDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
