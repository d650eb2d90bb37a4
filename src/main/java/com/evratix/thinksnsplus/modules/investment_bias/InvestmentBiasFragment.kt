/*
 * One step of an investment preference questionnaire, where business, industry and amount are
 * numbered 1 to 3. Two grids show the chosen tags and all remaining tags. A click sends an add or
 * delete request to the presenter, and the tag only moves between the two lists when addTagSuccess
 * or deleteTagSuccess is called. The right title button moves on to the next step and, after the
 * last one, opens the home screen.
 */
package com.evratix.thinksnsplus.modules.investment_bias

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.View
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.InvestmentBiasBean
import com.evratix.thinksnsplus.modules.home.HomeActivity
import com.evratix.thinksnsplus.utils.DragItemHelperCallBack
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import kotlinx.android.synthetic.main.fragment_edit_investment_bias.*

class InvestmentBiasFragment : TSFragment<InvestmentBiasContract.Presenter>(), InvestmentBiasContract.View {

    // The chosen grid's adapter is built on this same list, so changing it and then calling notify
    // updates the screen.
    override val mChoosedDatas = ArrayList<InvestmentBiasBean>()

    // Backing list of the lower grid, which holds the tags that are not yet chosen.
    private val allDatas: ArrayList<InvestmentBiasBean> = ArrayList()

    private var choosedAdapter: CommonAdapter<InvestmentBiasBean>? = null
    private var allAdapter: InvestmentBiasAdapter? = null

    private var choosedLayoutManager: GridLayoutManager? = null
    private var allLayoutManager: GridLayoutManager? = null

    private var currentCates: Int = CATES_BUSINESS // 当前是兴趣爱好中的哪一个问题，1业务，2行业，3金额

    override fun setCenterTitle(): String {
        return getString(R.string.investment_preference)
    }

    // The last step, money, shows "complete" and every other step shows "next".
    override fun setRightTitle(): String {
        return if (currentCates == CATES_MONEY) getString(R.string.complete) else getString(R.string.next)
    }

    // Step 1 opens step 2, and step 2 opens step 3; any value outside 1 to 3 does nothing.
    override fun setRightClick() {
        when (currentCates) {
            CATES_BUSINESS -> InvestmentBiasActivity.start(mActivity, CATES_INDUSTRY)
            CATES_INDUSTRY -> InvestmentBiasActivity.start(mActivity, CATES_MONEY)
            CATES_MONEY -> startActivity(Intent(mActivity, HomeActivity::class.java))
        }
    }

    // Both grids exist before initData, which runs after this, asks for their contents.
    override fun initView(rootView: View) {
        initChoosedList()
        initAllList()
        initTitles()
    }

    private fun initAllList() {
        allLayoutManager = GridLayoutManager(context, SPAN_COUNT)
        rv_all.layoutManager = allLayoutManager
        allAdapter = InvestmentBiasAdapter(context!!, allDatas)
        rv_all.adapter = allAdapter
        allAdapter!!.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // The selection is capped at eight: with 8 already chosen the click is ignored
                // without any message, while with 7 the request goes out and a success brings the
                // count to 8.
                if (mChoosedDatas.size >= 8) {
                    return
                }
                // The tag stays where it is until the presenter reports success.
                mPresenter.addTag(allDatas[position], position)
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }
        })
    }

    private fun initChoosedList() {
        choosedLayoutManager = GridLayoutManager(context, SPAN_COUNT)
        rv_choosed.layoutManager = choosedLayoutManager
        rv_choosed.setHasFixedSize(false)
        // The true makes the chosen grid show its delete icon.
        choosedAdapter = InvestmentBiasAdapter(context!!, mChoosedDatas, true)
        rv_choosed.adapter = choosedAdapter
        // Attaches DragItemHelperCallBack touch handling to the chosen grid only.
        val callBack = DragItemHelperCallBack()
        val helper = ItemTouchHelper(callBack)
        helper.attachToRecyclerView(rv_choosed)
        choosedAdapter!!.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // Any click on a chosen tag asks for it to be removed.
                mPresenter.deleteTag(mChoosedDatas[position],position)
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }

        })
    }

    private fun initTitles() {
        // 设置标题提示
        when (currentCates) {
            CATES_BUSINESS -> {
                tv_title_tip.text = getString(R.string.investment_bussiness_tip)
                tv_all_title.text = getString(R.string.choose_investment_bussiness_tip)
            }
            CATES_INDUSTRY -> {
                tv_title_tip.text = getString(R.string.investment_industry_tip)
                tv_all_title.text = getString(R.string.choose_investment_industry_tip)
            }
            CATES_MONEY -> {
                tv_title_tip.text = getString(R.string.investment_money_tip)
                tv_all_title.text = getString(R.string.choose_investment_money_tip)
            }
        }
    }

    override fun initData() {
        mPresenter.getDatas(currentCates)
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_edit_investment_bias
    }

    override fun updateAllInvestmentData(datas: List<InvestmentBiasBean>) {
        // Appends without clearing, so the list only holds one set of data if this is called once.
        allDatas.addAll(datas)
        allAdapter?.notifyDataSetChanged()
    }

    override fun updateUserInvestmentData(datas: List<InvestmentBiasBean>) {
        mChoosedDatas.addAll(datas)
        choosedAdapter?.notifyDataSetChanged()
    }

    override fun addTagSuccess(investmentBiasBean: InvestmentBiasBean, position: Int) {
        // This moves the passed bean, whatever its current index. The moved item goes to the
        // end of the chosen list.
        if (!allDatas.remove(investmentBiasBean)) {
            // If the bean is no longer in the list, nothing changes, so a duplicate success
            // callback cannot add it to the chosen list twice.
            return
        }
        mChoosedDatas.add(investmentBiasBean)
        choosedAdapter?.notifyDataSetChanged()
        allAdapter?.notifyDataSetChanged()
    }

    override fun deleteTagSuccess(investmentBiasBean: InvestmentBiasBean, position: Int) {
        // Mirrors addTagSuccess: a bean that is not chosen is ignored, and a removed one goes to
        // the end of the full list rather than back to its old place.
        if (!mChoosedDatas.remove(investmentBiasBean)) {
            return
        }
        allDatas.add(investmentBiasBean)
        choosedAdapter?.notifyDataSetChanged()
        allAdapter?.notifyDataSetChanged()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no step in the arguments, the screen starts at business (1).
        if (arguments != null) {
            currentCates = arguments!!.getInt(BUNDLE_INVESTMENT_CATES, CATES_BUSINESS)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    companion object {

        const val BUNDLE_INVESTMENT_CATES = "bundle_investment_cates"
        const val SPAN_COUNT = 3
        const val CATES_BUSINESS = 1
        const val CATES_INDUSTRY = 2
        const val CATES_MONEY = 3

        /**
         * The bundle may be null, and onCreate then keeps the default step.
         */
        fun newInstance(bundle: Bundle?): InvestmentBiasFragment {
            val fragment = InvestmentBiasFragment()
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun injectPresenter(fragment: InvestmentBiasFragment,mPresenter: InvestmentBiasContract.Presenter){
            fragment.mPresenter=mPresenter

        }
    }
}
