/*
 * Hands the view given at construction to the graph as SearchCircleContract.View.
 */
package com.evratix.thinksnsplus.modules.circle.search

import dagger.Module
import dagger.Provides

@Module
class SearchCirclePresenterModule(private val view: SearchCircleContract.View) {

    @Provides
    fun provideView(): SearchCircleContract.View = view
}
