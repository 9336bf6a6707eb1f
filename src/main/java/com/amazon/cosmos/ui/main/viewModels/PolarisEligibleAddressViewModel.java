package com.amazon.cosmos.ui.main.viewModels;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter;
import com.amazon.cosmos.ui.common.views.listitems.PolarisEligibleAddressItem;
import com.amazon.cosmos.utils.CollectionUtils;

import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*
  This view model manages the current list of eligible addresses and informs the adapter when any of its contents change.
 */
public class PolarisEligibleAddressViewModel extends BaseObservable {
    /**
     * Wraps the recycler view functionality for generic adapters
     */
    public ObservableField<BaseListItemAdapter<PolarisEligibleAddressItem>> addressAdapter = new ObservableField<>();

    /**
     * Informs the UI view to show an empty address state or not
     */
    public ObservableBoolean showEmpty = new ObservableBoolean(false);

    /**
     * Receiver for events relayed by this ViewModel to the parent View
     */
    private final EventBus eventBus;

    public PolarisEligibleAddressViewModel(BaseListItemAdapter<PolarisEligibleAddressItem> addressAdapter, EventBus eventBus) {
        // The adapter must be non-null. setAddresses calls get() on it without a check.
        this.addressAdapter.set(addressAdapter);
        this.eventBus = eventBus;
    }

    /**
     * Updates current addresses held in the adapter and displays them in the view
     *
     * @param addresses  The updated list of eligible addresses
     */
    public void setAddresses(Collection<AddressInfo> addresses) {
        // Null or empty input only shows the empty state and returns. The adapter's previous items
        // are left as they were.
        if (CollectionUtils.isNullOrEmptyCollection(addresses)) {
            showEmptyState();
            return;
        }

        // Clears the empty flag before refilling, so a state shown earlier by showEmptyState does
        // not persist.
        showEmpty.set(false);
        List<PolarisEligibleAddressItem> items = addressAdapter.get().getItems();
        // Clears and refills the list that getItems returns, in place. refresh then redraws it.
        items.clear();

        // Decided once for the whole list. Two addresses give every item true; a single address
        // gives false.
        boolean hasMultipleAddresses = addresses.size() > 1;
        // Add items
        for (AddressInfo address : addresses) {
            items.add(new PolarisEligibleAddressItem(address, hasMultipleAddresses, eventBus));
        }

        if (items.isEmpty()) {
            showEmptyState();
        } else {
            addressAdapter.get().refresh();
        }
    }

    private void showEmptyState() {
        showEmpty.set(true);
    }
}
