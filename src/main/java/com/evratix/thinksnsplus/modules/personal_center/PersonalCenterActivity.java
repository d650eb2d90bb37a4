package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.personal_center.container.PersonalCenterContainerContract;
import com.evratix.thinksnsplus.modules.personal_center.container.PersonalCenterContainerFragment;

/**
 * 个人主页: hosts the home page of the user given under PERSONAL_CENTER_DATA.
 */
public class PersonalCenterActivity extends TSActivity<PersonalCenterContainerContract.Presenter, PersonalCenterContainerFragment> {
    public static final String PERSONAL_CENTER_DATA = "personal_center_data";

    @Override
    protected PersonalCenterContainerFragment getFragment() {
        return PersonalCenterContainerFragment.newInstance(getIntent().getExtras());
    }

    /**
     * The fragment builds its own component.
     */
    @Override
    protected void componentInject() {
    }
}
