/*
 * Dialog that lets the user pick a future time until which deliveries to one access point are
 * blocked. onCreate injects dependencies, reads the access point id and picks a delivery mode,
 * which sets the dialog's title and message. onCreateView builds the view model, starting from the
 * saved timestamp or from now. The view model calls back through the controller methods: picking a
 * time only updates the shown time, while saving starts an UpdateDneSetting task and closes the
 * dialog. Both paths reject any time not strictly after the moment onCreate ran.
 */
package com.amazon.cosmos.ui.main.views.fragments;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.data.extensions.AccessPointExtensionsKt;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.persistence.DneSettingStorage;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.adms.AdmsUtils;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.main.tasks.UpdateDneSetting;
import com.amazon.cosmos.ui.main.viewModels.DneDialogViewModel;
import com.amazon.cosmos.utils.DateTimeUtils;
import com.amazon.cosmos.utils.LogUtils;

import java.util.Calendar;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DneDialogFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener, DneDialogViewModel.DneDialogController {

    private static final String TAG = LogUtils.getTag(DneDialogFragment.class);
    /**
     * Argument key for the preselected end time in epoch milliseconds; newInstance writes it and
     * onCreateView reads it.
     */
    private static final String DNE_TIMESTAMP = "dne_timestamp_ms";

    private String accessPointId;
    /**
     * Captured once in onCreate and never refreshed, so a dialog left open keeps judging choices
     * against the time it was created.
     */
    private Calendar currentTime;
    private DneDialogViewModel viewModel;
    /**
     * Stays null when the access point lookup fails, which tells onCreateView to build no view.
     */
    private DeliveryMode deliveryMode;

    @Inject
    protected AccessPointUtils accessPointUtils;

    @Inject
    protected AdmsClient admsClient;

    @Inject
    protected AdmsUtils admsUtils;

    @Inject
    protected DneSettingStorage dneSettingStorage;

    @Inject
    protected EventBus eventBus;

    @Inject
    protected MetricsService metricsService;

    private enum DeliveryMode {
        IN_CAR(R.string.dne_in_car_2, R.string.dne_in_car),
        IN_HOME(R.string.dne_in_home, R.string.dne_in_home_2),
        IN_GARAGE(R.string.dne_in_garage, R.string.dne_in_home_2),
        IN_BOX(R.string.dne_in_box, R.string.dne_in_home_2);

        private final int dneMessageRes;
        private final int titleRes;

        /**
         * Arguments are title first, then message; the constants above pass them in that order, so
         * IN_CAR's title is dne_in_car_2.
         */
        DeliveryMode(int title, int dneMessage) {
            this.titleRes = title;
            this.dneMessageRes = dneMessage;
        }

        public int getTitle() {
            return this.titleRes;
        }

        public int getDneMessage() {
            return this.dneMessageRes;
        }
    }

    private void showInvalidTimeToast() {
        Toast.makeText(getContext(), R.string.dne_text_2, Toast.LENGTH_SHORT).show();
    }

    private Calendar resolveCalendar(Calendar now, long timestampMs) {
        // A past timestamp falls back to the given now, so the picker starts at the present rather
        // than at an expired time.
        if (DateTimeUtils.isInPast(timestampMs)) {
            return now;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestampMs);
        return calendar;
    }

    private DeliveryMode deliveryModeFor(final AccessPoint accessPoint) {
        // In-box is tested before the single-garage check, so an access point matching both gets
        // IN_BOX; one matching neither gets IN_HOME.
        if (AccessPointExtensionsKt.isInBox(accessPoint)) {
            return DeliveryMode.IN_BOX;
        }
        if (accessPointUtils.hasSingleGarageDoor(accessPoint)) {
            return DeliveryMode.IN_GARAGE;
        }
        return DeliveryMode.IN_HOME;
    }

    private void loadAccessPoint(final String accessPointId) {
        final AccessPoint accessPoint = accessPointUtils.getAccessPointById(accessPointId);
        // An unknown id shows a toast, logs and dismisses; the early return leaves deliveryMode
        // null.
        if (accessPoint == null) {
            Toast.makeText(getContext(), R.string.dne_text, Toast.LENGTH_SHORT).show();
            LogUtils.logError(TAG, "DNE dialog opened with an invalid accesspoint");
            dismiss();
            return;
        }

        // Only the exact type string RESIDENCE leads to the finer choice; any other type, null
        // included, gives IN_CAR.
        deliveryMode = "RESIDENCE".equals(accessPoint.getAccessPointType())
            ? deliveryModeFor(accessPoint) : DeliveryMode.IN_CAR;
    }

    public static DneDialogFragment newInstance(final String accessPointId, final long dneTimestampMs) {
        Bundle bundle = new Bundle();
        bundle.putString("accesspoint_id", accessPointId);
        bundle.putLong(DNE_TIMESTAMP, dneTimestampMs);

        DneDialogFragment dneDialogFragment = new DneDialogFragment();
        dneDialogFragment.setArguments(bundle);
        // The style is set on every instance made here, before it is shown, so all of them use the
        // frameless DNE theme.
        dneDialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_Cosmos_Dne);
        return dneDialogFragment;
    }

    @Override
    public void onCancel() {
        // Marks the cancel click for the metrics service before the dialog goes away, in the same
        // order as onSave.
        metricsService.setPendingClick("CANCEL_BUTTON");
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before loadAccessPoint, which uses accessPointUtils.
        CosmosApplication.getInstance().getAppComponent().inject(this);
        accessPointId = getArguments().getString("accesspoint_id");
        currentTime = Calendar.getInstance();

        loadAccessPoint(accessPointId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (deliveryMode == null) {
            // Returning null gives the dialog no content; loadAccessPoint has already called
            // dismiss in this case.
            return null;
        }
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dne, container, false);

        Calendar now = Calendar.getInstance();
        Calendar selected = resolveCalendar(now, getArguments().getLong(DNE_TIMESTAMP));

        viewModel = new DneDialogViewModel(deliveryMode.getTitle(), deliveryMode.getDneMessage(), this, now, selected);
        binding.setVariable(BR.viewModel, viewModel);
        metricsService.onScreenChanged(getScreenInfo());

        return binding.getRoot();
    }

    /**
     * Lets a metrics-aware parent fragment record its screen view again once the dialog is dismissed.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Fragment fragment = getParentFragment();
        if (fragment != null && fragment instanceof AbstractMetricsFragment) {
            ((AbstractMetricsFragment)fragment).recordScreenView();
        }
    }

    @Override
    public TimePickerDialog.OnTimeSetListener getTimeSetListener() {
        return this;
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        // Keeps today's date and the current seconds, replacing only hour and minute, so there is
        // no rollover to tomorrow. With currentTime at 14:30, picking 09:00 gives today at 09:00,
        // which fails the check and shows the toast.
        Calendar selectedTime = Calendar.getInstance();
        selectedTime.set(Calendar.HOUR_OF_DAY, hour);
        selectedTime.set(Calendar.MINUTE, minute);

        if (!isValidTime(selectedTime)) {
            showInvalidTimeToast();
        } else {
            viewModel.setTime(hour, minute);
        }
    }

    @Override
    public void onSave(Calendar selectedTime) {
        if (!isValidTime(selectedTime)) {
            showInvalidTimeToast();
            return;
        }

        // Passes the save moment as the start and the chosen time as the end, both in epoch
        // milliseconds.
        new UpdateDneSetting(accessPointId, System.currentTimeMillis(), selectedTime.getTimeInMillis()).updateSetting();

        metricsService.setPendingClick("BLOCK_DELIVERY_ACCESS_BUTTON");
        dismiss();
    }

    private ScreenInfo getScreenInfo() {
        return new ScreenInfo("ENABLE_DNE");
    }

    private boolean isValidTime(final Calendar selectedTime) {
        // Strict comparison, so a choice equal to currentTime is rejected as well.
        return currentTime.before(selectedTime);
    }
}
