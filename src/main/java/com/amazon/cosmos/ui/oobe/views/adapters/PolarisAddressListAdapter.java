/*
 * Wraps the base list-item adapter over the given items, differing from it only in reporting click
 * handling as always enabled.
 */
package com.amazon.cosmos.ui.oobe.views.adapters;

import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;

import java.util.List;

public class PolarisAddressListAdapter extends BaseListItemAdapter<BaseListItem> {

    public PolarisAddressListAdapter(List<BaseListItem> items) {
        super(items);
    }

    @Override
    public boolean isClickEnabled() {
        return true;
    }
}
