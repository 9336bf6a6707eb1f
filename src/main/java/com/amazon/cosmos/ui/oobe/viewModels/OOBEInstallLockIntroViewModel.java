/*
 * Supplies the text and click handlers for the lock installation intro screen. bindLock fills the
 * observable title, detail, instruction and skip values from a SupportedDeviceLock. Three
 * debounced listeners post EventBus events to view the instructions, skip them, or choose a
 * different lock.
 */
package com.amazon.cosmos.ui.oobe.viewModels;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.amazon.cosmos.R;
import com.amazon.cosmos.data.SupportedDeviceLock;
import com.amazon.cosmos.events.SkipLockSetupInstructionsEvent;
import com.amazon.cosmos.ui.oobe.events.ChooseDifferentLockEvent;
import com.amazon.cosmos.ui.oobe.events.ViewLockSetupInstructionsEvent;
import com.amazon.cosmos.utils.DebouncingOnClickListener;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;

import org.greenrobot.eventbus.EventBus;

public class OOBEInstallLockIntroViewModel extends BaseObservable {
    private static final String TAG = LogUtils.getTag(OOBEInstallLockIntroViewModel.class);

    private final EventBus eventBus;
    private SupportedDeviceLock deviceLock;

    public final ObservableField<String> titleText = new ObservableField<>();
    public final ObservableField<String> detailText = new ObservableField<>();
    public final ObservableField<String> instructionText = new ObservableField<>();
    public final ObservableBoolean showSkip = new ObservableBoolean(false);

    public OOBEInstallLockIntroViewModel(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    /**
     * Without a display title, a generic title is shown and the detail is blanked. Otherwise the
     * title is formatted with the vendor friendly name and the display title, and the detail
     * repeats the display title. instructionText gets the installation URL in both cases.
     */
    public void bindLock(final SupportedDeviceLock deviceLock, boolean showSkip) {
        this.deviceLock = deviceLock;
        this.showSkip.set(showSkip);
        if (TextUtils.isEmpty(deviceLock.deviceData.displayTitle)) {
            titleText.set(ResourceHelper.getString(R.string.oobe_install_lock_intro_title_2));
            detailText.set("");
        } else {
            titleText.set(String.format(ResourceHelper.getString(R.string.oobe_install_lock_intro_title),
                    deviceLock.deviceData.vendorFriendlyName, deviceLock.deviceData.displayTitle));
            detailText.set(deviceLock.deviceData.displayTitle);
        }
        instructionText.set(deviceLock.urls.installationUrl);
    }

    public View.OnClickListener setupInstructionsClick = new DebouncingOnClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            eventBus.post(new ViewLockSetupInstructionsEvent());
        }
    };

    public View.OnClickListener skipClick = new DebouncingOnClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            eventBus.post(new SkipLockSetupInstructionsEvent());
        }
    };

    /**
     * Reads deviceLock, so bindLock must have run before this fires. The event carries vendorName,
     * not vendorFriendlyName.
     */
    public View.OnClickListener chooseDifferentClick = new DebouncingOnClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            eventBus.post(new ChooseDifferentLockEvent(deviceLock.deviceData.vendorName));
        }
    };

}
