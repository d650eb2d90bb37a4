package com.evratix.thinksnsplus.modules.personal_center;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * The user home page (个人主页): startToPersonalCenter opens it for a user. A page of the home page
 * of this type gets the back key and the reload first; this app's pages are project and activity
 * lists, none of this type.
 */
public abstract class PersonalCenterFragment extends TSFragment<IBasePresenter> implements PersonalCenterContract.View {

    public static void startToPersonalCenter(Context context, UserInfoBean userInfoBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(PersonalCenterActivity.PERSONAL_CENTER_DATA, userInfoBean);
        Intent intent = new Intent(context, PersonalCenterActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * @return true when the back key was used here
     */
    public abstract boolean backPressed();

    @Override
    public abstract void setLoadingViewHolderClick();
}
