/*
 * Gives Dagger the InvestmentBiasContract.View passed in at construction, so the presenter's
 * constructor can receive it.
 */
package com.evratix.thinksnsplus.modules.investment_bias

import dagger.Module
import dagger.Provides

@Module
class InvetmentBiasPresenterModule(private val mView: InvestmentBiasContract.View) {

    @Provides
    fun  getView() = mView
}
