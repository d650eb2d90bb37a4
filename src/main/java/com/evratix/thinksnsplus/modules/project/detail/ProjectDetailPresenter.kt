/*
 * Presenter for a project detail screen: it loads a project by id, toggles its favorite state,
 * records a contact relation and shares the project to WeChat. Every request is registered through
 * addSubscription. Success goes to a view callback, failure messages go to a snack error, and
 * exceptions go to handleException. Sharing runs in two stages: first an icon bitmap is decoded on
 * the io scheduler, then shareProject builds the share content on the main thread. That content
 * goes to a share policy created on first use, which reports back through the
 * OnShareCallbackListener methods of this same presenter.
 */
package com.evratix.thinksnsplus.modules.project.detail

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.support.v4.app.Fragment
import com.evratix.baseproject.config.UmengConfig
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.common.utils.log.LogUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.project.ProjectBean
import com.evratix.thinksnsplus.data.beans.project.projectName
import com.evratix.thinksnsplus.data.beans.share.TSShareContent
import com.evratix.thinksnsplus.data.source.repository.ProjectRepository
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.functions.Func1
import rx.schedulers.Schedulers

class ProjectDetailPresenter @Inject
constructor(rootView: ProjectDetailContract.View) : AppBasePresenter<ProjectDetailContract.View>(rootView), ProjectDetailContract.Presenter, OnShareCallbackListener {


    // Field-injected and lateinit, so reading either repository before injection has run throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var mProjectRepository: ProjectRepository
    @Inject
    lateinit var mUserInfoRepository : UserInfoRepository

    override fun addContactRelation(targetId: Long, tableId: Long, tableType: String) {

        // On success only a log line is written; the view gets no update, and only failures and
        // exceptions reach the user.
        addSubscription(mUserInfoRepository.addContactRelation(targetId, tableId, tableType).
                subscribe(object : BaseSubscribeForV2<Any>(){
                    override fun onSuccess(data: Any?) {
                        LogUtils.d( "add contact relation successful")
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(e: Throwable?) {
                        handleException(e)
                    }
                }))

    }

    // Toggles by current state: a favorited project is sent through deleteFavorite, any other
    // through favoriteProject. The flag flips only on success, so a failed call leaves the bean
    // and view unchanged.
    override fun collectProject(mProjectBean: ProjectBean) {
        if (mProjectBean.favorited) {

            addSubscription(mProjectRepository.deleteFavorite(mProjectBean.id).subscribe(object : BaseSubscribeForV2<Any?>(){
                override fun onSuccess(data: Any?) {
                    mProjectBean.favorited= false
                    mRootView.favoriteResult(mProjectBean)
                }

                override fun onFailure(message: String?, code: Int) {
                    mRootView.showSnackErrorMessage(message)
                }

                override fun onException(e: Throwable?) {
                    handleException(e)
                }
            }))

        } else {
            addSubscription(mProjectRepository.favoriteProject(mProjectBean.id).subscribe(object : BaseSubscribeForV2<Any?>(){
                override fun onSuccess(data: Any?) {
                    mProjectBean.favorited= true
                    mRootView.favoriteResult(mProjectBean)
                }

                override fun onFailure(message: String?, code: Int) {
                    mRootView.showSnackErrorMessage(message)
                }

                override fun onException(e: Throwable?) {
                    handleException(e)
                }
            }))

        }
    }

    override fun getProjectDataById(id: Int) {
        addSubscription(mProjectRepository.getProjectById(id).subscribe(object : BaseSubscribeForV2<ProjectBean>(){
            override fun onSuccess(data: ProjectBean) {
                data.user?.let {
                    // The author is written with insertOrReplace before the view receives the
                    // bean, and only when user is non-null.
                    mUserInfoBeanGreenDao.insertOrReplace(data.user)
                }
                mRootView.getProjectDataSuccess(data)
            }

            override fun onFailure(message: String?, code: Int) {
                mRootView.showSnackErrorMessage(message)
            }

            override fun onException(e: Throwable?) {
                handleException(e)
            }
        }))
    }

    override fun onStart(share: Share?) {

    }

    // Both cancel and success show a success-styled snack; only onError uses the error style.
    override fun onCancel(share: Share) {

        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))
    }

    override fun onError(share: Share, throwable: Throwable) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
    }

    override fun onSuccess(share: Share, resourceId: Long?) {

        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess))
    }

    override fun onCustomCallBack(share: Share?) {

    }

    override fun share(mInfoBean: ProjectBean) {

        // The map step runs on Schedulers.io() so decoding the resource stays off the main thread;
        // the emitted bean t is unused and the captured mInfoBean is shared instead.
        addSubscription(Observable.just(mInfoBean).observeOn(Schedulers.io()).map(object : Func1<ProjectBean, Bitmap> {


            override fun call(t: ProjectBean): Bitmap? {
                var bitmap: Bitmap?
                try {
                    bitmap = BitmapFactory.decodeResource(mRootView.currentContentView
                            .context.resources, R.mipmap.icon)

                } catch (e: Exception) {
                    e.printStackTrace()
                    // A failed decode emits null rather than an error, so sharing still goes ahead
                    // without an image.
                    return null
                }

                return bitmap
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Action1<Bitmap> {
                    override fun call(bitmap: Bitmap?) {

                        // bitmap may be null here, and shareProject accepts that.
                        shareProject(bitmap,mInfoBean)
                    }
                }))
    }

    // Created on the first share and reused for later ones, so each share after the first replaces
    // content on the same policy.
    var sharePolicy: UmengSharePolicyImpl? = null
    private fun shareProject(bitmap: Bitmap?, bean: ProjectBean) {
        // 分享
        if (sharePolicy == null) {
            sharePolicy = UmengSharePolicyImpl(mContext)
        }
        val shareContent = TSShareContent()
        shareContent.bitmap = bitmap
        shareContent.title  = bean.projectName()
        // Types 1 to 5 each get their own category label; any other type, including 0, falls back
        // to the same label as type 2.
        shareContent.content = when (bean.type) {
            1 -> "一级股权"
            2 -> "二级证券"
            3 -> "资金对接"
            4 -> "资源对接"
            5 -> "合作机构"
            else -> {
                "二级证券"
            }
        }
        // Both the H5 url and the mini-program path are keyed by the project id widened to Long.
        shareContent.url = UmengConfig.TSH5ShareUtils.getShareH5Path("share/h5.html?", bean.id.toLong())
        shareContent.path = UmengConfig.TSMiniprogramShareUtils.getMiniprogramPath(UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_INFO, bean.id.toLong())

        sharePolicy?.setShareContent(shareContent)
        // The view is cast to Fragment, so a view that is not a Fragment throws
        // ClassCastException; this presenter receives the share callbacks.
        sharePolicy?.shareWechat((mRootView as Fragment).activity,this)
    }
}
