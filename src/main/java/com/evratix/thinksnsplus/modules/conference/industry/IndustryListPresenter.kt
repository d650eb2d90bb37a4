/*
 * Fetches the list of names for the view's current type from the repository and passes it to the
 * view on success. The subscription is registered with addSubscription. addIndustry builds a bean
 * from the text locally, with no repository call, and hands it straight back to the view.
 */
package com.evratix.thinksnsplus.modules.conference.industry

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.conference.ConferenceIndustryBean
import com.evratix.thinksnsplus.data.source.repository.ConferenceRepository
import javax.inject.Inject

@FragmentScoped
class IndustryListPresenter
@Inject
    constructor(rootInfoListView: IndustryListContract.View)
    : AppBasePresenter<IndustryListContract.View>(rootInfoListView)
    , IndustryListContract.Presenter {

    @Inject
    lateinit var repository: ConferenceRepository

    override fun getAllIndustry() {
        // Only success is handled here; data may be null, and the fragment then skips building the
        // grid.
        repository.getIndustryList(mRootView.getType()).subscribe(object : BaseSubscribeForV2<List<String>>() {
            override fun onSuccess(data: List<String>?) {
                mRootView.getIndustriesSuccess(data)
            }
        }).run {
            addSubscription(this)
        }
    }

    override fun addIndustry(text: String) {
        mRootView.addIndustriesSuccess(ConferenceIndustryBean(
                name = text
        ))
    }
}
