/*
 * Loads all tags and the user's followed tags together, flattens them into one grid-ready list and
 * submits the selected tag ids. The two fetches are zipped into mergeFollowTags, whose output goes
 * to onNetResponseSuccess. Errors of either kind go to onResponseError. Submission results go to
 * sumbitScopeResult, so the view decides what follows.
 */
package com.evratix.thinksnsplus.modules.register.bussinessscope;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.InvestScopeBean;
import com.evratix.thinksnsplus.data.beans.InvestmentBiasBean;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Observable;

@FragmentScoped
public class BussinessScopePresenter extends AppBasePresenter<BussinessScopeContract.View>
        implements BussinessScopeContract.Presenter {

    @Inject
    protected FollowFansBeanGreenDaoImpl followFansDao;
    @Inject
    UserInfoRepository userInfoRepository;

    @Inject
    public BussinessScopePresenter(BussinessScopeContract.View rootView) {
        super(rootView);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void requestCacheData(Long maxId, final boolean isLoadMore) {
        // No cache exists for this list, so the view gets null and waits for the network result.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<InvestmentBiasBean> data, boolean isLoadMore) {
        // Nothing is stored locally; reporting true only lets the base list flow go on.
        return true;
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {

        // 同时取到两个数据
        addSubscription(
                Observable.zip(userInfoRepository.getAllFollowTags(), userInfoRepository.getMineFollowTags(),
                (totalData, followTags) -> {

                    List<InvestmentBiasBean> allTags;
                    allTags = mergeFollowTags(totalData, followTags);

                    return allTags;
                }).subscribe(new BaseSubscribeForV2<List<InvestmentBiasBean>>() {
                    @Override
                    public void onSuccess(List<InvestmentBiasBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // A server failure is wrapped in a Throwable, so the view handles it the
                        // same way as an exception.
                        Throwable e = new Throwable(message);
                        mRootView.onResponseError(e, isLoadMore);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        LogUtils.e(throwable, throwable.getMessage());
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    /**
     * 给用户所有的分类，分配上 用户已经选择的分类信息
     *
     * @param totalData  所有的分类
     * @param followTags 用户已经选择的分类
     */
    private List<InvestmentBiasBean> mergeFollowTags(List<InvestScopeBean> totalData, List<InvestmentBiasBean> followTags) {
        // 将每组前 3 个置顶，并且设置一级分类的 id 和名称
        for (int i = 0; i < totalData.size(); i++) {
            // Every tag in each group is reset. The first three get top true and the rest false,
            // each gets its group's id and name, and select is cleared so that only followed tags
            // end up flagged.
            if (totalData.get(i).getTags().size() > 0) {
                for (int j = 0; j < totalData.get(i).getTags().size(); j++) {
                    if (j < 3) {
                        totalData.get(i).getTags().get(j).setTop(true);
                    } else {
                        totalData.get(i).getTags().get(j).setTop(false);
                    }

                    totalData.get(i).getTags().get(j).setParent_name(totalData.get(i).getName());
                    totalData.get(i).getTags().get(j).setParent_id(totalData.get(i).getId());
                    totalData.get(i).getTags().get(j).setSelect(false);
                }
            }
        }

        List<InvestmentBiasBean> adapterData = new ArrayList<>();
        // 将总数据变成方便实现头部的数据
        for (int i = 0; i < totalData.size(); i++) {
            // 这里是补全3的倍数
            if (totalData.get(i).getTags().size() > 0) {
                List<InvestmentBiasBean> childData = totalData.get(i).getTags();
                // Padding fills each group to a multiple of three. For example, 7 tags leave 7 % 3
                // = 1, so two blanks give 9, and 8 tags leave 2, so one blank gives 9. Both slots
                // use the same id-0 instance, carrying the group id and name for the headers.
                if (childData.size() % 3 != 0) {
                    InvestmentBiasBean empty = new InvestmentBiasBean(0, 0, 0
                            , "", false, totalData.get(i).getId(), totalData.get(i).getName(), false);
                    int mod = childData.size() % 3;
                    if (mod == 1) {
                        childData.add(empty);
                        childData.add(empty);
                    } else {
                        childData.add(empty);
                    }

                }
                totalData.get(i).setTags(childData);
            }
            // A group with no tags adds nothing, so it gets neither rows nor a header.
            adapterData.addAll(totalData.get(i).getTags());
        }
        // 将用户已经选择的投资偏好标记为已选择
        if (followTags != null && followTags.size() > 0) {
            for (int i = 0; i < followTags.size(); i++) {
                for (int j = 0; j < adapterData.size(); j++) {
                    // Matching is by id and stops at the first hit, so each followed tag flags at
                    // most one item. Followed ids that are absent from the full list are ignored.
                    if (followTags.get(i).getId() == adapterData.get(j).getId()) {
                        adapterData.get(j).setSelect(true);
                        break;
                    }
                }
            }
        }

        return adapterData;
    }


    @Override
    public void sumbitFollowTags(List<InvestmentBiasBean> data) {
        // The ids keep the order of the list passed in. An empty list sends an empty array.
        int[] followTagIds = new int[data.size()];
        for (int i = 0; i < data.size(); i++) {
            followTagIds[i] = data.get(i).getId();

        }
        addSubscription(userInfoRepository.updateMineFollowTags(followTagIds)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The fixed success message is what the view passes on when it shows the
                        // success snack.
                        mRootView.sumbitScopeResult(true, "操作成功");
                    }
                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.sumbitScopeResult(false, message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // The exception's message becomes the warning text the view shows.
                        mRootView.sumbitScopeResult(false, throwable.getMessage());
                    }
                }));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
