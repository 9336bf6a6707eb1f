/*
 * Drives a vehicle loading panel through four observable fields that bound views read: the
 * progress flag, the button flag, the message and the text color. Callers pick a state with
 * showLoading, showMessage, showGenericError or onError. onError routes known
 * ServiceDependencyException failure reasons to their own messages and sends every other error to
 * the generic one. Each of these state methods sets all four fields, so the last call decides what
 * is shown. Several messages embed a tappable span that opens a non-cancelable dialog through the
 * injected AlertDialogBuilderFactory.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.amazon.accesscommontypes.ServiceDependencyErrorMessage;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.widgets.NoUnderlineClickableSpan;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.UIUtils;

public class VehicleLoadingViewModel extends BaseObservable {

    /**
     * message stays null until a state method runs. Both flags start true, and the text color
     * starts as the default color.
     */
    public ObservableBoolean progressVisible = new ObservableBoolean(true);
    public ObservableBoolean buttonVisible = new ObservableBoolean(true);
    public ObservableField<CharSequence> message = new ObservableField<>();
    public ObservableInt textColor = new ObservableInt(ResourceHelper.getColor(R.color.vehicle_text_default));

    private final UIUtils uiUtils;
    private final AlertDialogBuilderFactory dialogFactory;

    /**
     * Builds its own helpers. The two-argument constructor lets callers pass other instances.
     */
    public VehicleLoadingViewModel() {
        this(new UIUtils(), new AlertDialogBuilderFactory());
    }

    public VehicleLoadingViewModel(UIUtils uiUtils, AlertDialogBuilderFactory factory) {
        this.uiUtils = uiUtils;
        this.dialogFactory = factory;
    }

    /**
     * Matches the DialogInterface.OnClickListener shape, so showDialog can pass it as a method
     * reference for the positive button.
     */
    private static void dismissDialog(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    /**
     * Builds the dialog from the anchor view's context. With setCancelable(false), the positive
     * button is the way to close it.
     */
    private void showDialog(View anchor, String title, String message) {
        dialogFactory.newBuilder(anchor.getContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.guest_schedule_neutral_button,
                        VehicleLoadingViewModel::dismissDialog)
                .setCancelable(false)
                .show();
    }

    private void handleServiceError(ServiceDependencyException exception) {
        ServiceDependencyErrorMessage errorMessage = exception.getServiceDependencyErrorMessage();
        // A missing message or reason falls back to the generic error instead of reaching the
        // switch, where a null string would throw NullPointerException.
        if (errorMessage == null || errorMessage.getFailureReason() == null) {
            showGenericError();
            return;
        }

        // Reasons must match exactly, case included. Any other string, such as a lower-case
        // "engine_on", gets the generic error.
        switch (errorMessage.getFailureReason()) {
            case "UNSCHEDULED_VENDOR_ACCESS":
                showVendorAccessError();
                break;
            case "ENGINE_ON":
                showEngineOnError();
                break;
            case "SLEEP_MODE":
                showSleepModeError();
                break;
            default:
                showGenericError();
                break;
        }
    }

    /**
     * Shows plain default-colored text with no link, unlike the other failure states.
     */
    private void showVendorAccessError() {
        progressVisible.set(true);
        buttonVisible.set(false);
        textColor.set(ResourceHelper.getColor(R.color.vehicle_text_default));
        message.set(ResourceHelper.getString(R.string.vehicle_loading_message));
    }

    private void showEngineOnError() {
        progressVisible.set(true);
        buttonVisible.set(false);
        textColor.set(ResourceHelper.getColor(R.color.vehicle_text_active));

        // The message is a colored lead text, then a fixed separator string, then the colored link
        // text. linkify receives that message together with the link text and the span for it.
        CharSequence call = uiUtils.colorizeText(
                ResourceHelper.getString(R.string.vehicle_loading_text), R.color.vehicle_loading_ok);
        CharSequence helpLink = uiUtils.colorizeText(
                ResourceHelper.getString(R.string.polaris_postponed_delivery_link_text), R.color.vehicle_loading_error);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(call);
        builder.append(ResourceHelper.getString(R.string.vehicle_loading_text_10));
        builder.append(helpLink);

        SpannableString formattedMessage =
                uiUtils.linkify(builder,
                        ResourceHelper.getString(R.string.polaris_postponed_delivery_link_text),
                        new NoUnderlineClickableSpan() {
                            // Tapping the link opens a dialog from the tapped widget's context,
                            // with this state's own title and body strings.
                            @Override public void onClick(View widget) {
                                VehicleLoadingViewModel.this.showDialog(widget,
                                        ResourceHelper.getString(R.string.vehicle_loading_text_3),
                                        ResourceHelper.getString(R.string.vehicle_loading_text_2));
                            }
                        });

        message.set(formattedMessage);
    }

    private void showSleepModeError() {
        progressVisible.set(true);
        buttonVisible.set(false);
        textColor.set(ResourceHelper.getColor(R.color.vehicle_text_active));

        // Same structure as the engine-on message. Only the lead string and the dialog strings
        // differ.
        CharSequence call = uiUtils.colorizeText(
                ResourceHelper.getString(R.string.vehicle_loading_text_6), R.color.vehicle_loading_ok);
        CharSequence helpLink = uiUtils.colorizeText(
                ResourceHelper.getString(R.string.polaris_postponed_delivery_link_text), R.color.vehicle_loading_error);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(call);
        builder.append(ResourceHelper.getString(R.string.vehicle_loading_text_10));
        builder.append(helpLink);

        SpannableString formattedMessage =
                uiUtils.linkify(builder,
                        ResourceHelper.getString(R.string.polaris_postponed_delivery_link_text),
                        new NoUnderlineClickableSpan() {
                            @Override public void onClick(View widget) {
                                VehicleLoadingViewModel.this.showDialog(widget,
                                        ResourceHelper.getString(R.string.vehicle_loading_text_8),
                                        ResourceHelper.getString(R.string.vehicle_loading_text_7));
                            }
                        });

        message.set(formattedMessage);
    }

    public void onError(Throwable error) {
        // Only ServiceDependencyException carries a failure reason. Any other Throwable gets the
        // generic message, and so does null, because it fails instanceof.
        if (error instanceof ServiceDependencyException) {
            handleServiceError((ServiceDependencyException) error);
        } else {
            showGenericError();
        }
    }

    /**
     * Hides the button and sets the active color and a fixed colored message whatever the argument
     * is. Only the progress flag depends on loading.
     */
    public void showLoading(boolean loading) {
        progressVisible.set(!loading);
        buttonVisible.set(false);
        textColor.set(ResourceHelper.getColor(R.color.vehicle_text_active));

        CharSequence call = uiUtils.colorizeText(
                ResourceHelper.getString(R.string.vehicle_loading_text_9), R.color.vehicle_loading_ok);
        message.set(call);
    }

    /**
     * The only state that shows the button. The given text is inserted into a formatted string
     * resource.
     */
    public void showMessage(String text) {
        progressVisible.set(true);
        buttonVisible.set(true);
        textColor.set(ResourceHelper.getColor(R.color.vehicle_text_default));
        message.set(ResourceHelper.getFormattedString(R.string.vehicle_loading_message_2, text));
    }

    public void showGenericError() {
        progressVisible.set(true);
        buttonVisible.set(false);
        textColor.set(ResourceHelper.getColor(R.color.vehicle_text_default));

        String getAssistance = ResourceHelper.getString(R.string.vehicle_loading_get_assistance);
        String helpTitle = ResourceHelper.getString(R.string.polaris_postponed_delivery_link_text);

        // Unlike the other link states, the whole message comes from one formatted resource that
        // takes the assistance text and the link title. The title is passed again to place the
        // span on it.
        SpannableString formattedMessage =
                uiUtils.linkify(
                        ResourceHelper.getFormattedString(R.string.polaris_postponed_delivery_link, getAssistance, helpTitle),
                        helpTitle,
                        new NoUnderlineClickableSpan() {

                            @Override public void onClick(View widget) {
                                VehicleLoadingViewModel.this.showDialog(widget,
                                        ResourceHelper.getString(R.string.vehicle_loading_text_5),
                                        ResourceHelper.getString(R.string.vehicle_loading_text_4));
                            }
                        });

        message.set(formattedMessage);
    }

    /**
     * Changes only the progress flag, and leaves the message, color and button as the last state
     * set them.
     */
    public void setProgressVisible(boolean visible) {
        progressVisible.set(visible);
    }

}
