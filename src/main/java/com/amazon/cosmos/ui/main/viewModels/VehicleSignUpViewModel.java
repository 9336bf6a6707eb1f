/*
 * Collects a vehicle's year, make and model from three text fields and moves the OOBE flow forward
 * or back through the event bus. Each watcher stores the trimmed text of its field, and the year
 * watcher also parses the number and clears the error message. On Next, the three fields are
 * checked. A valid form is reported as a Kinesis metrics event before the next step is posted,
 * while an invalid year shows a range message instead.
 */
package com.amazon.cosmos.ui.main.viewModels;

import android.text.Editable;
import android.text.TextUtils;
import android.util.Range;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.amazon.cosmos.R;
import com.amazon.cosmos.events.OOBENextStepEvent;
import com.amazon.cosmos.events.OOBEPreviousStepEvent;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.metrics.kinesis.event.UnsupportedDevicesEvent;
import com.amazon.cosmos.ui.common.text.AbstractTextWatcher;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.utils.ResourceHelper;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class VehicleSignUpViewModel extends BaseObservable {

    private Integer year;
    private String make;
    private String model;
    public VehicleYearTextWatcher yearWatcher = new VehicleYearTextWatcher();
    public VehicleMakeTextWatcher makeWatcher = new VehicleMakeTextWatcher();
    public VehicleModelTextWatcher modelWatcher = new VehicleModelTextWatcher();
    public ObservableField<String> errorMessage  = new ObservableField<>();
    private EventBus eventBus;
    private MetricsHelper metricsHelper;
    private MetricsService metricsService;

    /**
     * Computed once when the class loads. The range runs from 2000 to the year after the current
     * one, and Range.contains includes both ends. If the current year is N, then N+1 is accepted
     * and N+2 is not.
     */
    private static final Range<Integer> YEAR_RANGE = new Range<>(2000, Calendar.getInstance().get(Calendar.YEAR) + 1);

    public VehicleSignUpViewModel(EventBus eventBus, MetricsHelper metricsHelper, MetricsService metricsService) {
        this.eventBus = eventBus;
        this.metricsHelper = metricsHelper;
        this.metricsService = metricsService;
    }

    /**
     * Tests to ensure the vehicle information is valid
     * @return true if all the required fields are valid, false otherwise
     */
    private boolean isFormValid() {
        // The year is checked first, and && stops at the first invalid field.
        return isYearValid() && isMakeValid() && isModelValid();
    }

    public void onCancelClicked(View view) {
        metricsService.setPendingClick("OOBE_CANCEL_BUTTON");
        eventBus.post(new OOBEPreviousStepEvent());
    }

    public void onNextClicked(View view) {

        // The Kinesis event and the pending click are both issued before the next-step event is
        // posted.
        if (isFormValid()) {
            // Log unsupported device to kinesis
            UnsupportedDevicesEvent unsupportedDevicesEvent = new UnsupportedDevicesEvent.UnsupportedDevicesEventBuilder()
                    .withDeviceYear(year)
                    .withDeviceVendor(make)
                    .withDeviceModel(model)
                    .withDeviceType("VEHICLE")
                    .build();
            metricsHelper.sendKinesisEvent(unsupportedDevicesEvent, "OOBE");
            metricsService.setPendingClick("OobeNextButton");
            eventBus.post(new OOBENextStepEvent<>());
        } else if (!isYearValid()) {
            // Formatted with the range bounds, for example 2000 and N+1.
            errorMessage.set(ResourceHelper.getFormattedString(R.string.vehicle_sign_up_message, YEAR_RANGE.getLower(), YEAR_RANGE.getUpper()));
        }
    }

    private boolean isMakeValid() {
        // The watcher trims the text, so a field holding only spaces becomes empty and fails this
        // check. A value that was never typed is null and fails as well.
        return !TextUtils.isEmpty(make);
    }

    private boolean isModelValid() {
        return !TextUtils.isEmpty(model);
    }

    private boolean isYearValid() {
        // Year is null while the year field holds no parseable number.
        return year != null && YEAR_RANGE.contains(year);
    }

    public void onHelpClicked(View view) {
        eventBus.post(new GotoHelpEvent(HelpKey.IN_VEHICLE_UNSUPPORTED_VEHICLE));
    }

    public class VehicleYearTextWatcher extends AbstractTextWatcher {

        @Override
        public void afterTextChanged(Editable editable) {
            // Any edit of the year clears the message left by a failed Next.
            errorMessage.set("");
            // Trimmed first, so " 2019 " parses to 2019.
            String newValue = editable.toString().trim();
            // Numbers beyond the int range, such as 99999999999, also throw and clear the year.
            // In-range numbers outside YEAR_RANGE, such as 1999, are stored and then rejected by
            // isYearValid.
            try {
                // An empty field throws too, so the year is cleared with it.
                final Integer parsedYear = Integer.valueOf(newValue);
                if (!parsedYear.equals(year)) {
                    year = parsedYear;
                }
            } catch (NumberFormatException e) {
                // Non-numeric input clears the year, so Next does not submit an earlier one
                year = null;
            }
        }
    }

    public class VehicleMakeTextWatcher extends AbstractTextWatcher {

        @Override
        public void afterTextChanged(Editable editable) {
            String newValue = editable.toString().trim();
            if (!newValue.equals(make)) {
                make = newValue;
            }
        }
    }

    public class VehicleModelTextWatcher extends AbstractTextWatcher {

        @Override
        public void afterTextChanged(Editable editable) {
            String newValue = editable.toString().trim();
            if (!newValue.equals(model)) {
                model = newValue;
            }
        }
    }
}
