/*
 * Triggers paging for a RecyclerView list. On each downward scroll it checks whether the last
 * visible row is within threshold rows of the end and whether hasMorePages says more exist; if
 * both hold it sets the loading flag and calls onLoadMore, otherwise onNotNearEnd. The flag blocks
 * later calls until setLoading(false).
 */
package com.amazon.cosmos.ui.main.views;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AutoLoadingScrollListener extends RecyclerView.OnScrollListener {

    private AtomicBoolean loading = new AtomicBoolean(false);
    private final int threshold;

    public AutoLoadingScrollListener(int threshold) {
        this.threshold = threshold;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (dy <= 0) {
            return;
        }

        if (loading.get()) {
            return;
        }

        if (isNearEnd(recyclerView)) {
            loading.set(true);
            onLoadMore();
        } else {
            onNotNearEnd();
        }
    }

    protected abstract void onNotNearEnd();

    protected abstract boolean hasMorePages();

    protected abstract void onLoadMore();

    private boolean isNearEnd(RecyclerView recyclerView) {
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // For example, with 20 items, threshold 3 and last visible row 16: 16 + 3 + 1 = 20 >= 20,
        // so it is near the end. The cast needs a LinearLayoutManager.
        boolean nearEnd = layoutManager.findLastVisibleItemPosition() + threshold + 1 >= layoutManager.getItemCount();
        return nearEnd && hasMorePages();
    }

    public void setLoading(boolean loading) {
        this.loading.set(loading);
    }
}
