/*
 * Opens the business-scope screen and hosts one BussinessScopeFragment, which holds the tag list
 * and the back handling. start packs the source type into the intent extras, and getFragment
 * passes those same extras to the fragment as its arguments.
 */
package com.evratix.thinksnsplus.modules.register.bussinessscope;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;

/**
 * @Describe 业务范围
 */
public class BussinessScopeActivity extends TSActivity<BussinessScopePresenter, BussinessScopeFragment> {


    /**
     * 启动
     *
     * @param context
     * @param type    类型:1-注册，2-其他
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, BussinessScopeActivity.class);
        Bundle bundle = new Bundle();
        // The fragment reads this key in onCreate and falls back to the register type when the key
        // is absent.
        bundle.putInt(BussinessScopeFragment.KEY_FROM_TYPE, type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        // Back is handed to the fragment, so in the register flow a back press does nothing and
        // the user must complete or skip.
        mContanierFragment.onBackPressed();
    }

    @Override
    public BussinessScopeFragment getFragment() {
        return BussinessScopeFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void componentInject() {
    }

}
