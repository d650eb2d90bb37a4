/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served by any
 * registry): the states of a refresh layout. */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None(false, false),
    Refreshing(true, false),
    Loading(true, false),
    RefreshFinish(false, true),
    LoadFinish(false, true);

    /** A refresh or a load-more is running. */
    public final boolean isOpening;
    /** A refresh or a load-more has just finished. */
    public final boolean isFinishing;

    RefreshState(boolean isOpening, boolean isFinishing) {
        this.isOpening = isOpening;
        this.isFinishing = isFinishing;
    }
}
