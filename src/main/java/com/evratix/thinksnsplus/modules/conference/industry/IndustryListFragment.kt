/*
 * Lets the user pick one entry (single mode) or several (choose mode) from a list of names for a
 * given type, or type in a custom entry, and returns the choice to the host activity as its
 * result. onCreate reads the mode, any earlier choice, the filter flag, the list index and the
 * type from the arguments, then injects the presenter. initData asks the presenter for the names,
 * and the reply arrives in getIndustriesSuccess, which builds a three-column grid whose clicks
 * update selectedIndustry or choosedIndustries. The toolbar's right button checks these together
 * with the typed text and calls submitResult, which puts them into the intent and finishes the
 * activity. Custom entries are marked with id -1.
 */
package com.evratix.thinksnsplus.modules.conference.industry

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.conference.ConferenceIndustryBean
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import kotlinx.android.synthetic.main.fragment_choose_industry.*
import javax.inject.Inject

class IndustryListFragment : TSFragment<IndustryListContract.Presenter>(), IndustryListContract.View {

    /**
     * 是否是选择模式
     */
    private var chooseMode: Boolean = false
    /**
     * Current pick in single mode: set by a grid click, or replaced by a new id -1 entry built
     * from the typed text.
     */
    private var selectedIndustry: ConferenceIndustryBean? = null
    /**
     * Picks in choose mode, capped at 10 slots with the typed text counted as one; a typed entry
     * goes in at index 0 with id -1.
     */
    private var choosedIndustries: ArrayList<ConferenceIndustryBean> = ArrayList()
    /**
     * Grid data, appended to in getIndustriesSuccess; in filter mode an extra "全部" item is put
     * first.
     */
    private var industries: ArrayList<ConferenceIndustryBean> = ArrayList()
    /**
     * Filter mode hides the text field and lets the user submit with nothing selected.
     */
    private var isFilter = false
    /**
     * Read from the arguments and sent back unchanged in the result, but only in filter mode.
     */
    private var listIndex = 0

    /**
     * Goes to the repository through getType and picks the title and hint; stays "industries" when
     * the argument is missing or empty.
     */
    private var industryType: String = "industries"

    @Inject
    lateinit var presenter: IndustryListPresenter

    /**
     * Read by the presenter's getAllIndustry to choose which list to fetch.
     */
    override fun getType(): String {
        return industryType
    }

