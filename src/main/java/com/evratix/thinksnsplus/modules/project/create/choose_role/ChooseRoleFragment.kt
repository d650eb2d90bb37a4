/*
 * Shows a list of category names and finishes its activity with the tapped name as the result.
 * onCreate reads the category key and title from the arguments. The presenter reads the key
 * through type to load the rows. getAdapter registers this fragment as the click listener.
 * onItemClick puts the chosen name under KEY_CHOOSED_DATA, sets RESULT_OK and finishes the
 * activity.
 */
package com.evratix.thinksnsplus.modules.project.create.choose_role

import android.app.Activity
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.project.ProjectHomeTypesBean
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter

/**
 * @describe 选择项目角色界面
 */
class ChooseRoleFragment : TSListFragment<ChooseRoleContract.Presenter, ProjectHomeTypesBean>(), MultiItemTypeAdapter.OnItemClickListener, ChooseRoleContract.View {

    /**
     * Assigned only in onCreate, and only when arguments exist. Reading either field before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mType: String
    lateinit var mTitle: String

    override val type: String
        get() = mType

    override fun initView(rootView: View?) {
        super.initView(rootView)
        mActivity.window.setBackgroundDrawableResource(R.color.white)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Falls back to the project-role key and title when the arguments lack these entries.
            mType = arguments!!.getString(KEY_TYPE, "dzjc_project_roles")
            mTitle = arguments!!.getString(KEY_TITLE, getString(R.string.choose_myprojecg_role))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // Reuses the launch intent, so the result also carries the original bundle_type and
        // bundle_title extras next to the chosen name.
        val intent = mActivity.intent
        val bundle = Bundle()
        // position indexes mListDatas, which is the same list the adapter was built on, so the row
        // and the item match.
        bundle.putString(KEY_CHOOSED_DATA,mListDatas[position].name)
        intent.putExtras(bundle)
        mActivity.setResult(Activity.RESULT_OK, intent)
        mActivity.finish()
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        // Returning false leaves long presses unconsumed.
        return false
    }

    override fun setCenterTitle(): String {
       return mTitle
    }

    override fun getAdapter(): ChooseRoleAdapter {
        // The adapter shares mListDatas, so list updates made by the base fragment show up in this
        // adapter.
        val adapter = ChooseRoleAdapter(context!!, mListDatas)
        adapter.setOnItemClickListener(this@ChooseRoleFragment)
        return adapter
    }

    companion object {

        /**
         * Keys for the extras shared between start, onCreate and the result intent read by the
         * caller.
         */
        const val KEY_TYPE = "bundle_type"
        const val KEY_TITLE = "bundle_title"
        const val KEY_CHOOSED_DATA = "bundle_choosed_data"

        /**
         * The bundle may be null. In that case onCreate skips setting mType and mTitle.
         */
        fun newInstance(bundle:Bundle?): ChooseRoleFragment {
            val fragment = ChooseRoleFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
