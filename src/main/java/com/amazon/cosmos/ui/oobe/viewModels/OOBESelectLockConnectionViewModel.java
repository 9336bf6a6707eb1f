/*
 * Shows a one-option connection list during lock setup and turns a tap on it into metrics and
 * EventBus posts. showConnectionOptions rebuilds the inherited items list with a single option row
 * plus a header whose shape depends on multiConnections. The row's click handler then posts a
 * setup event and a connection choice fixed to PIE.
 */
package com.amazon.cosmos.ui.oobe.viewModels;

import android.view.View;

import androidx.annotation.NonNull;

import com.amazon.cosmos.R;
import com.amazon.cosmos.events.LockConnectionSelectedEvent;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.ui.common.views.fragments.VerticalListViewFragment;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.HrListItem;
import com.amazon.cosmos.ui.common.views.listitems.SingleTextListItem;
import com.amazon.cosmos.ui.common.views.listitems.SubtitleListItem;
import com.amazon.cosmos.ui.common.views.listitems.TitleListItem;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.ResourceHelper;

import org.greenrobot.eventbus.EventBus;

public class OOBESelectLockConnectionViewModel extends VerticalListViewFragment.ViewModel {

    private final OSUtils osUtils;
    private MetricsHelper metricsHelper;
    private EventBus eventBus;

    public OOBESelectLockConnectionViewModel(MetricsHelper metricsHelper,
                                             EventBus eventBus,
                                             OSUtils osUtils) {
        this.metricsHelper = metricsHelper;
        this.eventBus = eventBus;
        this.osUtils = osUtils;
    }


    /**
     * Items are cleared first, so repeated calls replace the list rather than append to it. With
     * multiConnections true the result is title, divider, option. Otherwise it is title, subtitle,
     * divider, option, because the header inserts at the front push the option row to the end.
     */
    public void showConnectionOptions(String deviceId, boolean multiConnections) {
        items.clear();
        items.add(new SingleTextListItem.Builder()
                .setText(ResourceHelper.getString(R.string.oobe_select_camera_vendor_text_4))
                .setClickListener(item -> onConnectionSelected(deviceId, item)).build());

        if (multiConnections) {
            items.add(0, new TitleListItem(ResourceHelper.getFormattedString(R.string.oobe_select_camera_vendor_text,
                    ResourceHelper.getString(R.string.oobe_select_camera_vendor_text_3))));
            items.add(1, new HrListItem(R.dimen.hr_margin, R.dimen.hr_margin));
        } else {
            items.add(0, new TitleListItem(R.string.oobe_select_lock_connection_title));
            items.add(1, new SubtitleListItem(R.string.oobe_select_lock_connection_subtitle));
            items.add(2, new HrListItem(R.dimen.hr_margin, R.dimen.hr_margin));
        }
        // This success metric is recorded on every call, whichever header was built.
        metricsHelper.recordAnonymous(metricsHelper.createAnonymousEvent("GET_SUPPORTED_DEVICE_MODELS_SUCCESS"));
    }

    /**
     * deviceId fills the setup event's access point field; the item parameter only matches the
     * click-listener signature.
     */
    private void onConnectionSelected(@NonNull final String deviceId, @NonNull final BaseListItem item) {
        metricsHelper.sendCustomerEvent(metricsHelper.createAnonymousEvent("LOCK_CONNECTION_SELECTED"));
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setAccessPointName(deviceId)
                .setEvent("CONNECTION_SELECTED"));
        eventBus.post(new LockConnectionSelectedEvent("PIE"));
    }

    /**
     * Opens the terms page with the clicked view's context.
     */
    public void onOpenSettings(@NonNull View v) {
        osUtils.openTermsPage(v.getContext());
    }
}
