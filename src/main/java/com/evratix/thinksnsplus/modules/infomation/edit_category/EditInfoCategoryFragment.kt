/*
 * Edits which info categories are the user's. Both grids show the two lists held in mContainer,
 * and they share those list objects. A tap moves a category from one list to the other, then
 * refreshes both grids. The right title sends the ids of my_cates to the presenter. On success the
 * fragment returns the whole container as the activity's result and closes.
 */
package com.evratix.thinksnsplus.modules.infomation.edit_category

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.infomation.InfoCategoriesBean
import com.evratix.thinksnsplus.data.beans.infomation.InfoCategoriesContainerBean
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.fragment_edit_info_category.*

/**
 * The user's info categories above the others: a tap moves a category between the two, the
 * right title saves the user's ones.
 */
class EditInfoCategoryFragment : TSFragment<EditInfoCategoryContract.Presenter>(), EditInfoCategoryContract.View {

    // Starts as an empty container and is replaced in onCreate if the arguments carry one. After
    // initView, its lists must stay the same objects, because the adapters hold them.
    private var mContainer = InfoCategoriesContainerBean()

    override fun getBodyLayoutId(): Int = R.layout.fragment_edit_info_category

    override fun setCenterTitle(): String = getString(R.string.info_edit_category)

    override fun setRightTitle(): String = getString(R.string.info_edit_complete)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getParcelable<InfoCategoriesContainerBean>(BUNDLE_INFO_CONTAINER)?.let { mContainer = it }
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // The my_cates grid moves its taps into more_cates and shows the delete mark. The
        // more_cates grid moves its taps back into my_cates.
        setupList(rv_my_cates, mContainer.my_cates, mContainer.more_cates, true)
        setupList(rv_more_cates, mContainer.more_cates, mContainer.my_cates, false)
    }

    override fun initData() {
        // The server is asked only when both lists are empty. A container with at least one
        // category in either list is used as it came in.
        if (mContainer.my_cates.isEmpty() && mContainer.more_cates.isEmpty()) {
            mPresenter.getCategories()
        }
    }

    private fun setupList(list: RecyclerView, from: ArrayList<InfoCategoriesBean>, to: ArrayList<InfoCategoriesBean>, mine: Boolean) {
        // Four chips per row.
        list.layoutManager = GridLayoutManager(context, 4)
        // from is the list this adapter shows, so changes made to it through the click handler
        // appear here after the notify.
        val adapter = object : BaseChannelChooseAdapter<InfoCategoriesBean>(context!!, R.layout.item_info_categorys, from) {
            override fun convert(holder: ViewHolder, item: InfoCategoriesBean, position: Int) {
                // as InvestmentBiasAdapter: the base binding shows parentName, a parsed category has only name
                item.parentName = item.name
                super.convert(holder, item, position)
                // The delete mark shows only in the user's own grid.
                holder.setVisible(R.id.iv_delete, if (mine) View.VISIBLE else View.GONE)
            }
        }
        adapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // The item is removed at the tapped position and appended to the end of the other
                // list. With my_cates [a, b, c], tapping position 1 leaves [a, c] and puts b last
                // in more_cates.
                to.add(from.removeAt(position))
                // Both grids are refreshed, because one list lost an item and the other gained
                // one.
                rv_my_cates.adapter?.notifyDataSetChanged()
                rv_more_cates.adapter?.notifyDataSetChanged()
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean = false
        })
        list.adapter = adapter
    }

    override fun setRightClick() {
        // Every category in my_cates must have an id, or the !! throws. An empty my_cates sends an
        // empty list.
        mPresenter.subscribeCategories(mContainer.my_cates.map { it.id!!.toInt() })
    }

    override fun updateCategories(container: InfoCategoriesContainerBean) {
        // The contents are copied into the existing lists. Replacing the list objects would leave
        // the adapters showing the old ones.
        mContainer.my_cates.clear()
        mContainer.my_cates.addAll(container.my_cates)
        mContainer.more_cates.clear()
        mContainer.more_cates.addAll(container.more_cates)
        rv_my_cates.adapter?.notifyDataSetChanged()
        rv_more_cates.adapter?.notifyDataSetChanged()
    }

    override fun subscribeSuccess() {
        // Sends back the container as it is now. The caller reads it from the
        // BUNDLE_INFO_CONTAINER extra.
        mActivity.setResult(Activity.RESULT_OK, Intent().putExtra(BUNDLE_INFO_CONTAINER, mContainer))
        mActivity.finish()
    }

    companion object {
        const val BUNDLE_INFO_CONTAINER = "bundle_info_container"

        fun newInstance(bundle: Bundle?): EditInfoCategoryFragment {
            val fragment = EditInfoCategoryFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
