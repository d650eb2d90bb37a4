/*
 * Shows the details of one cooperation entry. initView reads the bean and the needRequest flag
 * from the arguments and sets up the list. initData shows the bean at once unless needRequest is
 * set, then always asks the presenter to reload it by id. The presenter's success callback
 * replaces mCooperation and shows it again. Each time the info is shown, the items list shared
 * with the recycler adapter is rebuilt, and the intro and resource blocks are shown or hidden by
 * org_type.
 */
package com.evratix.thinksnsplus.modules.cooperation_agency.detail

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.cooperation_agency.CooperationBean
import com.evratix.thinksnsplus.data.beans.project.ProjectDetailItemBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.fragment_cooperation_detail.*

open class CooperationDetailFragment : TSFragment<CooperationDetailContract.Presenter>(), CooperationDetailContract.View {

    private lateinit var mCooperation: CooperationBean
    private var needRequest: Boolean = false
    private lateinit var mAdapter: CommonAdapter<ProjectDetailItemBean>
    // mAdapter owns this list, and buildDetailItems clears and refills it in place, so it must not
    // be reassigned after setupRecycler.
    private var items: ArrayList<ProjectDetailItemBean> = ArrayList()
    private var ready: Boolean = true

    override fun getBodyLayoutId(): Int = R.layout.fragment_cooperation_detail

    override fun getCooperationDataSuccess(data: CooperationBean) {
        mCooperation = data
        showCooperationInfo()
    }

    override fun initData() {
        super.initData()
        // With needRequest set, nothing is shown until the request returns; otherwise the passed
        // bean is shown first and replaced when the response arrives. This needs initView to have
        // set mCooperation already.
        if (!needRequest) {
            showCooperationInfo()
        }
        mPresenter.getCoperationDataById(mCooperation.id)
    }

    override fun initView(rootView: View) {
        super.initView(rootView)

        arguments?.let {
            // A missing bean fails here, because every later render reads mCooperation.
            mCooperation = it.getParcelable(BUNDLE_PROJECT_DATA) ?: throw IllegalArgumentException("project data not be null!")
            needRequest = it.getBoolean(BUNDLE_NEED_REQUEST)
        }
        setupRecycler()
    }

    private fun setupRecycler() {
        block2.layoutManager = LinearLayoutManager(context)
        mAdapter = object : CommonAdapter<ProjectDetailItemBean>(context, R.layout.proect_detail_item, items) {
            override fun convert(holder: ViewHolder, bean: ProjectDetailItemBean, pos: Int) {
                // Hides the divider only under the last row; with five rows, position 4 gets
                // INVISIBLE, so its space is kept.
                holder.setVisible(R.id.v_line, if (pos == items.size - 1) View.INVISIBLE else View.VISIBLE)
                holder.setText(R.id.tv_des, bean.des)
                holder.setText(R.id.tv_content, bean.content)
            }
        }
        block2.adapter = mAdapter
    }

    private fun showCooperationInfo() {
        // buildDetailItems notifies mAdapter, so this must not run before setupRecycler.
        buildDetailItems()
        tv_intro.visibility = if (mCooperation.org_intro.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A null org_type does not count as funds, so the resource block stays visible.
        tv_block3_title.visibility = if (mCooperation.org_type?.startsWith("funds") == true) View.GONE else View.VISIBLE
        block3.visibility = if (mCooperation.org_type?.startsWith("funds") == true) View.GONE else View.VISIBLE
        tv_intro.text = mCooperation.org_intro
        tv_project_title.text = mCooperation.name
        bindIntroBlocks(mCooperation)
    }

    private fun buildDetailItems() {
        items.clear()
        // Only an exact match on resource counts; any other or null org_type takes the funds
        // branch.
        val isResource = "resource" == mCooperation.org_type

        if (isResource) {
            items.add(ProjectDetailItemBean(getString(R.string.cooperaiton_type), getString(R.string.ziyuan_duijie)))
            items.add(ProjectDetailItemBean(getString(R.string.resource_type), mCooperation.res_type ?: ""))
            items.add(ProjectDetailItemBean(getString(R.string.suozai_area), mCooperation.location ?: ""))
        } else {
            items.add(ProjectDetailItemBean(getString(R.string.cooperaiton_type), getString(R.string.zijin_duijie)))
            items.add(ProjectDetailItemBean(getString(R.string.money_nature), mCooperation.funds_type ?: ""))
            items.add(ProjectDetailItemBean(getString(R.string.means_of_transaction), mCooperation.trade_mode ?: ""))
            // Null bounds become empty strings, e.g. a min of 10 and a null max give "10~"
            // followed by the fixed unit suffix.
            val s1 = (mCooperation.trade_scale_min ?: "") + "~" + (mCooperation.trade_scale_max ?: "") + " 万元"
            items.add(ProjectDetailItemBean(getString(R.string.transaction_scale2), s1))
        }

        // These two rows are added after either branch, so resources get five rows and funds get
        // six.
        items.add(ProjectDetailItemBean(getString(R.string.focus_area), mCooperation.industry ?: ""))
        items.add(ProjectDetailItemBean(getString(R.string.project_crycle), mCooperation.cycle))
        mAdapter.notifyDataSetChanged()
    }

    override fun showToolbar(): Boolean = true

    override fun setUseSatusbar(): Boolean = false

    override fun setUseShadowView(): Boolean = false

    override fun showToolBarDivider(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun bindIntroBlocks(bean: CooperationBean) {
        block3.text = bean.res_intro
        block4.text = bean.demand
    }

    companion object {

        const val BUNDLE_PROJECT_DATA = "bundle_project_data"
        const val BUNDLE_NEED_REQUEST = "bundle_need_request"

        fun newInstance(bundle: Bundle?): CooperationDetailFragment {
            val fragment = CooperationDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
