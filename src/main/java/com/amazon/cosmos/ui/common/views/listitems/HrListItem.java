/*
 * Horizontal rule row whose padding and margin come from optional dimension resource ids. When
 * none are given, both fall back to a default divider height.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import androidx.databinding.BaseObservable;

import com.amazon.cosmos.R;
import com.amazon.cosmos.utils.ResourceHelper;

/**
 * Generic HR list view item
 */
public class HrListItem extends BaseObservable implements BaseListItem {

    /**
     * Null when built with the no-argument constructor; getMarginSize and getPaddingSize then use
     * R.dimen.comppai_divider_height_default.
     */
    public final Integer paddingResId;
    public final Integer marginResId;

    public HrListItem() {
        this.paddingResId = null;
        this.marginResId = null;
    }

    public HrListItem(int paddingResId, int marginResId) {
        this.paddingResId = paddingResId;
        this.marginResId = marginResId;
    }

    @Override
    public int getViewType() {
        return 14;
    }

    @Override
    public void onClick() {
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    public int getMarginSize() {
        // The resolved dimension is truncated to an int by the cast.
        return (int) ResourceHelper.getDimension(marginResId != null ? marginResId : R.dimen.comppai_divider_height_default);
    }

    public int getPaddingSize() {
        return (int) ResourceHelper.getDimension(paddingResId != null ? paddingResId : R.dimen.comppai_divider_height_default);
    }
}
