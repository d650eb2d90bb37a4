/*
 * Opens the page of one knowledge item: start puts the bean into the intent, and getFragment
 * passes that same extra on to the container fragment that shows it.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container

import android.content.Context
import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean

/**
 * Hosts a knowledge's page: its title over its chapters.
 */
class KownledgeDetailContainerActivity : TSActivity<IBasePresenter, KownledgeDetailContainerFragment>() {

    /**
     * The extra is required: the !! throws a NullPointerException if the activity was started
     * without it, so start is the way to open this screen.
     */
    override fun getFragment(): KownledgeDetailContainerFragment =
            KownledgeDetailContainerFragment.newInstance(intent.getParcelableExtra(KownledgeDetailContainerFragment.BUNDLE_KOWNLEDGE)!!)

    override fun componentInject() {
    }

    companion object {
        fun start(context: Context, kownledge: KownledgeBean) {
            val intent = Intent(context, KownledgeDetailContainerActivity::class.java)
            intent.putExtra(KownledgeDetailContainerFragment.BUNDLE_KOWNLEDGE, kownledge)
            context.startActivity(intent)
        }
    }
}
