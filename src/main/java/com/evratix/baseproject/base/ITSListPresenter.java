/*
 * Lets a list screen ask for cached or network pages starting from a max id, store fetched items
 * and report its visibility.
 */
package com.evratix.baseproject.base;

import java.util.List;

/**
 * The presenter of a paged list screen.
 */
public interface ITSListPresenter<T> extends IBaseTouristPresenter {

    void requestNetData(Long maxId, boolean isLoadMore);

    void requestCacheData(Long maxId, boolean isLoadMore);

    boolean insertOrUpdateData(List<T> data, boolean isLoadMore);

    void setUserVisibleHint(boolean isVisibleToUser);
}
