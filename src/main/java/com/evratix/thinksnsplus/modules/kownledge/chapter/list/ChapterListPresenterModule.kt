/*
 * Hands the presenter the exact view object the module was built with.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list

import dagger.Module
import dagger.Provides

@Module
class ChapterListPresenterModule(private val view: ChapterListContract.View) {

    @Provides
    fun provideView(): ChapterListContract.View = view
}
