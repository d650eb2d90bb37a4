/*
 * Presenter for a conference detail screen: it loads one conference by id, toggles its favorite
 * state and shares it to WeChat through the Umeng share policy. Repository calls are wrapped in
 * addSubscription and report back through rootView, with failures shown as snack messages and
 * errors passed to handleException. Sharing may first load the cover bitmap with Glide on an IO
 * thread, then builds a TSShareContent on the main thread. The presenter itself is the share
 * listener, so share outcomes come back to its onSuccess, onCancel and onError overrides.
 */
package com.evratix.thinksnsplus.modules.conference.detail

import android.graphics.Bitmap
import android.support.v4.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.evratix.baseproject.config.UmengConfig
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.conference.ConferenceActivityBean
import com.evratix.thinksnsplus.data.beans.share.TSShareContent
import com.evratix.thinksnsplus.data.source.repository.ConferenceRepository
import com.evratix.thinksnsplus.utils.HtmlUtils

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ConferenceDetailPresenter @Inject constructor(rootView: ConferenceDetailContract.View)
    : AppBasePresenter<ConferenceDetailContract.View>(rootView), ConferenceDetailContract.Presenter,
        OnShareCallbackListener {
    /**
     * Field-injected by Dagger after construction; calling any repository-backed method before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mConferenceRepository: ConferenceRepository

    /**
     * Created lazily on the first share and then reused for every later share from this presenter.
     */
    private var sharePolicy: UmengSharePolicyImpl? = null

    override fun collect(mCurrentConference: ConferenceActivityBean) {
        // The current favorited flag picks the request: true removes the favorite, false adds it.
        // The flag on the bean is flipped only in onSuccess, so a failed request leaves it
        // unchanged, and the view gets the same mutated object back through favoriteResult.
        if (mCurrentConference.favorited) {
            addSubscription(mConferenceRepository.deleteFavorite(mCurrentConference.id)
                    .subscribe(object : BaseSubscribeForV2<Any>() {
                        override fun onSuccess(`object`: Any?) {
                            mCurrentConference.favorited = false
                            rootView.favoriteResult(mCurrentConference)
                        }

                        override fun onError(e: Throwable?) {
                            handleException(e)
                        }

                        override fun onFailure(message: String?, code: Int) {
                            rootView.showSnackErrorMessage(message)
                        }

                    }))
        } else {
            addSubscription(mConferenceRepository.favoriteConference(mCurrentConference.id).subscribe(object : BaseSubscribeForV2<Any>() {
                override fun onSuccess(`object`: Any?) {
                    mCurrentConference.favorited = true
                    rootView.favoriteResult(mCurrentConference)
                }

                override fun onError(e: Throwable?) {
                    handleException(e)
                }

                override fun onFailure(message: String?, code: Int) {
                    rootView.showSnackErrorMessage(message)
                }

            }))
        }
    }

    /**
     * Nothing is stored in the presenter; the loaded bean goes straight to the view, and failures
     * surface as a snack message or through handleException.
     */
    override fun getCurrentConference(id: Int) {
        addSubscription(mConferenceRepository.getConferenceById(id)
                .subscribe(object : BaseSubscribeForV2<ConferenceActivityBean>() {
                    override fun onSuccess(data: ConferenceActivityBean) {
                        rootView.getCurrentConferenceSuccessed(data)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        rootView.showSnackErrorMessage(message)
                    }

                    override fun onException(e: Throwable?) {
                        handleException(e)
                    }

                }))
    }

    override fun onStart(share: Share?) {

    }

    /**
     * Reached because buildAndShare passes this presenter as the share listener; each outcome is
     * shown as a localized snack message.
     */
    override fun onSuccess(share: Share, resourceId: Long?) {
        rootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess))
    }

    override fun onCancel(share: Share) {
        rootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))
    }

    override fun onError(share: Share, throwable: Throwable) {
        rootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
    }

    override fun onCustomCallBack(share: Share?) {

    }

    override fun share(mInfoBean: ConferenceActivityBean) {
        // When the title is null or the description is empty, no cover is fetched and sharing
        // proceeds at once with a null bitmap.
        if (mInfoBean.title == null || mInfoBean.desc.isEmpty()) {
            buildAndShare(null, mInfoBean)
            return
        }
        // Glide's get() blocks until the bitmap is ready, so the load runs on the IO scheduler.
        // Any exception is printed and the result becomes null, so buildAndShare still runs, just
        // without an image. The switch back to the main thread comes before the view and share
        // policy are used.
        addSubscription(Observable.just(mInfoBean)
                .observeOn(Schedulers.io())
                .map { conference ->
                    try {
                        return@map Glide.with(mContext).asBitmap().load(conference.cover?.url).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    null
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { buildAndShare(it, mInfoBean) })
    }

    private fun buildAndShare(bitmap: Bitmap?, bean: ConferenceActivityBean) {
        if (sharePolicy == null) {
            sharePolicy = UmengSharePolicyImpl(mContext)
        }
        val shareBean = TSShareContent()
        shareBean.bitmap = bitmap
        shareBean.title = bean.title
        // The description is stripped of HTML before it becomes the share text, and both the H5
        // url and the mini-program path are built from the conference id.
        shareBean.content = HtmlUtils.StripHTShort(bean.desc)
        shareBean.url = UmengConfig.TSH5ShareUtils.getShareH5Path("share/meeting.html?", bean.id.toLong())
        shareBean.path = UmengConfig.TSMiniprogramShareUtils.getMiniprogramPath(UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_INFO, bean.id.toLong())
        sharePolicy?.setShareContent(shareBean)
        // rootView must be a Fragment, because its activity hosts the WeChat share; any other view
        // implementation fails this cast with ClassCastException.
        sharePolicy?.shareWechat((rootView as Fragment).activity, this)
    }
}
