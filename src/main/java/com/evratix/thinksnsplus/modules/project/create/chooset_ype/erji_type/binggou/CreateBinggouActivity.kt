/*
 * Hosts the Binggou project-creation screen. start opens it, and getFragment builds
 * CreateBinggouFragment from the launch extras. componentInject then wires the presenter through
 * Dagger, passing that same fragment in as the view. Activity results are forwarded to the
 * fragment as well.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.binggou

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

class CreateBinggouActivity : TSActivity<CreateBinggouPresenter, CreateBinggouFragment>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, CreateBinggouActivity::class.java)
            // An empty bundle is still attached, so the fragment gets non-null but empty extras
            // when launched through start.
            val bundle = Bundle()
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun componentInject() {
        // This needs mContanierFragment to be set already. The cast fails if that fragment is not
        // a CreateBinggouContract.View.
        DaggerCreateBinggouComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .createBinggouModule(CreateBinggouModule(mContanierFragment as CreateBinggouContract.View))
                .build().inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After the activity's own handling, the same result is passed on so the fragment can
        // react to it.
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun getFragment(): CreateBinggouFragment {
        return CreateBinggouFragment.newInstance(intent.extras)
    }
}
