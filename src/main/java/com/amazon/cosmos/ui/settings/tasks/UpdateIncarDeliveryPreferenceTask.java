/*
 * Turns the VEHICLE entry in a cached address's delivery preference list on or off. The address is
 * changed at once and sent to the server through AdmsClient on the io scheduler. On success it is
 * cached; on failure a Toast is shown and the earlier list is restored and cached.
 */
package com.amazon.cosmos.ui.settings.tasks;

import android.widget.Toast;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.data.model.AddressInfoWithMetadata;
import com.amazon.cosmos.networking.CommonConstants;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UpdateIncarDeliveryPreferenceTask {

    private static final String logTag = LogUtils.tagFor(UpdateIncarDeliveryPreferenceTask.class);

    private final AdmsClient client;
    private final AddressCache addressCache;

    public UpdateIncarDeliveryPreferenceTask(final AdmsClient client,
                                             final AddressCache addressCache) {
        this.client = client;
        this.addressCache = addressCache;
    }

    /**
     * Returns nothing and starts the request itself, so callers cannot observe or cancel it; an
     * apId that is not in the cache makes it a no-op.
     */
    public void updateIncarDelivery(String apId, boolean isEnabled) {
        final AddressInfoWithMetadata addressInfo = addressCache.get(apId);

        if (addressInfo == null) {
            return;
        }

        // Kept for rollback; the address later receives a new list, so this method leaves this
        // list object unaltered.
        final List<String> originalPreferences = addressInfo.getAddress().getDeliveryPreferenceList();

        // The set needs a non-null list, drops duplicates and loses order: for example, [X,
        // VEHICLE, X] disabled becomes [X], and enabling twice still leaves one VEHICLE.
        Set<String> updatedPreferences = new HashSet<>(originalPreferences);

        if (isEnabled) {
            updatedPreferences.add("VEHICLE");
        } else {
            updatedPreferences.remove("VEHICLE");
        }

        addressInfo.getAddress().setDeliveryPreferenceList(
                new ArrayList<>(updatedPreferences)
        );

        // Callbacks are moved to the main thread so that the failure path can show its Toast.
        client.putAddressAsync(addressInfo.getAddress(),
                CommonConstants.getLocalizedText())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> saveMetadata(addressInfo),
                        throwable -> onUpdateFailure(addressInfo, originalPreferences, throwable)
                );
    }

    private void saveMetadata(AddressInfoWithMetadata updatedInfo) throws Exception {
        addressCache.put(updatedInfo);
    }

    private void onUpdateFailure(AddressInfoWithMetadata addressInfo,
                                 List<String> originalPreferences,
                                 Throwable throwable) throws Exception {
        LogUtils.logMessage(logTag, "Could not update in car delivery preference");

        Toast.makeText(CosmosApplication.getInstance(),
                R.string.update_incar_delivery_preference_task_text,
                Toast.LENGTH_SHORT)
                .show();

        // Restore the preferences that were in place before the request
        addressInfo.getAddress().setDeliveryPreferenceList(originalPreferences);
        // The address goes back into the cache even on failure, so the cached entry ends up with
        // the original list.
        addressCache.put(addressInfo);
    }
}
