/*
 * Loads and posts the comments of the view's info through InfoRepository. requestNetData pages by
 * the id of the last shown comment and passes the list to the view. sendComment posts text and
 * hands the returned comment to commentSent. The cache path returns an empty list, and nothing is
 * stored locally.
 */
package com.evratix.thinksnsplus.modules.infomation.list.comment

import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean
import com.evratix.thinksnsplus.data.beans.DynamicCommentBeanV2
import com.evratix.thinksnsplus.data.beans.infomation.InfoCommentBean
import com.evratix.thinksnsplus.data.source.repository.InfoRepository
import javax.inject.Inject

@FragmentScoped
class InfoCommentPresenter @Inject constructor(rootView: InfoCommentContract.View) :
        AppBasePresenter<InfoCommentContract.View>(rootView), InfoCommentContract.Presenter {

    @Inject
    lateinit var infoRepository: InfoRepository

    /**
     * A load-more asks for the comments after the last one shown.
     */
    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // A refresh or an empty list asks from 0. A load-more whose last shown comment has id 57
        // asks for comments after 57.
        val after = if (isLoadMore && mRootView.getListDatas().isNotEmpty()) mRootView.getListDatas().last().id.toInt() else 0
        addSubscription(infoRepository.getInfoComments(mRootView.getInfo().id, after, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribe(object : BaseSubscribeForV2<DynamicCommentBeanV2>() {
                    override fun onSuccess(data: DynamicCommentBeanV2) {
                        // Only the comments field of the response reaches the view.
                        mRootView.onNetResponseSuccess(data.comments, isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        // A server failure carries no throwable, so null goes to the view with the
                        // same load-more flag.
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                }))
    }

    override fun sendComment(content: String) {
        addSubscription(infoRepository.sendInfoComment(mRootView.getInfo().id, content).subscribe(object : BaseSubscribeForV2<InfoCommentBean>() {
            override fun onSuccess(data: InfoCommentBean) {
                // A success that returns no comment changes nothing on screen, and the typed text
                // stays in the box.
                data.comment?.let { mRootView.commentSent(it) }
            }

            // Shows the server's message; the typed text stays in the box and the list is
            // unchanged.
            override fun onFailure(message: String?, code: Int) {
                mRootView.showSnackErrorMessage(message)
            }

            override fun onException(throwable: Throwable?) {
                // The exception goes to the base presenter's handleException.
                handleException(throwable)
            }
        }))
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // Nothing is cached, so this step reports an empty list.
        mRootView.onCacheResponseSuccess(ArrayList(), isLoadMore)
    }

    /**
     * Returns false because comments are not stored.
     */
    override fun insertOrUpdateData(data: MutableList<DynamicCommentBean>, isLoadMore: Boolean): Boolean = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }
}
