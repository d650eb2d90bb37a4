/*
 * Provides the comment fragment to the graph as the view that the comment presenter's constructor
 * takes.
 */
package com.evratix.thinksnsplus.modules.infomation.list.comment

import dagger.Module
import dagger.Provides

@Module
class InfoCommentPresenterModule(private val view: InfoCommentContract.View) {

    @Provides
    fun provideView(): InfoCommentContract.View = view
}
