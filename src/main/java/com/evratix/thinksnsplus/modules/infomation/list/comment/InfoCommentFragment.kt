/*
 * Lists the comments of the info passed in the arguments and sends new ones. onCreate sets mInfo
 * before injection, and mInfo must be set before the presenter's first load reads getInfo. The
 * send button passes trimmed text to the presenter, which calls commentSent on success.
 */
package com.evratix.thinksnsplus.modules.infomation.list.comment

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_info_comment.*

/**
 * An info's comments in a sheet over the info, newest first, with a box to write one; a tap on
 * the dimmed part closes it.
 */
class InfoCommentFragment : TSListFragment<InfoCommentContract.Presenter, DynamicCommentBean>(), InfoCommentContract.View {

    @Inject
    lateinit var mInfoCommentPresenter: InfoCommentPresenter

    private lateinit var mInfo: InfoBean

    override fun getBodyLayoutId(): Int = R.layout.fragment_info_comment

    override fun showToolbar(): Boolean = false

    override fun isNeedRefreshDataWhenComeIn(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the arguments are null or hold no InfoBean under BUNDLE_SOURCE_DATA, so
        // callers must pass the info in newInstance's bundle.
        mInfo = arguments!!.getParcelable(BUNDLE_SOURCE_DATA)!!
        DaggerInfoCommentComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .infoCommentPresenterModule(InfoCommentPresenterModule(this))
                .build()
                .inject(this)
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // Closes the whole activity, not only this fragment.
        v_comment_outside.setOnClickListener { mActivity.finish() }
        tv_comment_send.setOnClickListener {
            // The text is trimmed, so text of only spaces is empty and is not sent. The box keeps
            // its text until commentSent clears it.
            val content = et_comment.text.toString().trim()
            if (content.isNotEmpty()) {
                mPresenter.sendComment(content)
            }
        }
    }

    override fun getInfo(): InfoBean = mInfo

    override fun getAdapter(): RecyclerView.Adapter<*> = object : CommonAdapter<DynamicCommentBean>(context, R.layout.item_info_comment, mListDatas) {
        override fun convert(holder: ViewHolder, comment: DynamicCommentBean, position: Int) {
            // A comment with no user sets a null name.
            holder.setText(R.id.tv_comment_user, comment.user?.name)
            holder.setText(R.id.tv_comment_content, comment.body)
        }
    }

    override fun commentSent(comment: DynamicCommentBean) {
        et_comment.setText("")
        DeviceUtils.hideSoftKeyboard(mActivity, et_comment)
        // Puts the new comment at index 0, matching newest first, and refreshData then redraws the
        // list.
        mListDatas.add(0, comment)
        refreshData()
    }

    companion object {
        const val BUNDLE_SOURCE_DATA = "bundle_source_data"

        /**
         * The bundle is used as given. It must hold the info under BUNDLE_SOURCE_DATA, or onCreate
         * throws.
         */
        fun newInstance(bundle: Bundle?): InfoCommentFragment {
            val fragment = InfoCommentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
