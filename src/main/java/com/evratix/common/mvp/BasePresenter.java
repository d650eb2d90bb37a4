/*
 * Links itself to its view in the constructor, registers with the default EventBus once Dagger has
 * injected it, and collects Rx subscriptions; onDestroy clears them and unregisters, so it must be
 * called when the view goes away.
 */
package com.evratix.common.mvp;

import android.app.Application;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the view and the application, and the subscriptions that end with the view.
 */
public abstract class BasePresenter<V extends IBaseView> implements IBasePresenter {
    protected V mRootView;
    @Inject
    protected Application mContext;
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();

    @SuppressWarnings("unchecked")
    public BasePresenter(V rootView) {
        mRootView = rootView;
        // The view receives this presenter during construction, before any injected field is set.
        rootView.setPresenter(this);
    }

    /**
     * Runs once the injected fields are set.
     */
    @Inject
    protected void setupListeners() {
        // Dagger calls this injected method after field injection, so mContext is set here; a
        // subclass returning false from useEventBus skips registering.
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    public V getRootView() {
        return mRootView;
    }

    protected void addSubscription(Subscription subscription) {
        // Null subscriptions are ignored.
        if (subscription != null) {
            mSubscriptions.add(subscription);
        }
    }

    @Override
    public void onDestroy() {
        // clear unsubscribes every held subscription but leaves the container usable for later
        // additions.
        mSubscriptions.clear();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }
}
