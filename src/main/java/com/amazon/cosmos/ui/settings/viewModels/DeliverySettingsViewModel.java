/*
 * Holds one data-binding ObservableField through which a bound layout receives a
 * VerticalListAdapter and redraws when it is replaced.
 */
package com.amazon.cosmos.ui.settings.viewModels;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.amazon.cosmos.ui.common.views.adapters.VerticalListAdapter;

public class DeliverySettingsViewModel extends BaseObservable {
    public ObservableField<VerticalListAdapter> verticalListAdapter = new ObservableField<>();
}
