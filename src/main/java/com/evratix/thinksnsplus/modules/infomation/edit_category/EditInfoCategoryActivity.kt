/*
 * Opens the category editor for a result and wires its presenter. start puts the current
 * categories into the intent. getFragment passes those extras on as the fragment's arguments.
 * componentInject builds the graph with the fragment as the view.
 */
package com.evratix.thinksnsplus.modules.infomation.edit_category

import android.app.Activity
import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.infomation.InfoCategoriesContainerBean

class EditInfoCategoryActivity : TSActivity<EditinfoCategoryPresenter, EditInfoCategoryFragment>() {

    /**
     * A missing or null container extra leaves the fragment with its empty default container.
     */
    override fun getFragment(): EditInfoCategoryFragment = EditInfoCategoryFragment.newInstance(intent.extras)

    override fun componentInject() {
        DaggerEditInfoCategoryComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .editInfoCategoryPresenterModule(EditInfoCategoryPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    companion object {
        /**
         * The result's extra BUNDLE_INFO_CONTAINER holds the categories as the user left them.
         */
        fun start(context: Activity, container: InfoCategoriesContainerBean?, requestCode: Int) {
            val intent = Intent(context, EditInfoCategoryActivity::class.java)
            // container may be null. The fragment then starts with two empty lists, and its
            // initData fetches the categories from the server instead.
            intent.putExtra(EditInfoCategoryFragment.BUNDLE_INFO_CONTAINER, container)
            // The result arrives in the caller's onActivityResult with this requestCode. It is
            // RESULT_OK only after the chosen categories have been saved.
            context.startActivityForResult(intent, requestCode)
        }
    }
}
