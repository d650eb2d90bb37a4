/*
 * Loads company property names for the picker from the conference repository's industry list under
 * "company_type" and hands them to the view as one page. Nothing is cached: the cache request
 * reports null at once, and insertOrUpdateData stores nothing. The repository is field-injected
 * after construction, so requestNetData must run only once injection is complete.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.company_property.choose

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.CompanyPropertyBean
import com.evratix.thinksnsplus.data.source.repository.ConferenceRepository
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * @Describe 选择公司属性-界面 Presenter
 */
@FragmentScoped
class ChooseCompanyPropertyPresenter @Inject constructor(rootView: ChooseCompanyPropertyContract.View) : AppBasePresenter<ChooseCompanyPropertyContract.View>(rootView), ChooseCompanyPropertyContract.Presenter {


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // No local copy exists, so the view always gets null from the cache path.
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // maxId is never read, so a load-more request fetches the same list again and passes it on
        // with isLoadMore set.
        val subscription = mConferenceRepository.getIndustryList("company_type")
                .observeOn(Schedulers.computation())
                .map {
                    mutableListOf<CompanyPropertyBean>().apply {
                        it.forEach {
                            add(CompanyPropertyBean(name = it))
                        }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<MutableList<CompanyPropertyBean>>() {
                    override fun onSuccess(data: MutableList<CompanyPropertyBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        // The base failure handling runs first, then the view gets an error with
                        // no throwable.
                        super.onFailure(message, code)
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        // Here the view receives the actual throwable along with isLoadMore.
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                })

        // Registered with the base presenter rather than kept in a local field.
        addSubscription(subscription)

    }

    override fun insertOrUpdateData(data: MutableList<CompanyPropertyBean>, isLoadMore: Boolean): Boolean {
        // Always false; the loaded list is never stored.
        return false
    }

    @Inject
    lateinit var mConferenceRepository: ConferenceRepository


}
