/*
 * Shows every business-scope tag in a three-column grid under group headers, lets the user toggle
 * tags, and submits the selected ones. initData asks the presenter for the merged tag list once,
 * and convert renders each item's select flag, which taps flip in mListDatas. The complete button
 * gathers the flagged items for sumbitFollowTags. The success snack's timeout then moves on, to
 * the home screen when fromType is TYPE_REGISTER and by closing the activity otherwise.
 */
package com.evratix.thinksnsplus.modules.register.bussinessscope;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.trycatch.mysnackbar.Prompt;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.utils.ActivityHandler;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.BussinessScope;
import com.evratix.thinksnsplus.data.beans.InvestmentBiasBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.widget.BussinessSectionDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * @Describe 业务范围
 */
public class BussinessScopeFragment extends TSListFragment<BussinessScopeContract.Presenter
        , InvestmentBiasBean> implements BussinessScopeContract.View {

    /**
     * 类型 ： 注册
     */
    public static final int TYPE_REGISTER = 1;
    /**
     * 类型 ： 其他
     */
    public static final int TYPE_OTHER = 2;

    /* fragment 参数 名称 */
    public static final String KEY_FROM_TYPE = "from_type";
    public static final String KEY_SELECT_SCOPE = "bundle_select_scope";

    @BindView(R.id.tv_choose_num)
    TextView mTvChooseNum;
    @BindView(R.id.btn_complete)
    TextView mBtnComplete;

    @Inject
    BussinessScopePresenter scopePresenter;

    // 来源类型 ： 注册 / 其他
    private int fromType;

    private CommonAdapter<BussinessScope.ChildrenBean> scopeAdapter;

    public static BussinessScopeFragment newInstance(Bundle bundle) {
        BussinessScopeFragment fragment = new BussinessScopeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * 完成按钮
     */
    private void bindCompleteClick() {
        // Throttling to one click per second keeps double taps from sending two submissions.
        RxView.clicks(mBtnComplete)
                .throttleFirst(1, TimeUnit.SECONDS)//点击间隔设为 1s
                .subscribe(aVoid -> {

                    List<InvestmentBiasBean> data = new ArrayList<>();
                    for (int i = 0; i < mListDatas.size(); i++) {
                        if (mListDatas.get(i).isSelect()) {
                            data.add(mListDatas.get(i));
                        }
                    }
                    // Example: with three tags flagged, their three items are submitted. With none
                    // flagged, the register flow goes straight home without a request, while the
                    // other flow still submits the empty list.
                    if (data.size() > 0) {
                        mPresenter.sumbitFollowTags(data);
                    } else {
                        if (fromType == TYPE_REGISTER) {
                            goHome();
                        } else {
                            mPresenter.sumbitFollowTags(data);
                        }
                    }
                });
    }

    /**
     * Calls finishAllActivityEcepteCurrent, then starts HomeActivity and finishes this activity,
     * so leaving the register flow lands on the home screen.
     */
    private void goHome() {
        ActivityHandler.getInstance().finishAllActivityEcepteCurrent();

        startActivity(new Intent(getContext(), HomeActivity.class));
        getActivity().finish();
    }


    @Override
    public void sumbitScopeResult(boolean success, String msg) {
        // Success only shows the snack here; snackViewDismissWhenTimeOut navigates away once it
        // times out. A warning leaves the user on the screen.
        if (success) {
            showSnackSuccessMessage("操作成功");
        } else {
            showSnackWarningMessage(msg);
        }
    }

    @Override
    public void onBackPressed() {
        // In the register flow back is swallowed, matching the hidden left icon.
        if (fromType != TYPE_REGISTER) {
            super.onBackPressed();
        }
    }

    @Override
    public CommonAdapter<InvestmentBiasBean> getAdapter() {

        return new CommonAdapter<InvestmentBiasBean>(getActivity(), R.layout
                .item_scope_tag, mListDatas) {
            @Override
            public void convert(ViewHolder holder, InvestmentBiasBean data, int
                    position) {
                TextView textView = holder.getTextView(R.id.item_info_channel);
                // id 为 0 的是补位用的空标签
                if (data.getId() == 0) {
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(data.getName());
                    textView.setSelected(data.isSelect());
                    // The tap flips the stored flag and redraws the wrapped list, so convert binds
                    // the new selected state. Padding items never get a listener because they are
                    // hidden.
                    textView.setOnClickListener(v -> {
                        mListDatas.get(position).setSelect(!data.isSelect());
                        mHeaderAndFooterWrapper.notifyDataSetChanged();

                    });
                }

            }

        };
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_bussiness_scope;
    }


    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public int setToolBarBackgroud() {
        return R.color.white;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.title_follow_scope);
    }

    @Override
    public int setLeftImg() {
        // Returning 0 removes the back icon in the register flow.
        if (fromType == TYPE_REGISTER) {
            return 0;
        } else {
            return super.setLeftImg();
        }
    }

    @Override
    public void setRightClick() {
        super.setRightClick();
        // Only the register flow has the jump_over right title, so only it leaves for home on a
        // right tap.
        if (fromType == TYPE_REGISTER) {
            goHome();
        }
    }

    @Override
    public String setRightTitle() {
        return fromType == TYPE_REGISTER ? getString(R.string.jump_over) : "";
    }

    @Override
    public boolean showToolBarDivider() {
        return false;
    }

    @Override
    public boolean setUseStatusView() {
        return true;
    }

    /**
     * Headers group rows by parent_id and show parent_name. The presenter stamps both on every
     * tag, padding items included, so a group's blanks stay under its header.
     */
    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {

        return new BussinessSectionDecoration(getActivity(), new BussinessSectionDecoration.DecorationCallback() {
            @Override
            public long getGroupId(int position) {
                String name;
                // An empty list or an out-of-range position gives no name, and getGroupId then
                // returns 32 instead of parsing.
                if (mListDatas.isEmpty()) {
                    name = null;
                } else {
                    name = position < mListDatas.size()
                            ? String.valueOf(mListDatas.get(position).getParent_id()) : null;
                }

                if (name == null) {
                    return 32;
                }
                return Long.parseLong(name);
            }

            @Override
            public String getGroupFirstLine(int position) {
                // Uses the same range check as getGroupId, with an empty string as the fallback
                // title.
                return mListDatas.isEmpty() ? ""
                        : position < mListDatas.size()
                        ? String.valueOf(mListDatas.get(position)
                        .getParent_name()) : "";

            }

            @Override
            public List<InvestmentBiasBean> getData() {
                return mListDatas;
            }
        }, Color.parseColor("#ffffff"), Color.parseColor("#1a1a1a"), 30,
                15, 15);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Three columns match the presenter padding each group to a multiple of three, so every
        // group fills whole rows.
        return new GridLayoutManager(getContext(), 3);
    }

    @Override
    public boolean isRefreshEnable() {
        // Pull-to-refresh and load-more are off because initData loads the whole list in one
        // request.
        return false;
    }


    @Override
    public boolean isLoadingMoreEnable() {
        return false;
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<InvestmentBiasBean> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);

    }

    @Override
    public void snackViewDismissWhenTimeOut(Prompt prompt, String testStr) {
        super.snackViewDismissWhenTimeOut(prompt, testStr);
        // Only the success prompt triggers navigation, so a failed submit keeps the screen open
        // for another try.
        if (Prompt.SUCCESS == prompt) {
            if (fromType == TYPE_REGISTER){
                goHome();
            }else {
                mActivity.finish();
            }

        }
    }

    @Override
    public void initData() {
        super.initData();
        // The isLoadMore flag is false, so the presenter's result is handed back as a fresh list.
        mPresenter.requestNetData(mMaxId, false);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the arguments are read. The module supplies this fragment as the
        // contract view for the presenter.
        DaggerBussinessScopePresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .bussinessScopePresenterModule(new BussinessScopePresenterModule(this))
                .build().inject(this);

        if (getArguments() != null) {
            // With no arguments at all, fromType stays 0. Every check compares it with
            // TYPE_REGISTER, so 0 behaves like the other type.
            fromType = getArguments().getInt(KEY_FROM_TYPE, TYPE_REGISTER);
        }
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The click stream is bound here because mBtnComplete is only available once the view is
        // set up.
        bindCompleteClick();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
