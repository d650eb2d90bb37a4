package com.evratix.baseproject.base;

import com.evratix.common.mvp.i.IBaseView;

import java.util.List;

/**
 * A paged list screen: the presenter answers requestCacheData and requestNetData through these.
 */
public interface ITSListView<T, P> extends IBaseView<P> {

    void onCacheResponseSuccess(List<T> data, boolean isLoadMore);

    void onNetResponseSuccess(List<T> data, boolean isLoadMore);

    void onResponseError(Throwable throwable, boolean isLoadMore);

    List<T> getListDatas();
}
