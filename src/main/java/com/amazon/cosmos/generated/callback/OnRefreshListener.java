/*
 * Turns a SwipeRefreshLayout pull-to-refresh into a call on a shared Listener, passing the fixed
 * index set at construction so one listener can tell which source refreshed.
 */
package com.amazon.cosmos.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final Listener listener;
    final int index;

    public OnRefreshListener(Listener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onRefresh() {
        listener._internalCallbackOnRefresh(index);
    }

    public interface Listener {

        void _internalCallbackOnRefresh(int index);
    }
}
