/*
 * Drives the screen shown when in-home delivery needs Prime. updateForDevice or showNotAvailable
 * put title, message and button string resources into observable ints that the layout binds, and
 * both rebuild the sign-up link text. User actions do not navigate directly: the click handlers
 * and the link's span post events on the EventBus for other code to handle.
 */
package com.amazon.cosmos.ui.oobe.viewModels;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.ui.common.views.widgets.NoUnderlineClickableSpan;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

public class PrimeRequiredViewModel extends BaseObservable {

    private final UIUtils uiUtils;
    private final AccessPointUtils accessPointUtils;

    private EventBus eventBus;

    private MetricsService metricsService;
    public final ObservableInt titleRes;
    public final ObservableInt messageRes;
    public final ObservableField<CharSequence> signUpText;
    public final ObservableInt linkVisibility;
    public final ObservableInt primaryButtonTextRes;
    public final ObservableInt secondaryButtonTextRes;

    /**
     * Posted when the user chooses to continue without in-home delivery.
     */
    public class ContinueWithoutInHomeDeliveryEvent {

    }

    /**
     * Posted when the Prime link is clicked.
     */
    public class PrimeUrlClickEvent {
    }

    public PrimeRequiredViewModel(final EventBus eventBus,
                                  final MetricsService metricsService,
                                  final UIUtils uiUtils,
                                  final AccessPointUtils accessPointUtils) {
        titleRes = new ObservableInt();
        messageRes = new ObservableInt();
        signUpText = new ObservableField<>("");
        linkVisibility = new ObservableInt(View.GONE);
        // Both button texts start as the same placeholder resource. updateForDevice replaces both,
        // while showNotAvailable replaces only the primary one.
        primaryButtonTextRes = new ObservableInt(R.string.add_a_new_user_title_3);
        secondaryButtonTextRes = new ObservableInt(R.string.add_a_new_user_title_3);
        this.eventBus = eventBus;
        this.metricsService = metricsService;
        this.uiUtils = uiUtils;
        this.accessPointUtils = accessPointUtils;
    }

    private void updateSignUpLink() {
        String template = ResourceHelper.getString(R.string.prime_required_template);
        String text = ResourceHelper.getString(R.string.prime_required_text);
        // A click on the span records a PRIME_SIGN_UP click metric before posting
        // PrimeUrlClickEvent. onPrimeUrlClick posts the same event without the metric.
        SpannableString formattedSpan = uiUtils.createSpannableLink(
                template,
                text,
                new NoUnderlineClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        metricsService.recordClick("PRIME_SIGN_UP");
                        eventBus.post(new PrimeUrlClickEvent());
                    }
                });
        signUpText.set(formattedSpan);
    }

    public void updateForDevice(final String deviceId, final boolean isPrimeEnabled) {
        // The garage-door check runs before the box check, so a device that matches both gets the
        // garage-door text, and a device that matches neither gets the default text. All three
        // branches share the primary button text and show the link only when isPrimeEnabled is
        // true.
        if (accessPointUtils.hasSingleGarageDoorById(deviceId)) {
            titleRes.set(R.string.prime_required_title_4);
            messageRes.set(R.string.prime_required_message_4);
            primaryButtonTextRes.set(R.string.prime_required_button_4);
            secondaryButtonTextRes.set(R.string.prime_required_button_2);
            linkVisibility.set(isPrimeEnabled ? View.VISIBLE : View.GONE);
        } else if (accessPointUtils.hasBoxById(deviceId)) {
            titleRes.set(R.string.prime_required_title_2);
            messageRes.set(R.string.prime_required_message_2);
            primaryButtonTextRes.set(R.string.prime_required_button_4);
            secondaryButtonTextRes.set(R.string.prime_required_button);
            linkVisibility.set(isPrimeEnabled ? View.VISIBLE : View.GONE);
        } else {
            titleRes.set(R.string.prime_required_title);
            messageRes.set(R.string.prime_required_message);
            primaryButtonTextRes.set(R.string.prime_required_button_4);
            secondaryButtonTextRes.set(R.string.prime_required_button_3);
            linkVisibility.set(isPrimeEnabled ? View.VISIBLE : View.GONE);
        }
        // Rebuilt on each update, so the span and its click handler are replaced every time.
        updateSignUpLink();
    }

    /**
     * Leaves secondaryButtonTextRes at whatever the constructor or an earlier updateForDevice set.
     * It hides the link even though the link text is still rebuilt.
     */
    public void showNotAvailable() {
        titleRes.set(R.string.prime_required_title_3);
        messageRes.set(R.string.prime_required_message_3);
        primaryButtonTextRes.set(R.string.prime_required_button_4);
        linkVisibility.set(View.GONE);
        updateSignUpLink();
    }

    /**
     * A TextView needs LinkMovementMethod for the ClickableSpan in signUpText to receive taps.
     */
    public MovementMethod getMovementMethod() {
        return LinkMovementMethod.getInstance();
    }

    public void onContinueWithoutDeliveryClick(View ignored) {
        // The event types are non-static inner classes, so each posted event holds a reference to
        // this view model.
        eventBus.post(new ContinueWithoutInHomeDeliveryEvent());
    }

    public void onPrimeUrlClick(View ignored) {
        eventBus.post(new PrimeUrlClickEvent());
    }
}
