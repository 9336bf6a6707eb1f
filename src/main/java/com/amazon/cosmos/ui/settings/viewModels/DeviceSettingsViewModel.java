/*
 * Holds one data-binding ObservableField carrying a BaseListItemAdapter of BaseListItem rows, so a
 * bound layout picks up the adapter whenever it is set or replaced.
 */
package com.amazon.cosmos.ui.settings.viewModels;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;

public class DeviceSettingsViewModel extends BaseObservable {
    public ObservableField<BaseListItemAdapter<BaseListItem>> listItemAdapter = new ObservableField<>();
}
