/*
 * Builds each screen's view in code: a vertical LinearLayout gets an optional status-bar spacer,
 * the inflated toolbar and the body, and the body can be wrapped under a full-size loading
 * TextView. Subclasses shape this frame by overriding the set, show and use hooks, which are read
 * while onCreateView and initToolbar run, so a hook's later result does not change a screen that
 * is already built. The presenter arrives through setPresenter. Snackbar messages are anchored to
 * mRootView, and onDestroy unregisters from EventBus and calls the presenter's onDestroy.
 */
package com.evratix.baseproject.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.trello.rxlifecycle.components.support.RxFragment;
import com.trycatch.mysnackbar.Prompt;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The base of every screen: a toolbar (left, centre and right), an optional status-bar spacer and
 * divider, and the body from getBodyLayoutId(). Order: onCreateView builds the frame, then
 * initView(mRootView) and initData() run in onViewCreated.
 */
public abstract class TSFragment<P> extends RxFragment implements IBaseView<P> {
    /**
     * Stays null until setPresenter is called, so code that runs before injection must check it.
     */
    protected P mPresenter;
    /**
     * Captured in onAttach. setLeftClick and onBackPressed finish this activity.
     */
    protected Activity mActivity;
    /**
     * This is the whole frame, not just the body. It is null before onCreateView and after
     * onDestroyView, and showSnack relies on that.
     */
    protected View mRootView;
    protected TextView mToolbarLeft;
    protected TextView mToolbarCenter;
    protected TextView mToolbarRight;
    private Unbinder mUnbinder;
    private Snackbar mSnackbar;
    /**
     * Non-null only when setUseCenterLoading() was true at build time; otherwise the three
     * loading-view methods do nothing.
     */
    private TextView mCenterLoadingView;

