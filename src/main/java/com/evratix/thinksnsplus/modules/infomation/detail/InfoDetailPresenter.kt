/*
 * Fetches one info and favourites or likes it, or undoes either. Each request is subscribed
 * through addSubscription. Errors take the same two paths every time: a snack message on failure
 * and handleException on an exception. Favourite and like both go through toggle. toggle changes
 * the InfoBean in place and sends it back through updateInfo only when the server answers with
 * success.
 */
package com.evratix.thinksnsplus.modules.infomation.detail

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.InfoRepository
import rx.Observable
import javax.inject.Inject

@FragmentScoped
class InfoDetailPresenter @Inject constructor(rootView: InfoDetailContract.View) :
        AppBasePresenter<InfoDetailContract.View>(rootView), InfoDetailContract.Presenter {

    @Inject
    lateinit var dynamicCommentBeanGreenDao: DynamicCommentBeanGreenDaoImpl

    @Inject
    lateinit var infoRepository: InfoRepository

    override fun getInfo(id: Long) {
        // A success replaces the whole info on the view, flags and counts included.
        addSubscription(infoRepository.getInfo(id, "").subscribe(object : BaseSubscribeForV2<InfoBean>() {
            override fun onSuccess(data: InfoBean) {
                mRootView.updateInfo(data)
            }

            override fun onFailure(message: String?, code: Int) {
                mRootView.showSnackErrorMessage(message)
            }

            override fun onException(throwable: Throwable?) {
                handleException(throwable)
            }
        }))
    }

    /**
     * Favourites the info, or takes it out of the favourites; the flag changes once the server
     * agrees.
     */
    override fun collectInfo(info: InfoBean) {
        // The flag is read once, before the request. The callback therefore flips the value as it
        // stood at the click and picks the matching request: delete when it was set, add when it
        // was not.
        val collected = info.has_collect
        toggle(if (collected) infoRepository.deleteFavoriteInfo(info.id) else infoRepository.favoriteInfo(info.id)) {
            info.has_collect = !collected
            mRootView.updateInfo(info)
        }
    }

    /**
     * Works like collectInfo, and also moves the like count.
     */
    override fun likeInfo(info: InfoBean) {
        val liked = info.has_like
        toggle(if (liked) infoRepository.deleteLikedInfo(info.id) else infoRepository.likedInfo(info.id)) {
            info.has_like = !liked
            // With digg_count 5 and liked false, a successful like makes it 6 and sets has_like.
            // Unliking from 6 goes back to 5.
            info.digg_count += if (liked) -1 else 1
            mRootView.updateInfo(info)
        }
    }

    /**
     * done runs only on success. On a failure or an exception, the info and the view are left
     * exactly as they were.
     */
    private fun toggle(request: Observable<Any>, done: () -> Unit) {
        addSubscription(request.subscribe(object : BaseSubscribeForV2<Any>() {
            override fun onSuccess(data: Any?) {
                done()
            }

            override fun onFailure(message: String?, code: Int) {
                mRootView.showSnackErrorMessage(message)
            }

            override fun onException(throwable: Throwable?) {
                handleException(throwable)
            }
        }))
    }
}
