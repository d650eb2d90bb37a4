/*
 * Hosts ApplySetFragment in a TSActivity. start() packs a CreateConferenceRequestBean into the
 * launch intent, and getFragment() hands those same extras to the fragment as its arguments, so
 * the fragment finds the bean under BUNDLE_KEY_REQUEST_BEAN.
 */
package com.evratix.thinksnsplus.modules.conference.apply_set

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.data.beans.conference.CreateConferenceRequestBean

class ApplySetActivity : TSActivity<ApplySetPresenter, ApplySetFragment>() {

    /**
     * Left empty because the fragment builds its own Dagger component in its onCreate.
     */
    override fun componentInject() {

    }

    override fun getFragment(): ApplySetFragment {
        return ApplySetFragment.newInstance(intent.extras)
    }

    companion object {
        /**
         * requestCode 为 0 时直接启动，否则等待返回结果
         */
        fun start(context: Activity,data: CreateConferenceRequestBean,requestCode:Int = 0){
            var intent = Intent(context,ApplySetActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(ApplySetFragment.BUNDLE_KEY_REQUEST_BEAN, data)
            intent.putExtras(bundle)
            if (requestCode==0){
                context.startActivity(intent)
            }else{
                context.startActivityForResult(intent,requestCode)
            }
        }
    }
}
