/*
 * Hosts InfoDetailFragment for one info. start packs the info into the intent, getFragment passes
 * the intent's extras on as the fragment's arguments, and componentInject wires the presenter
 * around the fragment.
 */
package com.evratix.thinksnsplus.modules.infomation.detail

import android.app.Activity
import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean

class InfoDetailActivity : TSActivity<InfoDetailPresenter, InfoDetailFragment>() {

    /**
     * The fragment reads BUNDLE_INFO from these extras in its onCreate, so the activity must be
     * opened with that extra, as start does.
     */
    override fun getFragment(): InfoDetailFragment = InfoDetailFragment.newInstance(intent.extras)

    override fun componentInject() {
        // The module is given mContanierFragment as the view, so it must already exist when this
        // runs.
        DaggerInfoDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .infoDetailPresenterModule(InfoDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    companion object {
        /**
         * The info is put into the intent as a Parcelable extra under
         * InfoDetailFragment.BUNDLE_INFO.
         */
        fun start(context: Activity, info: InfoBean) {
            val intent = Intent(context, InfoDetailActivity::class.java)
            intent.putExtra(InfoDetailFragment.BUNDLE_INFO, info)
            context.startActivity(intent)
        }
    }
}
