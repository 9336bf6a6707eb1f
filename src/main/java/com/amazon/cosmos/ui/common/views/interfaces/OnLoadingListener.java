package com.amazon.cosmos.ui.common.views.interfaces;

/**
 * OnLoadingListener will be notified of events that begin and end loading tasks.
 */
public interface OnLoadingListener {

    /**
     * Callback used when a loading task starts.
     */
    void showLoading();

    /**
     * Callback used when a loading task ends.
     */
    void hideLoading();
}
