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
import com.amazon.cosmos.ui.common.views.widgets.NoUnderlineClickableSpan;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.UIUtils;

/**
 * Backs the vehicle loading panel. Each show method sets visibility, color and message together,
 * so the last call decides what is displayed.
 */
public class VehicleLoadingViewModel extends BaseObservable {

    public ObservableBoolean progressVisible = new ObservableBoolean(true);
    public ObservableBoolean buttonVisible = new ObservableBoolean(true);
    public ObservableField<CharSequence> message = new ObservableField<>();
    public ObservableInt textColor = new ObservableInt(ResourceHelper.getColor(2131100388));

    private final UIUtils uiUtils;
    private final AlertDialogBuilderFactory dialogFactory;

    public VehicleLoadingViewModel() {
        this(new UIUtils(), new AlertDialogBuilderFactory());
    }

    public VehicleLoadingViewModel(UIUtils uiUtils, AlertDialogBuilderFactory factory) {
        this.uiUtils = uiUtils;
        this.dialogFactory = factory;
    }

    /**
     * Static and shaped like DialogInterface.OnClickListener so it can be passed as a method
     * reference.
     */
    private static void dismissDialog(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    /**
     * Not cancelable, so back press or an outside touch cannot close it. Only the positive button
     * dismisses it.
     */
    private void showDialog(View anchor, String title, String message) {
        dialogFactory.newBuilder(anchor.getContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(2132017518,
                        VehicleLoadingViewModel::dismissDialog)
                .setCancelable(false)
                .show();
    }

    private void handleServiceError(ServiceDependencyException exception) {
        ServiceDependencyErrorMessage errorMessage = exception.getServiceDependencyErrorMessage();
        // A missing message or reason falls back to the generic error. The check is also required
        // because switching on a null String throws NullPointerException.
        if (errorMessage == null || errorMessage.getFailureReason() == null) {
            showGenericError();
            return;
        }

        // Reasons match exactly and case-sensitively. Any unknown reason shows the generic error.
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

    private void showVendorAccessError() {
        progressVisible.set(true);
        buttonVisible.set(false);
        textColor.set(ResourceHelper.getColor(2131100388));
        message.set(ResourceHelper.getString(2132017520));
    }

    private void showEngineOnError() {
        progressVisible.set(true);
        buttonVisible.set(false);
        textColor.set(ResourceHelper.getColor(2131100389));

        // The message is built as call text, a separator, then the help text, each colored
        // separately. linkify receives the same help string so the clickable span lands on that
        // part.
        CharSequence call = uiUtils.colorizeText(
                ResourceHelper.getString(2132017521), 2131100390);
        CharSequence helpLink = uiUtils.colorizeText(
                ResourceHelper.getString(2132018286), 2131100346);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(call);
        builder.append(ResourceHelper.getString(2132018967));
        builder.append(helpLink);

        SpannableString formattedMessage =
                uiUtils.linkify(builder,
                        ResourceHelper.getString(2132018286),
                        new NoUnderlineClickableSpan() {
                            @Override public void onClick(View widget) {
                                VehicleLoadingViewModel.this.showDialog(widget,
                                        ResourceHelper.getString(2132017523),
                                        ResourceHelper.getString(2132017522));
                            }
                        });

        message.set(formattedMessage);
    }

    private void showSleepModeError() {
        progressVisible.set(true);
        buttonVisible.set(false);
        textColor.set(ResourceHelper.getColor(2131100389));

        CharSequence call = uiUtils.colorizeText(
                ResourceHelper.getString(2132017527), 2131100390);
        CharSequence helpLink = uiUtils.colorizeText(
                ResourceHelper.getString(2132018286), 2131100346);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(call);
        builder.append(ResourceHelper.getString(2132018967));
        builder.append(helpLink);

        SpannableString formattedMessage =
                uiUtils.linkify(builder,
                        ResourceHelper.getString(2132018286),
                        new NoUnderlineClickableSpan() {
                            @Override public void onClick(View widget) {
                                VehicleLoadingViewModel.this.showDialog(widget,
                                        ResourceHelper.getString(2132017529),
                                        ResourceHelper.getString(2132017528));
                            }
                        });

        message.set(formattedMessage);
    }

    /**
     * Any throwable that is not a ServiceDependencyException gets the generic error.
     */
    public void onError(Throwable error) {
        if (error instanceof ServiceDependencyException) {
            handleServiceError((ServiceDependencyException) error);
        } else {
            showGenericError();
        }
    }

    public void showLoading(boolean loading) {
        progressVisible.set(!loading);
        buttonVisible.set(false);
        textColor.set(ResourceHelper.getColor(2131100389));

        CharSequence call = uiUtils.colorizeText(
                ResourceHelper.getString(2132017530), 2131100390);
        message.set(call);
    }

    /**
     * This is the only state that shows the button.
     */
    public void showMessage(String text) {
        progressVisible.set(true);
        buttonVisible.set(true);
        textColor.set(ResourceHelper.getColor(2131100388));
        message.set(ResourceHelper.getFormattedString(2132018424, text));
    }

    public void showGenericError() {
        progressVisible.set(true);
        buttonVisible.set(false);
        textColor.set(ResourceHelper.getColor(2131100388));

        String getAssistance = ResourceHelper.getString(2132017524);
        String helpTitle = ResourceHelper.getString(2132018286);

        // helpTitle goes both into the formatted text and to linkify as the link target, so both
        // must come from the same string for the span to be found.
        SpannableString formattedMessage =
                uiUtils.linkify(
                        ResourceHelper.getFormattedString(2132018288, getAssistance, helpTitle),
                        helpTitle,
                        new NoUnderlineClickableSpan() {

                            @Override public void onClick(View widget) {
                                VehicleLoadingViewModel.this.showDialog(widget,
                                        ResourceHelper.getString(2132017526),
                                        ResourceHelper.getString(2132017525));
                            }
                        });

        message.set(formattedMessage);
    }

    public void setProgressVisible(boolean visible) {
        progressVisible.set(visible);
    }

}
