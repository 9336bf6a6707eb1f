package com.amazon.cosmos.ui.main.viewModels;

import android.text.SpannableString;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.model.PieDeviceState;
import com.amazon.cosmos.ui.common.views.widgets.NoUnderlineClickableSpan;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

public class PieOTAViewModel extends BaseObservable {

    /**
     * Model data that holds the OTA state of the PIE
     */
    private PieDeviceState deviceState;

    /**
     * Receiver for events relayed by this ViewModel to the parent View
     */
    private final EventBus eventBus;

    /**
     * Builds the linked text shown in the View
     */
    private final UIUtils uiUtils;

    public PieOTAViewModel(EventBus eventBus, PieDeviceState deviceState,
            UIUtils uiUtils) {
        this.eventBus = eventBus;
        this.deviceState = deviceState;
        this.uiUtils = uiUtils;
    }

    /**
     * Gets a {@link SpannableString} whose link opens customer service help
     */
    public SpannableString getCustomerServiceText() {
        // Builds a new span on each call. Its link posts a help event for customer service on the
        // event bus.
        return uiUtils.linkify(ResourceHelper.getString(R.string.pie_ota_link), ResourceHelper.getString(R.string.pie_ota_link_2), new NoUnderlineClickableSpan() {
            @Override
            public void onClick(View widget) {
                eventBus.post(new GotoHelpEvent(HelpKey.CANTILEVER_CUSTOMER_SERVICE));
            }
        });
    }

    /**
     * Updates the PIE OTA state
     * @param deviceState    The current PIE OTA state
     */
    public void setDeviceState(PieDeviceState deviceState) {
        this.deviceState = deviceState;
        // Property id 0 refreshes every bound property, so all getters re-read the new state.
        notifyPropertyChanged(BR._all);
    }

    /**
     * Resets the PIE OTA state to state 2 and refreshes all bound properties
     */
    public void resetState() {
        // State 2 is the value isDownloading checks for. After a reset, isDownloading and
        // isUpdateInProgress both return true.
        deviceState = new PieDeviceState(2);
        notifyPropertyChanged(BR._all);
    }

    /**
     * deviceState must be non-null. Every state getter reads it directly.
     */
    public int getState() {
        return deviceState.getCurrentState();
    }

    public int getProgress() {
        return deviceState.getUpdateProgress();
    }

    public boolean isDownloading() {
        return getState() == 2;
    }

    public boolean isFailed() {
        return getState() == 4;
    }

    /**
     * State 3 counts as idle here and also as in progress in isUpdateInProgress. For state 3, both
     * methods return true.
     */
    public boolean isIdle() {
        final int state = getState();
        return state == 0 ||
                state == 1 ||
                state == 3;
    }

    public boolean isUpdateInProgress() {
        return getState() == 3 || getState() == 2;
    }
}
