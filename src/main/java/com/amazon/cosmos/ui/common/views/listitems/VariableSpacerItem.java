/*
 * A non-clickable spacer row whose height is stored as a dimension resource id and resolved to a
 * float only when getHeight is read.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import androidx.databinding.BaseObservable;

import com.amazon.cosmos.utils.ResourceHelper;

/**
 * A list item which represents a spacer between two list items.
 */
public class VariableSpacerItem extends BaseObservable implements BaseListItem {

    private final int spacerHeight;

    public VariableSpacerItem(int spacerHeight) {
        this.spacerHeight = spacerHeight;
    }

    @Override
    public void onClick() {
        //no-op
    }

    @Override
    public int getViewType() {
        return 56;
    }

    /**
     * spacerHeight is a resource id, not pixels, and the lookup runs on each call.
     */
    public float getHeight() {
        return ResourceHelper.getDimension(spacerHeight);
    }

    @Override
    public boolean isClickable() {
        return false;
    }

}
