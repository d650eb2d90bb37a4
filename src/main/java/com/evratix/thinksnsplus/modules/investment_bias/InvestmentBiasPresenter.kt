/*
 * Loads a user's investment bias tags and lets the view add or remove them through
 * UserInfoRepository, passing each result back to InvestmentBiasContract.View. getDatas first
 * fetches the user's own tags and shows them. Only when that succeeds does it call getAllDatas,
 * which fetches the full tag set and keeps just the tags the user has not picked. Every request is
 * registered through addSubscription, and failures are shown as a snack message or passed to
 * handleException. addTag and deleteTag only report success; the view updates its own lists.
 */
package com.evratix.thinksnsplus.modules.investment_bias

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.InvestmentBiasBean
import com.evratix.thinksnsplus.data.beans.InvestmentBiasbContainerBean
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository
import java.util.ArrayList
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import rx.schedulers.Schedulers

class InvestmentBiasPresenter @Inject constructor(rootView: InvestmentBiasContract.View) : AppBasePresenter<InvestmentBiasContract.View>(rootView), InvestmentBiasContract.Presenter {

    /**
     * Set by Dagger field injection after construction; because it is lateinit, any use before
     * injection throws.
     */
    @Inject
    lateinit var service: UserInfoRepository

    /**
     * Sends only the tag id to the repository. On success it hands the same bean and position
     * back, so the view can update the row the request came from; position is not used here.
     */
    override fun addTag(investmentBiasBean: InvestmentBiasBean, position: Int) {
        addSubscription(service
                .addTag(investmentBiasBean.id)
                .subscribe(object : BaseSubscribeForV2<Any>() {

                    public override fun onSuccess(data: Any?) {
                        mRootView.addTagSuccess(investmentBiasBean,position)
                    }

                    // The base handler runs first, then the server message s is shown as a snack.
                    override fun onFailure(s: String?, i: Int) {
                        super.onFailure(s, i)
                        mRootView.showSnackErrorMessage(s)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        // Errors thrown by the request go to handleException instead of the snack
                        // path.
                        handleException(throwable)
                    }
                }))
    }

    /**
     * Works like addTag but removes the tag, and reports success through deleteTagSuccess.
     */
    override fun deleteTag(investmentBiasBean: InvestmentBiasBean, position: Int) {
        addSubscription(service
                .deleteTag(investmentBiasBean.id)
                .subscribe(object : BaseSubscribeForV2<Any>() {

                    public override fun onSuccess(data: Any?) {
                        mRootView.deleteTagSuccess(investmentBiasBean,position)
                    }

                    override fun onFailure(s: String?, i: Int) {
                        super.onFailure(s, i)
                        mRootView.showSnackErrorMessage(s)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        handleException(throwable)
                    }
                }))
    }
    /**
     * The user's tags are shown before the full list is requested, because getAllDatas needs them
     * to filter. If this call fails, the full list is never loaded.
     */
    override fun getDatas(userId:Int) {
        addSubscription(service
                .getUserInvestmentBias(userId)
                .subscribe(object : BaseSubscribeForV2<List<InvestmentBiasBean>>() {

                    public override fun onSuccess(data: List<InvestmentBiasBean>) {
                        mRootView.updateUserInvestmentData(data)
                        getAllDatas(userId,data)
                    }

                    override fun onFailure(s: String?, i: Int) {
                        super.onFailure(s, i)
                        mRootView.showSnackErrorMessage(s)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        handleException(throwable)
                    }
                }))
    }
    /**
     * list is the set of user tags captured when getDatas succeeded. Tags added or deleted later
     * are not reflected in it until getDatas runs again.
     */
    private fun getAllDatas(userId: Int,list: List<InvestmentBiasBean>) {
        addSubscription(service
                .getAllInvestmentBias(userId)
                .observeOn(Schedulers.io())
                // 只保留用户尚未选择的标签
                .map(object : Func1<InvestmentBiasbContainerBean, ArrayList<InvestmentBiasBean>> {
                    override fun call(bean: InvestmentBiasbContainerBean): ArrayList<InvestmentBiasBean> {
                        val result = ArrayList<InvestmentBiasBean>()
                        for (bean1 in bean.tags) {
                            // Matching uses contains, so it depends on InvestmentBiasBean
                            // equality. For example, user tags [A, B] and all tags [A, B, C, D]
                            // give [C, D]; an empty tags list gives an empty result.
                            if (!list.contains(bean1)){
                                result.add(bean1)
                            }
                        }
                        return result
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<List<InvestmentBiasBean>>() {

                    public override fun onSuccess(data: List<InvestmentBiasBean>) {
                        mRootView.updateAllInvestmentData(data)
                    }

                    override fun onFailure(s: String?, i: Int) {
                        super.onFailure(s, i)
                        mRootView.showSnackErrorMessage(s)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        handleException(throwable)
                    }
                }))
    }
}
