/*
 * Checkbox row that shows and edits whether an address prefers in-car delivery. The initial
 * checked state and label come from the address's vehicle delivery support. A user toggle rewrites
 * the preference on the AddressInfo, then refreshes checked and the label from it. When
 * syncToServer is set, the change is also sent through UpdateIncarDeliveryPreferenceTask.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.networking.adms.AddressInfoUtils;
import com.amazon.cosmos.ui.settings.tasks.UpdateIncarDeliveryPreferenceTask;

import javax.inject.Inject;

/**
 * A checkbox item that can be programmatically checked for a particular address's vehicle delivery
 * preference.
 */
public class InCarDeliveryPreferredItem implements BaseListItem {

    /**
     * Exposed for binding; the method reference ties the checkbox to onCheckedChanged.
     */
    public final CompoundButton.OnCheckedChangeListener onCheckedChangeListener =
            this::onCheckedChanged;

    public ObservableBoolean checked = new ObservableBoolean(false);
    public ObservableInt labelResId = new ObservableInt();

    private AddressInfo addressInfo;
    private boolean syncToServer;

    @Inject
    protected UpdateIncarDeliveryPreferenceTask updateTask;

    public InCarDeliveryPreferredItem(@NonNull AddressInfo addressInfo, boolean syncToServer) {
        this.addressInfo = addressInfo;
        this.syncToServer = syncToServer;
        this.checked.set(AddressInfoUtils.supportsVehicleDelivery(addressInfo));

        updateLabel();
    }

    private void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only care to handle this if the view appears to be pressed by the user
        if (!buttonView.isPressed()) {
            return;
        }

        if (isChecked) {
            AddressInfoUtils.setVehicleDeliveryPreference(addressInfo);
        } else {
            AddressInfoUtils.clearDeliveryPreference(addressInfo);
        }

        checked.set(isChecked);
        // The label is read back from addressInfo after the preference was rewritten above, so it
        // follows the new value.
        updateLabel();

        if (syncToServer) {
            updatePreference(isChecked);
        }
    }

    private void updatePreference(boolean isChecked) {
        // The task is injected lazily on first use
        if (this.updateTask == null) {
            // Injection fills updateTask through InCarDeliveryPreferredItem_MembersInjector. Items
            // created with syncToServer false never reach this, so they are never injected.
            CosmosApplication.getInstance().getAppComponent().inject(this);
        }

        updateTask.updateIncarDelivery(addressInfo.getAddressId(), isChecked);
    }

    private void updateLabel() {
        labelResId.set(AddressInfoUtils.supportsVehicleDelivery(addressInfo)
                ? R.string.vehicle_delivery_enabled : R.string.vehicle_delivery_disabled);
    }

    @Override
    public int getViewType() {
        return 77;
    }

    @Override
    public void onClick() {

    }

    @Override
    public boolean isClickable() {
        return false;
    }

    public boolean isChecked() {
        return checked.get();
    }
}
