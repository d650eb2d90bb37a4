/*
 * Presenter for the serving detail container that works with ServingRepository and the share
 * policy and reports outcomes to the view. collectProject toggles the favorite state,
 * getCurrentUnit reloads one item and sends a 404 to contentHasBeDeleted, and share may load the
 * cover image off the main thread before shareToWechat builds and sends the content. Each Rx
 * subscription is registered with addSubscription. The presenter is also the share callback
 * listener, so share outcomes arrive as snack messages.
 */
package com.evratix.thinksnsplus.modules.serving.detail

import android.graphics.Bitmap
import android.support.v4.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.evratix.baseproject.config.UmengConfig
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.serving.ServingBean
import com.evratix.thinksnsplus.data.beans.share.TSShareContent
import com.evratix.thinksnsplus.data.source.repository.ServingRepository
import retrofit2.HttpException
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import rx.schedulers.Schedulers
import javax.inject.Inject

@FragmentScoped
class ServingDetailContanerPresenter @Inject constructor(rootView: ServingDetailContanerContract.View) :
        AppBasePresenter<ServingDetailContanerContract.View>(rootView), ServingDetailContanerContract.Presenter, OnShareCallbackListener {

    /**
     * Created lazily on the first share and reused afterwards; stays null if the view is not a
     * Fragment.
     */
    private var mSharePolicy: UmengSharePolicyImpl? = null
    /**
     * Field-injected, so it must be set before any request method is called.
     */
    @Inject
    lateinit var mServingRepository: ServingRepository

    private fun notifyContentDeleted() {
        mRootView.contentHasBeDeleted()
    }

    override fun collectProject(serving: ServingBean) {
        // The current favorited flag picks the call: favorited items are uncollected, all others
        // collected.
        if (serving.favorited) {
            val subscribe = mServingRepository.unCollectService(serving.id).subscribe(object : BaseSubscribeForV2<Any>() {
                override fun onSuccess(data: Any?) {
                    // The passed bean is changed in place before being handed back to the view, so
                    // the caller's instance shows the new state.
                    serving.favorited = false
                    mRootView.favoriteResult(serving)
                }

                override fun onError(throwable: Throwable?) {
                    handleException(throwable)
                }

                override fun onFailure(message: String?, code: Int) {
                    mRootView.showSnackErrorMessage(message)
                }
            })
            addSubscription(subscribe)

        } else {
            val subscribe = mServingRepository.collectService(serving.id).subscribe(object : BaseSubscribeForV2<Any>() {
                override fun onSuccess(data: Any?) {
                    serving.favorited = true
                    mRootView.favoriteResult(serving)

                }

                override fun onError(throwable: Throwable?) {
                    handleException(throwable)
                }

                override fun onFailure(message: String?, code: Int) {
                    mRootView.showSnackErrorMessage(message)
                }
            })
            addSubscription(subscribe)
        }
    }

    override fun getCurrentUnit(id: Int) {
        val subscribe = mServingRepository.getSingleService(id).subscribe(object : BaseSubscribeForV2<ServingBean>() {
            override fun onSuccess(data: ServingBean) {
                updateCurrentUnit(data)
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                // A 404 in either the failure or the exception path means the item is gone, so the
                // view is told it was deleted instead of showing an error.
                if (code == 404) {
                    notifyContentDeleted()
                } else {
                    mRootView.showSnackErrorMessage(message)
                }
            }

            override fun onException(throwable: Throwable?) {
                if (throwable is HttpException && throwable.code() == 404) {
                    notifyContentDeleted()
                } else {
                    // Any other exception shows a generic network error rather than its own
                    // message.
                    mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                }
            }
        })
        addSubscription(subscribe)
    }

    override fun share(data: ServingBean) {
        // Without a title the cover is not loaded, and sharing goes ahead at once with no bitmap.
        if (data.title != null) {
            addSubscription(Observable.just(data)
                    .observeOn(Schedulers.io())
                    .map(Func1<ServingBean, Bitmap?> { serving ->
                        try {
                            // This runs on the IO scheduler because get() blocks until the image
                            // has loaded at its original size.
                            return@Func1 Glide.with(mContext)
                                    .asBitmap()
                                    .load(serving.cover?.url)
                                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .get()
                        } catch (e: Exception) {
                            // Any load failure yields a null bitmap, so sharing still goes ahead.
                            e.printStackTrace()
                            return@Func1 null
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { bitmap -> shareToWechat(bitmap, data) })
        } else {
            shareToWechat(null, data)
        }
    }

    override fun updateCurrentUnit(result: ServingBean) {
        mRootView.updateCurrentUnit(result)
    }

    /**
     * Share callbacks arrive here because shareToWechat passes this presenter as the listener;
     * start and custom callbacks need no action.
     */
    override fun onStart(share: Share) {
    }

    override fun onSuccess(share: Share, target: Long?) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess))
    }

    override fun onCancel(share: Share) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))
    }

    override fun onError(share: Share, target: Throwable) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
    }

    override fun onCustomCallBack(share: Share) {
    }


    /**
     * 分享到微信
     */
    private fun shareToWechat(bitmap: Bitmap?, bean: ServingBean) {
        // The policy is built once from the hosting activity; if the view is not a Fragment,
        // nothing is shared.
        if (mSharePolicy == null) {
            if (mRootView !is Fragment) {
                return
            }
            mSharePolicy = UmengSharePolicyImpl((mRootView as Fragment).activity)
        }
        val shareContent = TSShareContent()
        shareContent.title = bean.title
        shareContent.content = bean.remark
        // Both links carry the item id, one as an H5 share page and one as a mini-program theme
        // page path.
        shareContent.url = UmengConfig.TSH5ShareUtils.getShareH5Path(
                "share/cases.html?", bean.id.toLong())
        shareContent.path = UmengConfig.TSMiniprogramShareUtils.getMiniprogramPath(
                UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_THEME, bean.id.toLong())
        mSharePolicy?.setShareContent(shareContent)
        // Content must be set before shareWechat, which sends it from the fragment's activity with
        // this presenter receiving the outcome.
        mSharePolicy?.shareWechat((mRootView as Fragment).activity, this)
    }

}