    @Override
    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration and the unregister in onDestroy both depend on useEventBus(), so that hook
        // must return the same value both times or the two calls no longer pair up.
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout frame = new LinearLayout(getContext());
        frame.setOrientation(LinearLayout.VERTICAL);
        // The spacer is exactly the status bar's height and has the toolbar's background colour,
        // so the two read as one band.
        if (setUseSatusbar()) {
            View statusBar = new View(getContext());
            statusBar.setBackgroundResource(setToolBarBackgroud());
            frame.addView(statusBar, ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.getStatuBarHeight(getContext()));
        }
        if (showToolbar()) {
            // The frame is passed only so the toolbar gets its layout params; attachToRoot is
            // false because addView attaches the toolbar that initToolbar returns.
            frame.addView(initToolbar(inflater.inflate(R.layout.toolbar_custom, frame, false)));
        }
        View body = inflater.inflate(getBodyLayoutId(), frame, false);
        // The loading view is added after the body in the FrameLayout, so it draws on top and
        // covers the body completely until it is hidden.
        if (setUseCenterLoading()) {
            FrameLayout holder = new FrameLayout(getContext());
            holder.addView(body);
            mCenterLoadingView = new TextView(getContext());
            mCenterLoadingView.setText(R.string.loading);
            mCenterLoadingView.setGravity(android.view.Gravity.CENTER);
            mCenterLoadingView.setBackgroundResource(R.color.white);
            holder.addView(mCenterLoadingView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            body = holder;
        }
        // With a height of 0 and a weight of 1, the body takes whatever height the spacer and the
        // toolbar leave.
        frame.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        mRootView = frame;
        // Binding happens after the whole frame exists, so ButterKnife-bound views in both the
        // toolbar and the body can be found. The binding is released in onDestroyView.
        mUnbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    private View initToolbar(View toolbar) {
        toolbar.setBackgroundResource(setToolBarBackgroud());
        mToolbarLeft = toolbar.findViewById(R.id.tv_toolbar_left);
        mToolbarCenter = toolbar.findViewById(R.id.tv_toolbar_center);
        mToolbarRight = toolbar.findViewById(R.id.tv_toolbar_right);
        toolbar.findViewById(R.id.v_line_toolbar).setVisibility(showToolBarDivider() ? View.VISIBLE : View.GONE);
        // The shadow is either the toolbar_shadow dimension or no elevation at all.
        toolbar.setElevation(setUseShadowView() ? getResources().getDimension(R.dimen.toolbar_shadow) : 0);
        mToolbarLeft.setText(setLeftTitle());
        mToolbarCenter.setText(setCenterTitle());
        mToolbarRight.setText(setRightTitle());
        setToolbarImage(mToolbarLeft, setLeftImg());
        setToolbarImage(mToolbarRight, setRightImg());
        // The lambdas call the hooks at click time, so an overridden setLeftClick replaces the
        // default finish().
        mToolbarLeft.setOnClickListener(v -> setLeftClick());
        mToolbarRight.setOnClickListener(v -> setRightClick());
        return toolbar;
    }

    private void setToolbarImage(TextView view, int drawableRes) {
        // A resource id of 0 means no image; any other id is drawn at the left of the text, for
        // both the left and the right slot.
        view.setCompoundDrawablesWithIntrinsicBounds(drawableRes == 0 ? null : ContextCompat.getDrawable(getContext(), drawableRes), null, null, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mRootView is the view that onCreateView returned, so subclasses receive the full frame
        // here.
        initView(mRootView);
        initData();
    }

    /**
     * The screen's view; only between onCreateView and onDestroyView (support 28's Fragment has
     * no requireView).
     */
    public final View requireView() {
        View view = getView();
        if (view == null) {
            // Thrown when the view is asked for before onCreateView or after onDestroyView.
            throw new IllegalStateException("Fragment " + this + " has no view now");
        }
        return view;
    }

    /**
     * The layout of the screen's body, below the toolbar.
     */
    protected abstract int getBodyLayoutId();

    protected void initView(View rootView) {
    }

    /**
     * Whether a loading view covers the body until closeLoadingView() or showLoadViewLoadError().
     */
    protected boolean setUseCenterLoading() {
        return false;
    }

    protected boolean setUseRewardSuccessView() {
        return false;
    }

    protected void closeLoadingView() {
        if (mCenterLoadingView != null) {
            mCenterLoadingView.setVisibility(View.GONE);
        }
    }

    /**
     * The loading view tells that loading failed.
     */
    protected void showLoadViewLoadError() {
        if (mCenterLoadingView != null) {
            mCenterLoadingView.setVisibility(View.VISIBLE);
            mCenterLoadingView.setText(R.string.load_error);
        }
    }

    /**
     * The loading is to be tried again: the loading view shows loading.
     */
    protected void setLoadingViewHolderClick() {
        if (mCenterLoadingView != null) {
            mCenterLoadingView.setVisibility(View.VISIBLE);
            mCenterLoadingView.setText(R.string.loading);
        }
    }

    protected void initData() {
    }

    protected boolean showToolbar() {
        return true;
    }

    /**
     * Whether the toolbar casts a shadow on the body.
     */
    protected boolean setUseShadowView() {
        return false;
    }

    protected boolean showToolBarDivider() {
        return false;
    }

    /**
     * Whether a spacer of the status bar's height sits above the toolbar.
     */
    protected boolean setUseSatusbar() {
        return false;
    }

    protected boolean setUseStatusView() {
        return false;
    }

    protected String setCenterTitle() {
        return "";
    }

    /**
     * Changes the toolbar's title once the screen is built.
     */
    protected void setCenterText(String text) {
        // Needs the toolbar: mToolbarCenter is set only by initToolbar, which runs only when
        // showToolbar() returns true.
        mToolbarCenter.setText(text);
    }

    protected String setLeftTitle() {
        return "";
    }

    protected String setRightTitle() {
        return "";
    }

    protected int setLeftImg() {
        return R.mipmap.topbar_back;
    }

    protected int setRightImg() {
        return 0;
    }

    protected int setToolBarBackgroud() {
        return R.color.white;
    }

    protected void setLeftClick() {
        mActivity.finish();
    }

    protected void setRightClick() {
    }

    protected boolean usePermisson() {
        return false;
    }

    protected boolean useEventBus() {
        return false;
    }

    public void onBackPressed() {
        mActivity.finish();
    }

    protected void dismissPop(PopupWindow popupWindow) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void showSnackSuccessMessage(String message) {
        showSnack(message, Prompt.SUCCESS);
    }

    @Override
    public void showSnackErrorMessage(String message) {
        showSnack(message, Prompt.ERROR);
    }

    @Override
    public void showSnackWarningMessage(String message) {
        showSnack(message, Prompt.WARNING);
    }

    @Override
    public void showSnackLoadingMessage(String message) {
        showSnack(message, null);
    }

    @Override
    public void dismissSnackBar() {
        // Only the latest snackbar is dismissed, because each showSnack call overwrites mSnackbar.
        if (mSnackbar != null) {
            mSnackbar.dismiss();
        }
    }

    /**
     * A message of the given kind; a loading message (no kind) stays until dismissSnackBar().
     */
    private void showSnack(final String message, final Prompt prompt) {
        // With no view to anchor to, before onCreateView or after onDestroyView, the message is
        // dropped.
        if (mRootView == null) {
            return;
        }
        // String.valueOf turns a null message into the text "null". The prompt only chooses the
        // duration here and is otherwise passed to the timeout callback.
        mSnackbar = Snackbar.make(mRootView, String.valueOf(message), prompt == null ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_SHORT);
        mSnackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                // Swipes, dismissSnackBar() and replacement by a newer snackbar are other dismiss
                // events and do not call the hook; loading messages never time out, so they never
                // reach it.
                if (event == DISMISS_EVENT_TIMEOUT) {
                    snackViewDismissWhenTimeOut(prompt, message);
                }
            }
        });
        mSnackbar.show();
    }

    /**
     * Called when a success, error or warning message has been shown for its full time.
     */
    protected void snackViewDismissWhenTimeOut(Prompt prompt, String message) {
    }

    @Override
    public void onDestroyView() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        // Nulled so that a late showSnack returns early instead of anchoring to a detached view.
        mRootView = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // The check is needed because P has no bound; a presenter that is not an IBasePresenter,
        // or a null one, gets no call.
        if (mPresenter instanceof IBasePresenter) {
            ((IBasePresenter) mPresenter).onDestroy();
        }
        super.onDestroy();
    }
}
