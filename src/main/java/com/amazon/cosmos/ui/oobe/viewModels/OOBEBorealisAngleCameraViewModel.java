/*
 * Supplies the title and description for a camera-angle setup screen and moves setup forward.
 * updateDescription picks the plural garage-door or lock wording, depending on whether the access
 * point has a single garage door. Tapping next posts an OOBENextStepEvent on the event bus.
 */
package com.amazon.cosmos.ui.oobe.viewModels;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.events.OOBENextStepEvent;
import com.amazon.cosmos.utils.ResourceHelper;

import org.greenrobot.eventbus.EventBus;

public class OOBEBorealisAngleCameraViewModel {

    public final ObservableInt titleResId;
    /**
     * Stays null until updateDescription is called.
     */
    public final ObservableField<CharSequence> descriptionText;
    private final AccessPointUtils accessPointUtils;
    private final EventBus eventBus;

    public OOBEBorealisAngleCameraViewModel(AccessPointUtils accessPointUtils, EventBus eventBus) {
        titleResId = new ObservableInt(R.string.oobe_borealis_angle_camera_title);
        descriptionText = new ObservableField<>();
        this.accessPointUtils = accessPointUtils;
        this.eventBus = eventBus;
    }

    public void updateDescription(String currentAccessPointId) {
        String message = ResourceHelper.getString(accessPointUtils.hasSingleGarageDoorById(currentAccessPointId) ? R.string.garagedoor_name_plural : R.string.lock_name_plural);
        descriptionText.set(ResourceHelper.getFormattedString(R.string.oobe_borealis_angle_camera_description, message));
    }

    public void onNextClicked(View view) {
        eventBus.post(new OOBENextStepEvent<>());
    }
}
