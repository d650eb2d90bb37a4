/*
 * Hosts IndustryListFragment and passes it the launching intent's extras unchanged, so the Bundle
 * keys written by the companion launchers are what configure the list. start opens a picker around
 * an optional current industry, startFiltered adds a filter flag, and startWithList passes a whole
 * list plus a choose-mode flag instead of one bean. Each launcher treats requestCode 0 as a plain
 * start with no result; any other value starts for result.
 */
package com.evratix.thinksnsplus.modules.conference.industry

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.data.beans.conference.ConferenceIndustryBean

/**
 * 选择行业的Activity
 */
class ChooseIndustryActivity : TSActivity<IndustryListPresenter, IndustryListFragment>() {

    companion object {
        /**
         * 启动单项选择行业
         */
        fun start(context: Activity, bean: ConferenceIndustryBean?, requestCode: Int = 0, type: String = "industries") {
            var intent = Intent(context, ChooseIndustryActivity::class.java)
            val bundler = Bundle()
            bundler.putParcelable("bundle_industry", bean)
            bundler.putString("bundle_industry_type", type)
            intent.putExtras(bundler)
            // A requestCode of 0 can never return a result, since it routes to startActivity;
            // start(activity, bean) opens the screen without a result, while start(activity, bean,
            // 100) reports back to onActivityResult with 100.
            if (requestCode == 0) {
                context.startActivity(intent)
            } else {
                context.startActivityForResult(intent, requestCode)
            }
        }

        /**
         * 启动过滤行业
         */
        fun startFiltered(context: Activity, bean: ConferenceIndustryBean?, requestCode: Int = 0, type: String = "industries", isFilter: Boolean = false) {
            var intent = Intent(context, ChooseIndustryActivity::class.java)
            val bundler = Bundle()
            bundler.putParcelable("bundle_industry", bean)
            bundler.putString("bundle_industry_type", type)
            bundler.putBoolean("bundle_is_filter", isFilter)
            intent.putExtras(bundler)
            if (requestCode == 0) {
                context.startActivity(intent)
            } else {
                context.startActivityForResult(intent, requestCode)
            }
        }

        /**
         * 启动一个列表
         * @param chooseMode 是否为选择模式
         */
        fun startWithList(context: Activity, list: ArrayList<ConferenceIndustryBean>?, chooseMode: Boolean, requestCode: Int = 0, type: String = "industries") {
            var intent = Intent(context, ChooseIndustryActivity::class.java)
            val bundler = Bundle()
            // This launcher writes no bundle_industry entry, only the list under
            // bundle_industry_list and the mode flag; a null list is stored as null.
            bundler.putBoolean("bundle_choose_mode", chooseMode)
            bundler.putParcelableArrayList("bundle_industry_list", list)
            bundler.putString("bundle_industry_type", type)
            intent.putExtras(bundler)
            if (requestCode == 0) {
                context.startActivity(intent)
            } else {
                context.startActivityForResult(intent, requestCode)
            }
        }

    }

    override fun getFragment(): IndustryListFragment {
        return IndustryListFragment.newInstance(intent.extras)
    }

    override fun componentInject() {

    }

}
