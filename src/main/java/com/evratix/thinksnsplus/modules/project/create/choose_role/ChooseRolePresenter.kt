/*
 * Loads the selection list from the repository's form category list named by the view's type. Each
 * returned string becomes a ProjectHomeTypesBean with only its name set, and the result goes to
 * the list view's success or error callbacks. maxId is ignored, so every request fetches the whole
 * list. Caching is not used: the cache request delivers an empty list and insertOrUpdateData
 * reports false.
 */
package com.evratix.thinksnsplus.modules.project.create.choose_role

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.project.ProjectHomeTypesBean
import com.evratix.thinksnsplus.data.source.repository.ProjectRepository
import javax.inject.Inject

class ChooseRolePresenter @Inject constructor(rootView: ChooseRoleContract.View) : AppBasePresenter<ChooseRoleContract.View>(rootView), ChooseRoleContract.Presenter {
    @Inject
    lateinit var mProjectRepository: ProjectRepository

    /**
     * The key comes from the fragment's type, so the fragment's onCreate must have set it before
     * the first request.
     */
    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        mProjectRepository.getFormCatesList(rootView.type).
                map {
                    // Each string becomes a one-element list, and flatMap joins these lists. For
                    // example, ["A", "B"] becomes [bean A, bean B] in the same order.
                    it.flatMap {
                        val list = mutableListOf<ProjectHomeTypesBean>()
                        list.add(ProjectHomeTypesBean(name = it))
                        list
                    }
                }.
                subscribe(object :BaseSubscribeForV2<List<ProjectHomeTypesBean>>(){
                    override fun onSuccess(data: List<ProjectHomeTypesBean>?) {
                        rootView.onNetResponseSuccess(data,isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        // A server failure reports a null throwable, while a thrown error passes
                        // its throwable on.
                        rootView.onResponseError(null,isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        rootView.onResponseError(throwable,isLoadMore)
                    }
                }).
                let {
                    addSubscription(it)
                }
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
       // Delivers an empty list right away without touching any storage.
       rootView.onCacheResponseSuccess(mutableListOf(),isLoadMore)
    }

    override fun insertOrUpdateData(data: List<ProjectHomeTypesBean>, isLoadMore: Boolean): Boolean {
        // Nothing is stored, so it always reports false.
        return false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }
}
