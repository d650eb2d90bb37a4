/*
 * Loads one page of ProjectBean items for the list view from the network only, choosing the
 * repository call by the view's currentType. Cached data is always reported as an empty list, and
 * nothing is stored locally. Each network request cancels the one before it. The result, success
 * or error, goes back to the view with the same isLoadMore flag, so the view can either replace
 * its list or append to it.
 */
package com.evratix.thinksnsplus.modules.project.list

import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.project.ProjectBean
import com.evratix.thinksnsplus.data.source.repository.ProjectRepository
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository

import javax.inject.Inject

import rx.Subscription

@FragmentScoped
class ProjectListPresenter @Inject constructor(rootInfoListView: ProjectListContract.View) : AppBasePresenter<ProjectListContract.View>(rootInfoListView),ProjectListContract.Presenter{
    /**
     * Filled by Dagger member injection after construction; because it is lateinit, using it
     * before injection throws.
     */
    @Inject lateinit var mProjectRepository:ProjectRepository

    @Inject lateinit var mUserInfoRepository: UserInfoRepository

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {}

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // Reports an empty cache result, so the list relies entirely on network data.
        mRootView.onCacheResponseSuccess(ArrayList(), isLoadMore)
    }

    override fun insertOrUpdateData(data: MutableList<ProjectBean>, isLoadMore: Boolean): Boolean {
        return false
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {

        // Cancels an earlier request still in flight, so its late response cannot overwrite a
        // newer page or be appended after it.
        if (null != dataSubscription) {
            if (!dataSubscription!!.isUnsubscribed) {
                dataSubscription!!.unsubscribe()
            }
        }


        // Paging works by item offset: a refresh starts at 0, and a load more starts at the count
        // already shown, so 20 loaded items give offset 20.
        val offset = if (isLoadMore) mRootView.getListDatas().size else 0
        val type = mRootView.currentType
        val size = TSListFragment.DEFAULT_PAGE_SIZE
        // Each type from -2 to -12 selects a fixed personal list; any other value, including
        // non-negative types, goes to the favorite list or the general list below.
        val userProject =
            if (type == -2){
                mProjectRepository.getMinePubList(0,offset,"1,2")
            }else if(type == -3){// 我联系的项目展示
                mProjectRepository.getMineContactList(0,offset,"projects")
            }else if(type == -4){// 我联系的活动展示
                mProjectRepository.getMineContactList(0,offset,"activities")
            }else if(type == -5){// 我联系的资源展示
                mProjectRepository.getMineContactList(0,offset,"resources")
            }else if(type == -6){// 我联系的资金展示
                mProjectRepository.getMineContactList(0,offset,"capitals")
            }else if(type == -7){// 我发布的列表
                mProjectRepository.getMinePubList(0,offset,3.toString())
            }else if(type == -8){// 我发布资源的列表
                mProjectRepository.getMinePubList(0,offset,4.toString())
            }else if(type == -9){// 按关键词和行业筛选
                mProjectRepository.getList(null,offset,null,null,null,null,null,null,null,mRootView.keyWord,mRootView.getIndustryData())
            }else if(type == -10){// 我的项目
                mUserInfoRepository.getUserProject(mRootView.getUserId(),offset,size,"projects")
            }else if(type == -11){// 我的资金
                mUserInfoRepository.getUserProject(mRootView.getUserId(),offset,size,"funds")
            }else if(type == -12){// 我的资源
                mUserInfoRepository.getUserProject(mRootView.getUserId(),offset,size,"resources")
            }else{
                if (mRootView.isFavorited()) {
                    mProjectRepository.getFavoriteList(null, offset, mRootView.currentType)
                } else {
                    // In recommend mode the type is dropped, so the general list is not narrowed
                    // by category.
                    val finalType: Int? = if (mRootView.isRecommend()) {
                        null
                    } else {
                        mRootView.currentType
                    }
                    val filter = if (mRootView.isFavorited()) {
                        "favorited"
                    } else if (mRootView.isRecommend()) {
                        "recommend"
                    } else {
                        null
                    }
                    mProjectRepository.getList(null, offset, finalType, null, mRootView.cate, mRootView.order, filter,
                        mRootView.getOrderField(), mRootView.getOrderVal(), null, mRootView.getIndustryData())
                }
            }
        dataSubscription = userProject
                .subscribe(object : BaseSubscribeForV2<List<ProjectBean>>() {
                    override fun onSuccess(data: List<ProjectBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    // Failures carry no throwable, so the view receives null and has to handle an
                    // error without one.
                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                })

        // Hands the subscription to the base presenter's addSubscription and also keeps it in
        // dataSubscription so the next request can cancel it.
        addSubscription(dataSubscription)
    }

    /**
     * Holds only the latest request; requestNetData reads it and then replaces it.
     */
    internal var dataSubscription:Subscription? = null
}
