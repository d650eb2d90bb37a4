/*
 * Shows nothing for a dynamic; it only stores the dynamic and the listeners it is given. The
 * dynamic comes either from a setter or from the "dynamic" parcelable in the arguments passed to
 * newInstance. hideComment is the only method with an outward effect: it hides the fragment and
 * then calls the hide listener. Setters may be called before or after onCreate.
 */
package com.evratix.thinksnsplus.modules.dynamic.comment;

import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.Fragment;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;

/**
 * The comments sheet of a dynamic. This app shows no dynamics: the sheet keeps the dynamic it is
 * given ("dynamic" in its arguments) and shows nothing; hiding it tells its hide listener.
 */
public class DynamicCommentFragment extends Fragment {
    /**
     * May stay null if neither setDynamic was called nor arguments with "dynamic" were supplied.
     */
    private DynamicDetailBean mDynamic;
    private CommentFragment.OnCommentCountUpdateListener mOnCommentCountUpdateListener;
    private CommentFragment.OnCommentHideListener mOnCommentHideListener;
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback;

    /**
     * The bundle becomes the fragment's arguments as given; onCreate reads "dynamic" from it.
     */
    public static DynamicCommentFragment newInstance(Bundle bundle) {
        DynamicCommentFragment fragment = new DynamicCommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read only when no dynamic was set earlier, so a setDynamic call made
        // before onCreate wins over the bundle.
        if (mDynamic == null && getArguments() != null) {
            mDynamic = getArguments().getParcelable("dynamic");
        }
    }

    public void setDynamic(DynamicDetailBean dynamic) {
        mDynamic = dynamic;
    }

    /**
     * Replaces the stored dynamic exactly as setDynamic does.
     */
    public void updateDynamic(DynamicDetailBean dynamic) {
        mDynamic = dynamic;
    }

    public void refreshData() {
    }

    public void hideComment() {
        // Without a fragment manager (not attached), the hide step is skipped but the listener
        // below is still called. commitAllowingStateLoss avoids an exception when the host has
        // already saved its state.
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
        }
        // The listener is called after the hide transaction is committed. The commit is
        // asynchronous, so the fragment may still be visible at that moment.
        if (mOnCommentHideListener != null) {
            mOnCommentHideListener.onCommentHide();
        }
    }

    public void onSheetHidden() {
    }

    public void onSheetShown() {
    }

    public void setOnCommentCountUpdateListener(CommentFragment.OnCommentCountUpdateListener listener) {
        mOnCommentCountUpdateListener = listener;
    }

    public void setOnCommentHideListener(CommentFragment.OnCommentHideListener listener) {
        mOnCommentHideListener = listener;
    }

    public void setBottomSheetCallback(BottomSheetBehavior.BottomSheetCallback callback) {
        mBottomSheetCallback = callback;
    }
}
