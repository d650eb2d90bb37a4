/*
 * Lists the chapters of one knowledge item on top of TSListFragment, with rows backed by the
 * shared mListDatas list. onCreate reads the KownledgeBean from the arguments. initView then
 * builds the Dagger component, requests the first page and shows the add-chapter button only to
 * the author. Chapter update events replace the matching row or append a new one. Each row shows
 * its sequence, title and status, and a tap opens the detail screen, with unpublished chapters
 * open only to the author. kownledgeBean must be set before getKownledgeId or kownledgeIdValue is
 * read, or both throw.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.recycleviewdecoration.CustomLinearDecoration
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.modules.kownledge.chapter.detail.ChapterDetailActivity
import com.evratix.thinksnsplus.modules.kownledge.chapter.publish.PublishChapterActivity
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailContainerFragment
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.simple.eventbus.Subscriber
import rx.functions.Action1

/**
 * @Describe 章节列表
 */
class ChapterListFragment : TSListFragment<ChapterListContract.Presenter, ChapterBean>(), ChapterListContract.View, KownledgeDetailContainerFragment.RefreshListener {

    /**
     * Set by the inject call on the component built in initView.
     */
    @Inject
    lateinit var mKownledgeListPresenter: ChapterListPresenter
    /**
     * Stays null if no arguments were given; the id getters then throw.
     */
    private var kownledgeBean: KownledgeBean? = null

