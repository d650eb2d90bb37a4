/*
 * An address form opened for a result. The activity passes its own intent extras to the fragment,
 * and the fragment fills four fields from them. The toolbar's right button packs the trimmed
 * fields into a GoodsAddressBean, sets it as the result and finishes.
 */
package com.evratix.thinksnsplus.modules.activities.create.address

import android.app.Activity
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.view.View
import com.evratix.baseproject.base.TSActivity
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import kotlinx.android.synthetic.main.fragment_choose_activities_address.*

/**
 * Where an activity takes place: province, city, county and the detail line, answered as
 * "bundle_goods_address" (GoodsAddressBean) with RESULT_OK.
 */
class ChooseActivitiesAddressActivity : TSActivity<IBasePresenter, ChooseActivitiesAddressFragment>() {

    override fun getFragment(): ChooseActivitiesAddressFragment {
        val fragment = ChooseActivitiesAddressFragment()
        // Passing the intent extras as arguments is what lets the fragment read BUNDLE_AREA and
        // BUNDLE_ADDRESS.
        fragment.arguments = intent.extras
        return fragment
    }

    override fun componentInject() {
    }

    companion object {
        const val BUNDLE_AREA = "bundle_area"
        const val BUNDLE_ADDRESS = "bundle_address"
        const val BUNDLE_GOODS_ADDRESS = "bundle_goods_address"

        /**
         * area is the place as the caller keeps it, "province city county".
         */
        fun start(activity: Activity, area: String?, address: String?, requestCode: Int) {
            val intent = Intent(activity, ChooseActivitiesAddressActivity::class.java)
            // Null area or address values are allowed; the fragment then shows those fields empty.
            intent.putExtra(BUNDLE_AREA, area)
            intent.putExtra(BUNDLE_ADDRESS, address)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}

class ChooseActivitiesAddressFragment : TSFragment<IBasePresenter>() {

    override fun getBodyLayoutId(): Int = R.layout.fragment_choose_activities_address

    override fun setCenterTitle(): String = getString(R.string.conference_address)

    override fun setRightTitle(): String = getString(R.string.complete)

    override fun initView(rootView: View) {
        super.initView(rootView)
        mToolbarRight.setTextColor(ContextCompat.getColor(requireContext(), R.color.themeColor))
        // A null area becomes an empty string, and the text is split on single spaces. "A B C"
        // fills all three fields, while "A B" leaves the county empty because getOrNull gives
        // null. A double space produces an empty part that shifts the later names one field along.
        val area = arguments?.getString(ChooseActivitiesAddressActivity.BUNDLE_AREA).orEmpty().trim().split(" ")
        et_province.setText(area.getOrNull(0))
        et_city.setText(area.getOrNull(1))
        et_county.setText(area.getOrNull(2))
        et_detail.setText(arguments?.getString(ChooseActivitiesAddressActivity.BUNDLE_ADDRESS))
    }

    override fun setRightClick() {
        // The fields are only trimmed, not checked, so empty fields give a bean holding empty
        // strings.
        val address = GoodsAddressBean(et_province.text.toString().trim(), et_city.text.toString().trim(),
                et_county.text.toString().trim(), et_detail.text.toString().trim())
        // Finishing right after setResult delivers RESULT_OK and the bean to the activity that
        // called start.
        mActivity.setResult(Activity.RESULT_OK, Intent().putExtra(ChooseActivitiesAddressActivity.BUNDLE_GOODS_ADDRESS, address))
        mActivity.finish()
    }
}
