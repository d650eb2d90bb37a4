/*
 * Validates conference create and edit requests field by field, stopping at the first missing
 * field with a snack error. It then uploads a newly chosen local cover image, if there is one, and
 * saves through ConferenceRepository. When an upload is needed, flatMap chains it ahead of the
 * save, and the uploaded node goes into cover on the shared request bean. Each subscription is
 * registered with addSubscription. Its outcome goes back to the view as a success callback, a
 * server message or handleException.
 */
package com.evratix.thinksnsplus.modules.conference.create

import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.conference.ConferenceActivityBean
import com.evratix.thinksnsplus.data.beans.conference.CreateConferenceRequestBean
import com.evratix.thinksnsplus.data.source.repository.ConferenceRepository
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository
import javax.inject.Inject
import rx.Observable

class CreateConferencePresenter @Inject
constructor(rootView: CreateConferenceContract.View) : AppBasePresenter<CreateConferenceContract.View>(rootView), CreateConferenceContract.Presenter {

    // Used only when the request has a localAvatar to upload before saving.
    @Inject
    lateinit var mUpLoadRepository: UpLoadRepository
    @Inject
    lateinit var mConferenceRepository: ConferenceRepository

    // Checks fewer fields than publishConference: there is no cover, time, area or address check,
    // and signup_config need only be non-null.
    override fun editConference(mCreateConferenceRequestBean: CreateConferenceRequestBean, mConferenceActivitiesBean: ConferenceActivityBean) {
        if (mCreateConferenceRequestBean.title.isNullOrEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.choose_conference_title_tip))
            return
        }
        if (mCreateConferenceRequestBean.desc.isNullOrEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.choose_conference_detail_tip))
            return
        }
        if (mCreateConferenceRequestBean.industry.isNullOrEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.choose_conference_instudry))
            return
        }
        if (mCreateConferenceRequestBean.sponsor.isNullOrEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.choose_conference_input_creator))
            return
        }
        if (mCreateConferenceRequestBean.sponsor_phone.isNullOrEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.choose_conference_input_creator_contact))
            return
        }

        if (mCreateConferenceRequestBean.signup_config == null) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.choose_conference_apply_tip))
            return
        }

        // Shown only once every check has passed; any failed check returns before a request
        // starts.
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.updating))
        val mapEntryObservable: Observable<ConferenceActivityBean>
        // A non-empty localAvatar means a new cover was picked, so the upload must finish before
        // the edit call can carry its node.
        if (!mCreateConferenceRequestBean.localAvatar.isNullOrEmpty()) {
            // 选了新封面时先上传图片
            mapEntryObservable = mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, mCreateConferenceRequestBean.localAvatar, "public", null)
                    .flatMap { upLoadTaskResult ->
                        mCreateConferenceRequestBean.localAvatar = null
                        // Clearing localAvatar means a second call with the same bean skips the
                        // upload and reuses this cover.
                        mCreateConferenceRequestBean.cover = upLoadTaskResult.node
                        mConferenceRepository.editConference(mConferenceActivitiesBean.id, mCreateConferenceRequestBean)
                    }
        } else {
            // With no new local image, the cover already in the bean is sent as it is.
            mapEntryObservable = mConferenceRepository.editConference(mConferenceActivitiesBean.id, mCreateConferenceRequestBean)
        }

        // Failures show the server message and exceptions go to handleException. Both call super first
        // so the base handling still runs.
        addSubscription(mapEntryObservable.subscribe(object : BaseSubscribeForV2<ConferenceActivityBean>() {
            // Hands over the conference returned by the server, not the request bean.
            override fun onSuccess(data: ConferenceActivityBean) {
                mRootView.editConferenceSuccessed(data)
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }

            override fun onException(e: Throwable?) {
                super.onException(e)
                handleException(e)
            }
        }))

    }

    // The cover check passes with either a local image still to upload or a cover value already
    // set.
    override fun publishConference(mCreateConferenceRequestBean: CreateConferenceRequestBean) {
        if (mCreateConferenceRequestBean.localAvatar.isNullOrEmpty()
                && mCreateConferenceRequestBean.cover.isNullOrEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.choose_conference_cover_tip))
            return
        }

        if (mCreateConferenceRequestBean.title.isNullOrEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.choose_conference_title_tip))
            return
        }
        if (mCreateConferenceRequestBean.desc.isNullOrEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.choose_conference_detail_tip))
            return
        }
        if (mCreateConferenceRequestBean.start_at.isNullOrEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.choose_conference_start_time))
            return
        }
        if (mCreateConferenceRequestBean.end_at.isNullOrEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.choose_conference_end_time))
            return
        }
        // Both area and address are required, and a missing one shows the same address tip.
        if (mCreateConferenceRequestBean.area.isNullOrEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.choose_conference_address_tip))
            return
        }
        if (mCreateConferenceRequestBean.address.isNullOrEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.choose_conference_address_tip))
            return
        }
        if (mCreateConferenceRequestBean.industry.isNullOrEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.choose_conference_instudry))
            return
        }
        if (mCreateConferenceRequestBean.sponsor.isNullOrEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.choose_conference_input_creator))
            return
        }
        if (mCreateConferenceRequestBean.sponsor_phone.isNullOrEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.choose_conference_input_creator_contact))
            return
        }

        // Rejects a config with no required and no optional entries; for example, required of size
        // 0 with options of size 0 fails, while one option alone passes.
        if (mCreateConferenceRequestBean.signup_config == null || (mCreateConferenceRequestBean.signup_config.required.size == 0 && mCreateConferenceRequestBean.signup_config.options.size == 0)) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.choose_conference_apply_tip))
            return
        }

        // Any timeCompare result for start_at against end_at other than 3 is rejected with the
        // time tip.
        if (TimeUtils.timeCompare(mCreateConferenceRequestBean.start_at, mCreateConferenceRequestBean.end_at) != 3) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.choose_conference_time_tip))
            return
        }

        mRootView.showSnackLoadingMessage(mContext.getString(R.string.publishing))

        //发布作品
        val mapEntryObservable: Observable<ConferenceActivityBean>
        // Same upload-then-save chain as in editConference, with the branches in the other order.
        if (mCreateConferenceRequestBean.localAvatar.isNullOrEmpty()) {
            mapEntryObservable = mConferenceRepository.createConference(mCreateConferenceRequestBean)
        } else {
            mapEntryObservable = mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, mCreateConferenceRequestBean.localAvatar, "public", null)
                    .flatMap { result ->
                        mCreateConferenceRequestBean.localAvatar = null
                        // As in editConference, the node replaces cover and localAvatar is cleared
                        // before createConference is called.
                        mCreateConferenceRequestBean.cover = result.node
                        mConferenceRepository.createConference(mCreateConferenceRequestBean)
                    }
        }

        // Same handling as the edit subscription, except that success goes to
        // creatConferenceSuccessed.
        addSubscription(mapEntryObservable.subscribe(object : BaseSubscribeForV2<ConferenceActivityBean>() {
            override fun onSuccess(data: ConferenceActivityBean) {
                mRootView.creatConferenceSuccessed(data)
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }

            override fun onException(e: Throwable?) {
                super.onException(e)
                handleException(e)
            }
        }))
    }

}