    /**
     * Searches mListDatas by id and replaces the first match, refreshing only that row; otherwise
     * it appends. For example, with 3 rows and an unknown id, the chapter goes to index 3 and
     * notifyItemRangeInserted(3, 1) is called.
     */
    @Subscriber(tag = "event_update_chapter_list")
    private fun updChapters(chapterBean: ChapterBean) {
        var index: Int? = null
        for (i in 0 until mListDatas.size) {
            if (mListDatas[i].id == chapterBean.id) {
                index = i
                break
            }
        }

        if (index != null) {
            mListDatas[index] = chapterBean
            refreshData(index)
        } else {
            mListDatas.add(chapterBean)
            notifyItemRangeInserted(mListDatas.size - 1, 1)
        }
    }
    override fun useEventBus(): Boolean = true
    override fun getKownledgeId(): Long {
        return this.kownledgeIdValue!!
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // activity!! throws if the fragment is not attached.
        activity!!.window.setBackgroundDrawableResource(com.evratix.thinksnsplus.R.color.white)

        // The component gets this fragment as the view and is built before the first data request
        // below.
        DaggerChapterListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .chapterListPresenterModule(ChapterListPresenterModule(this))
                .build()
                .inject(this)

        // Loads the first page, starting from DEFAULT_PAGE_MAX_ID.
        mPresenter.requestNetData(DEFAULT_PAGE_MAX_ID, false)
        val author_id: Long? = kownledgeBean?.author_id
        val knowledge: KownledgeBean? = kownledgeBean
        val tvAddChapter: TextView = requireView().findViewById(com.evratix.thinksnsplus.R.id.tv_add_chapter)
        // The button is shown only when the bean exists, its author_id is not 0 and it equals the
        // current user id. For example, author 42 with user 42 shows it; author 0 hides it even
        // for user 0.
        if (((author_id == null) || (author_id != 0L)) && ((knowledge != null) && (knowledge.author_id == AppApplication.getMyUserId()))) {
            tvAddChapter.visibility = View.VISIBLE
        } else {
            tvAddChapter.visibility = View.GONE
        }
        // throttleFirst drops taps that come less than one second after the last accepted one; the
        // knowledge id passed on may be null.
        RxView.clicks(requireView().findViewById(com.evratix.thinksnsplus.R.id.tv_add_chapter)).throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Action1<Void> {
            override fun call(v: Void?) {
                PublishChapterActivity.start(getContext(), kownledgeBean?.id, null);
            }
        })
    }

    override fun onBackPressed() {
        setLeftClick()
    }

    override fun setQueryChapterStatus(): Int? = null

    override fun showToolbar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Parcelable arguments are kept when the fragment is recreated, so the bean is
            // restored here each time.
            kownledgeBean = arguments!!.getParcelable(KOWNLEDGE_BUNDLE_KEY)
        }
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun onRefresh() {
        // Called through RefreshListener; it reloads from the first page, and the safe call skips
        // the request if mPresenter is null.
        mPresenter?.requestNetData(DEFAULT_PAGE_MAX_ID, false)
    }

    override fun isRefreshEnable(): Boolean = false

    override fun setEmptView(): Int {
        // 空视图图片上移 250dp
        val iemptView = mEmptyView.imageContainerView
        // Changes the existing layout params in place, keeping the left, right and bottom margins;
        // only the top margin becomes negative.
        val params = iemptView.layoutParams as RelativeLayout.LayoutParams
        params.setMargins(params.leftMargin, ConvertUtils.dp2px(context!!, -250f), params.rightMargin, params.bottomMargin)
        return com.evratix.thinksnsplus.R.mipmap.img_default_nothing
    }

    override fun getAdapter(): CommonAdapter<ChapterBean> {
        // The adapter wraps mListDatas itself, so the changes made in updChapters appear once the
        // matching notify call runs.
        return object : CommonAdapter<ChapterBean>(context, com.evratix.thinksnsplus.R.layout.item_kown_section, mListDatas) {
            override fun convert(holder: ViewHolder, chapterBean: ChapterBean, position: Int) {
                val tv: TextView = holder.getView(com.evratix.thinksnsplus.R.id.tv_section)
                val status = holder.getTextView(com.jingfu1.jingfuxinghuo.R.id.tv_status)
                val publishedChapterStatus: String
                // The text is the formatted chapter_sort string for the sequence, then a space,
                // then the title.
                tv.text = getString(com.evratix.thinksnsplus.R.string.chapter_sort, chapterBean.sequence) + " " + chapterBean.title

                // A published chapter gets an enabled label with the free text, hidden when it has
                // paid content. An unpublished chapter always shows a disabled label with the
                // un_publish text.
                if (chapterBean.published) {
                    status.isEnabled = true
                    publishedChapterStatus = getString(com.evratix.thinksnsplus.R.string.free)
                    status.text = publishedChapterStatus
                    // A null has_paid_content counts as no paid content, so the label stays
                    // visible.
                    if ((chapterBean.has_paid_content != null) && (chapterBean.has_paid_content)) {
                        status.visibility = View.GONE

                    } else {
                        status.visibility = View.VISIBLE

                    }
                } else {
                    publishedChapterStatus = getString(com.evratix.thinksnsplus.R.string.un_publish)
                    status.text = publishedChapterStatus
                    status.visibility = View.VISIBLE
                    status.isEnabled = false
                }

                // A new throttled click subscription is made each time a row is bound.
                RxView.clicks(holder.convertView).throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Action1<Void> {
                    override fun call(v: Void?) {
                        // 未发布的章节只有作者本人可以查看
                        if (!chapterBean.published && (kownledgeBean?.author_id == 0L || kownledgeBean?.author_id != AppApplication.getMyUserId())) {
                            // A null bean gives a null author id, which never equals the user id,
                            // so unpublished chapters are blocked then as well.
                            return
                        }
                        ChapterDetailActivity.start(getContext()!!, chapterBean);
                    }
                })
            }
        }
    }

    override fun sethasFixedSize(): Boolean = true

    override fun getItemDecoration(): CustomLinearDecoration {
        // The divider height comes from divider_line, with the same spacing_mid inset at the start
        // and end.
        val mDivideHeight = resources.getDimensionPixelSize(com.evratix.thinksnsplus.R.dimen.divider_line)
        val mDivideMarginStart = resources.getDimensionPixelSize(com.evratix.thinksnsplus.R.dimen.spacing_mid)
        val mDivideMarginEnd = resources.getDimensionPixelSize(com.evratix.thinksnsplus.R.dimen.spacing_mid)
        return CustomLinearDecoration(0, mDivideHeight, mDivideMarginStart, mDivideMarginEnd, ContextCompat.getDrawable(context!!, com.evratix.thinksnsplus.R.drawable.shape_recyclerview_grey_divider))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The !! throws when kownledgeBean is null; getKownledgeId applies !! again to the id.
     */
    val kownledgeIdValue: Long?
        get() = kownledgeBean!!.id

    override fun getBodyLayoutId(): Int {
        return com.evratix.thinksnsplus.R.layout.fragment_chapter_list
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    companion object {
        /**
         * Shared by newInstance when it writes the bean and by onCreate when it reads it.
         */
        const val KOWNLEDGE_BUNDLE_KEY = "bundle_data_kownledge"
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_CHAPTER = 1

        /**
         * The bean is stored in the fragment arguments rather than a field, so it survives
         * recreation and is read back in onCreate.
         */
        fun newInstance(kownledgeBean: KownledgeBean): ChapterListFragment {
            val chapterListFragment = ChapterListFragment()
            val bundle = Bundle()
            bundle.putParcelable(KOWNLEDGE_BUNDLE_KEY, kownledgeBean)
            chapterListFragment.arguments = bundle
            return chapterListFragment
        }
    }
}