    override fun initData() {
        super.initData()
        // The grid is only built once this request succeeds.
        mPresenter.getAllIndustry()
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // The text field is pre-filled only with an earlier custom entry (id -1); in choose mode
        // that entry is looked for at index 0, where setRightClick puts it.
        if (!chooseMode) {
            selectedIndustry?.run {
                if (selectedIndustry?.id == -1) {
                    et_industry.setText(selectedIndustry?.name)
                }
            }
        } else {
            choosedIndustries.run {
                if (choosedIndustries.size > 0) {
                    if (choosedIndustries[0].id == -1) {
                        et_industry.setText(choosedIndustries[0].name)
                    }
                }
            }
        }
        mToolbarRight.setTextColor(ContextCompat.getColor(context!!, R.color.jingfu_bule))
        et_industry.visibility = if (isFilter) View.GONE else View.VISIBLE
        // Any other type keeps the layout's default hint, and only "industries" shows the top tip.
        when (industryType) {
            "transaction_type" -> {
                et_industry.setHint(R.string.add_other_type)
            }
            "resource_type" -> {
                et_industry.setHint(R.string.add_other_source)
            }
            "zj_properties" -> {
                et_industry.setHint(R.string.add_other_money)
            }
            "industries" -> {
                tv_top_tip.visibility = View.VISIBLE
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // Only the fields for the active mode are read; the others keep their defaults.
            chooseMode = this.getBoolean(KEY_CHOOSE_MODE, false)
            // 不是选择模式
            if (!chooseMode) {
                selectedIndustry = this.getParcelable(KEY_INDUSTRY)
                isFilter = this.getBoolean(KEY_IS_FILTER)
                listIndex = this.getInt(KEY_LIST_INDEX, 0)
            } else {
                choosedIndustries = this.getParcelableArrayList<ConferenceIndustryBean>(KEY_INDUSTRY_LIST) ?: ArrayList()
            }
            this.getString(KEY_INDUSTRY_TYPE)?.run {
                if (this.isNotEmpty()) {
                    industryType = this
                }
            }
        }
        // Injection runs after the arguments are read; the module hands this fragment to the
        // presenter as its view.
        DaggerIndustryListComponent.builder().appComponent(AppApplication.AppComponentHolder.getAppComponent()).industryListPresenterModule(IndustryListPresenterModule(this))
                .build().inject(this)
    }

    override fun setCenterTitle(): String {
        // Unknown types fall back to the industry title.
        return getString(when (industryType) {
            "industries" -> R.string.choose_industry
            "transaction_type" -> R.string.means_of_transaction
            "resource_type" -> R.string.source_type
            "zj_properties" -> R.string.money_nature
            else -> R.string.choose_industry
        })
    }

    /**
     * Single mode with empty text: filter mode submits even with no selection, otherwise a
     * selection is required. Single mode with text: the selection becomes a new id -1 entry named
     * after the text. Choose mode with empty text: at least one pick is required, and a custom
     * entry is dropped before submitting. Choose mode with text: any custom entry is replaced by
     * the typed one at index 0.
     */
    override fun setRightClick() {
        val content = et_industry.text.toString()
        if (!chooseMode) {
            if (content.isEmpty()) {
                if (isFilter) {
                    submitResult()
                } else {
                    selectedIndustry?.run {
                        submitResult()
                    } ?: showSnackWarningMessage("请选择一个行业，或者添加一个！")
                }
            } else {
                selectedIndustry = ConferenceIndustryBean()
                selectedIndustry?.run {
                    id = -1
                    name = et_industry.text.toString()
                    submitResult()
                }
            }
        } else {
            if (content.isEmpty()) {
                choosedIndustries?.run {
                    if (this.size == 0) {
                        showSnackWarningMessage("请选择行业，或者添加行业！")
                    } else {
                        // If several id -1 entries were present, only the last one found would be
                        // removed; the other branch keeps at most one.
                        var customIndustry: ConferenceIndustryBean? = null
                        for (industry in choosedIndustries) {
                            // 自定义的行业
                            if (industry.id == -1) {
                                customIndustry = industry
                            }
                        }
                        if (customIndustry != null) {
                            choosedIndustries.remove(customIndustry)
                        }
                        submitResult()
                    }
                }
            } else {
                ConferenceIndustryBean().run {
                    id = -1
                    name = et_industry.text.toString()
                    choosedIndustries.removeAll { it.id == -1 }
                    choosedIndustries.add(0, this)
                    submitResult()
                }
            }
        }
    }

    override fun setRightTitle(): String {
        return getString(R.string.submit)
    }

    /**
     * Counts typed text as one slot toward the 10-item cap used in onItemClick.
     */
    private fun hasTypedText(): Int {
        val content = et_industry.text.toString()
        if (content.isNullOrEmpty()) {
            return 0
        }
        return 1
    }

    override fun getIndustriesSuccess(data: List<String>?) {
        // Null data leaves the grid without an adapter.
        data?.run {
            this.forEach { name ->
                ConferenceIndustryBean().run {
                    this.name = name
                    industries.add(this)
                }
            }
            // Put at index 0 so it shows first; picking it in single mode returns this bean, which
            // has only a name, as the selection.
            if (isFilter) {
                ConferenceIndustryBean().run {
                    this.name = "全部"
                    industries.add(0, this)
                }
            }
            swipe_target.layoutManager = GridLayoutManager(context, 3)
            // Adds small spacing on all four sides of each cell.
            swipe_target.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View?, parent: RecyclerView, state: RecyclerView.State?) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.left = resources.getDimensionPixelOffset(R.dimen.spacing_small)
                    outRect.right = resources.getDimensionPixelOffset(R.dimen.spacing_small)
                    outRect.top = resources.getDimensionPixelOffset(R.dimen.spacing_small)
                    outRect.bottom = resources.getDimensionPixelOffset(R.dimen.spacing_small)
                }

            })
            IndustoryAdapter(context!!, industries, this@IndustryListFragment).run {
                // Mirrors chooseMode so the adapter knows whether several items can be marked.
                this.multiChoice = chooseMode
                swipe_target.adapter = this
                this.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
                    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                        return false
                    }

                    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                        if (chooseMode) {
                            var isChoosed = false
                            var sameName: ConferenceIndustryBean? = null
                            // Matching is by name, not by identity, so picks restored from the
                            // arguments are recognised as the same grid items and can be toggled
                            // off.
                            for (choosed in choosedIndustries) {
                                if (choosed.name == industries[position].name) {
                                    isChoosed = true
                                    sameName = choosed
                                    break
                                }
                            }
                            if (isChoosed && sameName != null) {
                                choosedIndustries.remove(sameName)
                            } else {
                                // Example: 9 picks and no typed text gives 9 + 0 < 10, so the pick
                                // is added; with typed text, 9 + 1 is not below 10, so it is
                                // refused.
                                if (choosedIndustries.size + hasTypedText() < 10) {
                                    choosedIndustries.add(industries[position])
                                } else {
                                    showSnackWarningMessage("最多选择10个类型")
                                }
                            }
                        } else {
                            selectedIndustry = industries[position]
                        }
                        // Redraws the whole grid so the selection marks follow the changed lists.
                        notifyDataSetChanged()
                        return
                    }
                })
            }
        }
    }

    override fun getChoosedIndustry(): ConferenceIndustryBean? {
        return selectedIndustry
    }

    /**
     * Returns the fragment's own list, not a copy.
     */
    override fun getChoosedIndustrys(): MutableList<ConferenceIndustryBean> {
        return choosedIndustries
    }

    /**
     * Submits at once; what goes into the result still depends on chooseMode.
     */
    override fun addIndustriesSuccess(data: ConferenceIndustryBean) {
        selectedIndustry = data
        submitResult()
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_choose_industry
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun setUseSatusbar(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reuses the activity's launching intent, adds the result for the current mode under the same
     * keys used for the arguments, sets RESULT_OK and finishes.
     */
    private fun submitResult() {
        val intent = mActivity.intent
        val bundle = Bundle()
        // 不是选择模式
        if (!chooseMode) {
            bundle.putParcelable(KEY_INDUSTRY, selectedIndustry)
            if (isFilter) {
                bundle.putInt(KEY_LIST_INDEX, listIndex)
            }
        } else {
            bundle.putParcelableArrayList(KEY_INDUSTRY_LIST, choosedIndustries)
        }
        intent.putExtras(bundle)
        mActivity.setResult(Activity.RESULT_OK, intent)
        mActivity.finish()
    }

    companion object {
        /**
         * These keys serve both as fragment arguments and as result extras.
         */
        const val KEY_INDUSTRY: String = "bundle_industry"
        // 选择模式，是选择单个行业还是选择多个行业
        const val KEY_CHOOSE_MODE: String = "bundle_choose_mode"
        const val KEY_INDUSTRY_LIST: String = "bundle_industry_list"
        const val KEY_IS_FILTER: String = "bundle_is_filter"
        const val KEY_LIST_INDEX: String = "bundle_list_index"
        const val KEY_INDUSTRY_TYPE: String = "bundle_industry_type"
        /**
         * A null bundle leaves every field at its default: single mode, no filter, type
         * "industries".
         */
        fun newInstance(bundle: Bundle?): IndustryListFragment {
            val fragment = IndustryListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
