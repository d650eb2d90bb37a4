/*
 * Shows a list of infos chosen by category, by search keyword or as the user's favourites, and
 * opens the detail of a tapped info. onCreate reads the type from the arguments and then builds
 * the component that injects the presenter. The presenter reads getInfoType and getSearchKeyWords
 * on each load to build its query, so setSearchKeyWords must be called before the load it should
 * affect.
 */
package com.evratix.thinksnsplus.modules.infomation.list

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean
import com.evratix.thinksnsplus.modules.infomation.detail.InfoDetailActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import javax.inject.Inject

/**
 * The infos of one category, of a search, or the user's favourites; a tap opens the detail.
 */
open class InfoListFragment : TSListFragment<InfoListContract.Presenter, InfoBean>(), InfoListContract.View,
        MultiItemTypeAdapter.OnItemClickListener {

    @Inject
    lateinit var mInfoListPresenter: InfoListPresenter

    /**
     * Stays 0 until onCreate reads the arguments. The presenter treats INFO_TYPE_COLLECT as
     * favourites and a positive value as a category id.
     */
    private var mInfoType = 0L
    private var mSearchKeyWords: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments give 0 through the elvis operator, and a missing key gives 0 from
        // Bundle.getLong. A fragment built without newInstance therefore loads with neither a
        // category nor the favourites filter.
        mInfoType = arguments?.getLong(BUNDLE_INFO_TYPE) ?: 0L
        DaggerInfoListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .infoListPresenterModule(InfoListPresenterModule(this))
                .build()
                .inject(this)
    }

    override fun showToolbar(): Boolean = false

    override fun isNeedRefreshDataWhenComeIn(): Boolean = true

    override fun getInfoType(): Long = mInfoType

    override fun getSearchKeyWords(): String? = mSearchKeyWords

    fun setSearchKeyWords(keyWords: String?) {
        mSearchKeyWords = keyWords
    }

    override fun getAdapter(): RecyclerView.Adapter<*> {
        val adapter = object : CommonAdapter<InfoBean>(context, R.layout.item_info, mListDatas) {
            override fun convert(holder: ViewHolder, info: InfoBean, position: Int) {
                holder.setText(R.id.tv_info_title, info.title)
                // listOfNotNull drops a null source or time. With both set the row reads "source
                // time", with one set only that value shows, and with neither the line is empty.
                holder.setText(R.id.tv_info_from, listOfNotNull(info.from, info.created_at).joinToString("  "))
            }
        }
        adapter.setOnItemClickListener(this)
        return adapter
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // Adapter positions also count the wrapper's header rows, so those are subtracted. With
        // one header, a tap at position 3 opens mListDatas[2].
        InfoDetailActivity.start(mActivity, mListDatas[position - mHeaderAndFooterWrapper.headersCount])
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean = false

    companion object {
        const val BUNDLE_INFO_TYPE = "bundle_categores_id"
        /**
         * The user's favourite infos (the favourites screen's page).
         */
        const val INFO_TYPE_COLLECT = -3L
        const val TYPE_COLLECT = "collection"

        /**
         * Stores infoType under BUNDLE_INFO_TYPE, the key that onCreate reads back.
         */
        fun newInstance(infoType: Long): InfoListFragment {
            val fragment = InfoListFragment()
            val bundle = Bundle()
            bundle.putLong(BUNDLE_INFO_TYPE, infoType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
