/*
 * Non-clickable spacer row for help screens; its view type 46 maps to R.layout.item_help_spacer in
 * ItemViewType.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import androidx.databinding.BaseObservable;

/**
 * Spacer list item for help screens.
 */
public class HelpSpacerListItem extends BaseObservable implements BaseListItem {

    @Override
    public int getViewType() {
        return 46;
    }

    @Override
    public void onClick() {

    }

    @Override
    public boolean isClickable() {
        return false;
    }
}
