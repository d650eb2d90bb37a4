/*
 * Gives the publish presenter the very view object passed in, which is the publishing fragment.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish

import dagger.Module
import dagger.Provides

@Module
class PublishChapterPresenterModule(private val view: PublishChapterContract.View) {

    @Provides
    fun provideView(): PublishChapterContract.View = view
}
