/*
 * Hosts a ProjectContainerFragment built from the launching intent's extras, and passes activity
 * results on to it. The two launch helpers store the project type, and optionally the follow flag,
 * under the fragment's own bundle keys before starting the activity.
 */
package com.evratix.thinksnsplus.modules.project.container

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity

class ProjectContainerActivity : TSActivity<ProjectContainerPresenter, ProjectContainerFragment>() {

    /**
     * Left empty because the fragment runs its own Dagger injection in onCreate.
     */
    override fun componentInject() {
    }

    override fun getFragment(): ProjectContainerFragment {
        return ProjectContainerFragment.newInstance(getIntent().getExtras())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so that the fragment can route results for request 1099 to the matching list
        // page.
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    companion object {

        fun launch(context: Context, projectType: Int) {
            val intent = Intent(context, ProjectContainerActivity::class.java)
            val bundle = Bundle();
            bundle.putInt(ProjectContainerFragment.BUNDLE_PROJECT_TYPE, projectType)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        fun launchWithFollow(context: Context, projectType: Int, isFollows: Boolean) {
            val intent = Intent(context, ProjectContainerActivity::class.java)
            val bundle = Bundle();
            bundle.putInt(ProjectContainerFragment.BUNDLE_PROJECT_TYPE, projectType)
            bundle.putBoolean(ProjectContainerFragment.BUNDLE_IS_PROJECT_FOLLOW, isFollows)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
