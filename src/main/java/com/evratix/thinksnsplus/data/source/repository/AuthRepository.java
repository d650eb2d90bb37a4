package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * The signed-in state: the AuthBean (token and user), kept as JSON in the shared preferences, with
 * the signed-in user also in the users' cache.
 */
public class AuthRepository {
    private static final String SHAREPREFERENCE_NAME = "auth";
    private static final String KEY_AUTH_BEAN = "auth_bean";
    private static final Gson GSON = new Gson();

    @Inject
    Application mContext;
    @Inject
    UserInfoBeanGreenDaoImpl mUserInfoBeanGreenDao;
    @Inject
    DynamicDetailBeanGreenDaoImpl mDynamicDetailBeanGreenDao;
    @Inject
    TopDynamicBeanGreenDaoImpl mTopDynamicBeanGreenDao;
    @Inject
    DynamicToolBeanGreenDaoImpl mDynamicToolBeanGreenDao;
    @Inject
    DynamicCommentBeanGreenDaoImpl mDynamicCommentBeanGreenDao;
    @Inject
    HotExcluedIdGreenDaoImpl mHotExcluedIdGreenDao;
    @Inject
    FeedTypeGreenDaoImpl mFeedTypeGreenDao;
    @Inject
    DigedBeanGreenDaoImpl mDigedBeanGreenDao;
    @Inject
    CommentedBeanGreenDaoImpl mCommentedBeanGreenDao;
    @Inject
    SystemConversationBeanGreenDaoImpl mSystemConversationBeanGreenDao;
    @Inject
    RechargeSuccessBeanGreenDaoImpl mRechargeSuccessBeanGreenDao;
    @Inject
    CircleListBeanGreenDaoImpl mCircleListBeanGreenDao;
    @Inject
    UserTagBeanGreenDaoImpl mUserTagBeanGreenDao;

    protected final ServiceManager mServiceManager;

    @Inject
    public AuthRepository(ServiceManager serviceManager) {
        mServiceManager = serviceManager;
    }

    /**
     * The stored AuthBean, null when no one is signed in.
     */
    public static AuthBean readAuthBean(Context context) {
        String json = preferences(context).getString(KEY_AUTH_BEAN, null);
        return json == null ? null : GSON.fromJson(json, AuthBean.class);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(SHAREPREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public AuthBean getAuthBean() {
        return readAuthBean(mContext);
    }

    /**
     * Signs in as authBean: stores it, and its user in the users' cache.
     */
    public boolean saveAuthBean(AuthBean authBean) {
        if (authBean.getUser() != null) {
            mUserInfoBeanGreenDao.insertOrReplace(authBean.getUser());
        }
        return preferences(mContext).edit().putString(KEY_AUTH_BEAN, GSON.toJson(authBean)).commit();
    }

    /**
     * Signs out.
     */
    public boolean clearAuthBean() {
        return preferences(mContext).edit().remove(KEY_AUTH_BEAN).commit();
    }

    public boolean isLogin() {
        AuthBean authBean = getAuthBean();
        return authBean != null && authBean.getToken() != null;
    }
}
