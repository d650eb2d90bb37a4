package com.evratix.common.base;

import android.support.v7.app.AppCompatActivity;

import javax.inject.Inject;

/**
 * An activity whose presenter is injected by its screen component.
 */
public abstract class BaseActivity<P> extends AppCompatActivity {
    @Inject
    protected P mPresenter;
}
