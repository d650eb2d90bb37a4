/*
 * Opens the cooperation-agency screen. Its content is a view-pager fragment that receives the
 * activity's intent extras as its arguments.
 */
package com.evratix.thinksnsplus.modules.cooperation_agency.container

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter

class CooperationContainerActivity : TSActivity<GoodsListPresenter, CoopperationContainerViewPagerFragment>() {


    override fun componentInject() {

    }

    override fun getFragment(): CoopperationContainerViewPagerFragment {
        return CoopperationContainerViewPagerFragment.newInstance(intent.extras)
    }

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, CooperationContainerActivity::class.java)
            val bundle = Bundle()
            // The bundle is empty, so the fragment finds no position flag and opens on its first
            // tab.
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
