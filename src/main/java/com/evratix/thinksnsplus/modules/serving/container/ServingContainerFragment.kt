/*
 * Builds a tabbed serving screen from the type and ServingMain found in its arguments. onCreate
 * injects the repository and reads servingType and serving. initFragments then creates three
 * pages: rich text from serving's remark, a ServingListFragment for servingType, and a
 * ContactUsSevinceFragment for serving's contactus. initView pads the toolbar under the status
 * bar, shrinks the tab strip, wires the back button and picks the center title by servingType.
 */
package com.evratix.thinksnsplus.modules.serving.container

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View

import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.base.richText.BaseRichTextDisplayFragment
import com.evratix.thinksnsplus.data.beans.serving.ServingCatesBean
import com.evratix.thinksnsplus.data.beans.serving.ServingMain
import com.evratix.thinksnsplus.data.source.repository.ServingRepository
import com.evratix.thinksnsplus.modules.serving.ContactUsSevinceFragment
import com.evratix.thinksnsplus.modules.serving.list.ServingListFragment
import com.evratix.thinksnsplus.modules.serving.list.ServingListPresenter

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_serving_coantiner_viewpager.*

import rx.Subscription

class ServingContainerFragment : TSViewPagerFragment<ServingListPresenter>() {


    /**
     * Filled by the inject call in onCreate; reading it before then throws the lateinit exception.
     */
    @Inject
    lateinit var mServingRepository: ServingRepository

    var subscription: Subscription? = null
    var serving: ServingMain? = null
    var richTextFragment: BaseRichTextDisplayFragment? = null
    var contactUsFragment :ContactUsSevinceFragment ?= null

    /**
     * Stays 1 when there are no arguments; onCreate replaces it with ARG_SERVING_TYPE, again
     * defaulting to 1, and initView maps 1 to 4 to a title.
     */
    var servingType = 1

    companion object {
        const val ARG_SERVING_TYPE = "bundle_serving_type"
        const val ARG_SERVING_DATA = "bundle_serving_data"
        fun newInstance(arg: Bundle): ServingContainerFragment {
            val servingContainerFragment = ServingContainerFragment()
            servingContainerFragment.arguments = arg
            return servingContainerFragment
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_serving_coantiner_viewpager
    }

    override fun initFragments(): MutableList<Fragment> {
        // Pages are built only on the first call, so serving and servingType are captured once;
        // later calls return the same list.
        if (mFragmentList == null) {
            mFragmentList = mutableListOf()
            //serving description
            richTextFragment = BaseRichTextDisplayFragment.newInstance(
                    content = if (serving == null) "" else serving?.remark,
                    showToolbar = false
            )
            // Page order here decides which tab shows which page, so it must line up with the
            // order of the R.array.serving_conatiner_type titles from initTitles.
            mFragmentList.add(richTextFragment!!)

            //list
            mFragmentList.add(ServingListFragment.newInstance(servingType))
            //联系我们cards
            val contactBean = serving?.contactus
            // A null serving gives a null contactBean, which is still put in the bundle; the
            // contact page then shows its placeholder text.
            val  bundle = Bundle()
            bundle.putParcelable(ContactUsSevinceFragment.ARG_CONTACT_DATA,contactBean)
            contactUsFragment = ContactUsSevinceFragment.newInstance(bundle)
            mFragmentList.add(contactUsFragment!!)

        }
        return mFragmentList
    }

    override fun initTitles(): MutableList<String> {
        return mutableListOf(*resources.getStringArray(R.array.serving_conatiner_type))
    }


    override fun initView(rootView: View?) {
        // Top padding equal to the status bar height keeps the custom toolbar below the status
        // bar.
        fl_serving_coantienr_toolbar.setPadding(0, DeviceUtils.getStatuBarHeight(context), 0, 0)
        super.initView(rootView)
         // Both the toolbar and its indicator container are forced to 30dp high, converted to
         // pixels for the device.
         mTsvToolbar.layoutParams.height = ConvertUtils.dp2px(mActivity,30f)
        val rl_indicator_container = mTsvToolbar.findViewById<View>(R.id.rl_indicator_container)
        rl_indicator_container.layoutParams.height = ConvertUtils.dp2px(mActivity,30f)
        mTsvToolbar.setLeftImg(0)
        bindBackClick()
        // Any servingType outside 1 to 4 leaves the center title as the layout defines it.
        when (servingType) {
            1 -> tv_toolbar_center.setText(getString(R.string.serving_media))
            2 -> tv_toolbar_center.setText(getString(R.string.serving_zhuanxiang))
            3 -> tv_toolbar_center.setText(getString(R.string.serving_ziben))
            4 -> tv_toolbar_center.setText(getString(R.string.serving_zhiku))
        }

    }


    override fun tabSpacing(): Int {
       return  resources.getDimensionPixelOffset(R.dimen.spacing_mid)
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun setUseStatusView(): Boolean {
        return false
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppApplication.AppComponentHolder.getAppComponent().inject(this)
        if (arguments != null) {
            servingType = arguments!!.getInt(ARG_SERVING_TYPE, 1)
            serving = arguments!!.getParcelable(ARG_SERVING_DATA)
        }
    }

    override fun getTabChoosedTextSize(): Int {
        return R.dimen.size_content_assist
    }

    override fun getTabNormalTextSize(): Int {
        return R.dimen.size_content_assist
    }


    private fun bindBackClick() {
        // throttleFirst drops taps within one second of an accepted one, so rapid taps call finish
        // at most once per second.
        RxView.clicks(tv_toolbar_left).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe({
                    mActivity.finish()
                })
    }


    private fun getCatesDetail() {
        subscription = mServingRepository.getServingCatesById(servingType)
                .subscribe(object : BaseSubscribeForV2<ServingCatesBean>() {
                   override fun onSuccess(data: ServingCatesBean) {


                    }
                })
    }
    override fun onDestroyView() {
        // Only a live subscription is unsubscribed, so its callbacks stop once the view is gone.
        if(subscription!=null&&!subscription!!.isUnsubscribed) subscription!!.unsubscribe()
        super.onDestroyView()
    }

    override fun showToolbar(): Boolean {
        return  false
    }
}
