/*
 * Hosts the company property picker. start() puts any names already chosen into the extras under
 * the fragment's key and opens the screen for a result. getFragment hands those same extras to the
 * fragment, whose save action sends the selection back in the result intent.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.company_property.choose

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import java.util.ArrayList

/**
 * @Describe 选择公司属性-界面 activity
 */
class ChooseCompanyPropertyActivity : TSActivity<ChooseCompanyPropertyPresenter, ChooseCompanyPropertyFragment>() {
    override fun getFragment(): ChooseCompanyPropertyFragment {
        return ChooseCompanyPropertyFragment.newInstance(intent.extras)
    }

    /**
     * Left empty; the fragment builds its own Dagger component in initView.
     */
    override fun componentInject() {

    }

    companion object {

        /**
         * @param datas 已经选择的公司属性集合
         */
        fun start(context: Activity, requestCode: Int,datas : ArrayList<String>?=null) {
            val intent = Intent(context, ChooseCompanyPropertyActivity::class.java)
            val bundle = Bundle()
            // With no list given, the bundle stays empty and the fragment starts with nothing
            // chosen.
            if (datas!=null){
                bundle.putStringArrayList(ChooseCompanyPropertyFragment.KEY_CHOOSED_DATAS,datas)
            }
            intent.putExtras(bundle)
            // The caller gets the selection in onActivityResult with this requestCode.
            context.startActivityForResult(intent, requestCode)
        }
    }
}
