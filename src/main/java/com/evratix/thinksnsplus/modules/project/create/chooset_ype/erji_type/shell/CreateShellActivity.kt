/*
 * Hosts CreateShellFragment inside a TSActivity and injects CreateShellPresenter through Dagger,
 * with the fragment acting as the view. Activity results are passed down to the fragment, and
 * start opens the screen with an empty extras bundle so the fragment always receives arguments.
 */
package com.evratix.thinksnsplus.modules.project.create.chooset_ype.erji_type.shell

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

class CreateShellActivity : TSActivity<CreateShellPresenter, CreateShellFragment>(){

    override fun componentInject() {
        // The view comes from casting the container fragment; the cast throws if the fragment does
        // not implement CreateShellContract.View. The builder method takes its name from
        // CreateShellBondsModule.
        DaggerCreateShellComponent.builder().appComponent(AppApplication.AppComponentHolder.getAppComponent()).
                createShellBondsModule(CreateShellBondsModule(mContanierFragment as CreateShellContract.View)).
                build().inject(this)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs after the base handling so the fragment gets the same result data that arrived
        // here.
        mContanierFragment.onActivityResult(requestCode,resultCode,data)
    }

    override fun getFragment(): CreateShellFragment {
        // The extras are non-null when the screen is opened through start, because start always
        // adds a Bundle.
        return CreateShellFragment.newInstance(intent.extras)
    }

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, CreateShellActivity::class.java)
            // Ensures intent.extras exists even though the bundle carries no values.
            intent.putExtras(Bundle())
            context.startActivity(intent)
        }
    }
}
