package com.evratix.thinksnsplus.base;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.BasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import javax.inject.Inject;

/**
 * The app's presenters: the shared repositories, the error handling of requests and the tourist
 * and profile checks.
 */
public abstract class AppBasePresenter<V extends IBaseView> extends BasePresenter<V> implements IBaseTouristPresenter {
    @Inject
    protected BaseDynamicRepository baseDynamicRepository;
    /** The shared repositories, taken from the AppComponent (the screens' injectors do not set them). */
    protected UserInfoRepository userInfoRepository;
    protected AuthRepository authRepository;
    protected UserInfoBeanGreenDaoImpl mUserInfoBeanGreenDao;
    protected SystemRepository mSystemRepository;

    public AppBasePresenter(V rootView) {
        super(rootView);
        AppComponent appComponent = AppApplication.AppComponentHolder.getAppComponent();
        userInfoRepository = appComponent.userInfoRepository();
        authRepository = appComponent.authRepository();
        mUserInfoBeanGreenDao = appComponent.userInfoBeanGreenDao();
        mSystemRepository = appComponent.systemRepository();
    }

    /**
     * Whether a user is signed in.
     */
    public boolean isLogin() {
        return authRepository.isLogin();
    }

    /**
     * A request failed without an answer from the server.
     */
    protected void handleException(Throwable throwable) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
    }

    @Override
    public boolean handleTouristControl() {
        return false;
    }

    @Override
    public boolean handleCompleteInfoControl() {
        return true;
    }
}
