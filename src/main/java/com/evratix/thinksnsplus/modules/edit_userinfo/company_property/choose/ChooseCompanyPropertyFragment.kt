/*
 * Shows company properties as a single-choice list and returns the chosen name to the calling
 * activity. The starting selection comes from the arguments in onCreate. The adapter reads the
 * selection back through getChoosedData while binding rows, and item clicks replace it. Dagger
 * injection runs in initView before the base setup. The save action writes the selection into the
 * activity's intent and finishes with RESULT_OK.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.company_property.choose

import android.app.Activity
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.CompanyPropertyBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import javax.inject.Inject

/**
 * @Describe 选择公司属性-界面
 */
class ChooseCompanyPropertyFragment : TSListFragment<ChooseCompanyPropertyContract.Presenter,
        CompanyPropertyBean>(), ChooseCompanyPropertyContract.View, MultiItemTypeAdapter.OnItemClickListener {

    @Inject
    lateinit var mChooseCompanyPropertyPresenter: ChooseCompanyPropertyPresenter

    /**
     * Chosen names. This starts as the argument list if one exists; after any click it holds
     * exactly one name.
     */
    private var chosenData = arrayListOf<String>()

    override fun initView(rootView: View) {
        DaggerChooseCompanyPropertyPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .chooseCompanyPropertyPresenterModule(ChooseCompanyPropertyPresenterModule(this))
                .build()
                .inject(this)
        super.initView(rootView)
        mActivity.window.setBackgroundDrawableResource(R.color.white)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Takes the list under KEY_CHOOSED_DATAS as the starting selection; without it the
            // empty list stays.
            arguments!!.getStringArrayList(KEY_CHOOSED_DATAS)?.let { chosenData = it }
        }
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // 单选：先清空之前的选择
        if (chosenData.size > 0) {
            chosenData.clear()
        }
        // Example: with [A] chosen, tapping B leaves [B]; tapping B again still leaves [B].
        chosenData.add(mListDatas[position].name)
        refreshData()
    }


    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) = false

    override fun isNeedRefreshDataWhenComeIn() = true

    override fun sethasFixedSize() = true

    override fun setCenterTitle() = getString(R.string.input_company_property_hint)

    override fun setRightTitle() = getString(R.string.save)

    override fun setRightClick() {
        // The activity's launching intent is reused as the result, so its other extras go back
        // too, with KEY_CHOOSED_DATAS overwritten by the current selection.
        mActivity.intent.let {
            val bundle = Bundle()
            bundle.putStringArrayList(KEY_CHOOSED_DATAS, chosenData)
            it.putExtras(bundle)
            mActivity.setResult(Activity.RESULT_OK, it)
            mActivity.finish()
        }
    }

    override fun setUseStatusView() = false

    override fun getAdapter(): CommonAdapter<CompanyPropertyBean> {
        // The adapter shares mListDatas and gets this fragment as its view for reading the
        // selection.
        return ChooseCompanyPropertyAdapter(mActivity, mListDatas, this).apply {
            this.setOnItemClickListener(this@ChooseCompanyPropertyFragment)
        }
    }

    /**
     * Returns the live list, not a snapshot, so clicks show up on the next bind.
     */
    override fun getChoosedData() = chosenData

    override fun getItemDecorationSpacing() = 0F

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Used both for the names passed in and for the names returned.
         */
        const val KEY_CHOOSED_DATAS = "bundle_choosed_datas"

        /**
         * A null bundle leaves arguments null, and onCreate then keeps the empty selection.
         */
        fun newInstance(bundle: Bundle?): ChooseCompanyPropertyFragment {
            val fragment = ChooseCompanyPropertyFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
