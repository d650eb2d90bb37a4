/*
 * Hosts a ServingContainerFragment. start packs the serving type and an optional ServingMain into
 * a bundle under the fragment's own argument keys, then launches the activity. getFragment
 * forwards those extras unchanged as the fragment's arguments, and the fragment's onCreate reads
 * them back.
 */
package com.evratix.thinksnsplus.modules.serving.container

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.data.beans.serving.ServingMain
import com.evratix.thinksnsplus.modules.serving.list.ServingListPresenter

class ServingContainerActivity : TSActivity<ServingListPresenter, ServingContainerFragment>() {

    companion object {
        fun start(mContext: Context, servingType: Int, servingMain: ServingMain?) {
            val intent = Intent(mContext, ServingContainerActivity::class.java)
            val bundle = Bundle()
            bundle.putInt(ServingContainerFragment.ARG_SERVING_TYPE, servingType)
            bundle.putParcelable(ServingContainerFragment.ARG_SERVING_DATA,servingMain)
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }
    }


    override fun componentInject() {

    }

    override fun getFragment(): ServingContainerFragment {
        val intent: Intent = intent
        // The !! throws if the activity was launched without extras, which start always supplies.
        return ServingContainerFragment.newInstance(intent.extras!!)
    }


}
