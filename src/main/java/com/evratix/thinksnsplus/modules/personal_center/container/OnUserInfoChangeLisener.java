/*
 * Lists what a page of the user home page can ask of the container that holds the header. It can
 * update the user, cover, circles and counts, report load errors, show or hide the top-left
 * loading mark, and set toolbar images.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import android.graphics.Bitmap;

import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

/**
 * What the pages of the user home page may change in its header.
 */
public interface OnUserInfoChangeLisener {

    void upDateUserFollowState(UserInfoBean followFansBean);

    void upDateUserCover(UserInfoBean followFansBean);

    Bitmap getUserHeadPic();

    void updateCircles(List<CircleListBean> list, boolean showAdd, UserInfoBean data);

    void updatecircleNums(int post);

    void onUserInfoUpdate(UserInfoBean info, boolean noOvertimeSave, boolean needDelayLook);

    void onLoadError();

    void showLeftTopLoading();

    void hideLeftTopLoading();

    /**
     * Each toolbar setter comes in two forms: one takes a color id as well as the image resource,
     * and one takes the image only.
     */
    void setToolBarLeftImage(int resId, int colorId);

    void setToolBarRightImage(int resId, int colorId);

    void setToolBarRightLeftImage(int resId, int colorId);

    void setToolBarLeftImage(int resId);

    void setToolBarRightImage(int resId);

    void setToolBarRightLeftImage(int resId);
}
