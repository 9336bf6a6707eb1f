package com.amazon.cosmos.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.amazon.cosmos.R;

/**
 * Factory class that creates common alert dialog types.
 */
public class AlertDialogBuilderFactory {
    /**
     * Every builder from here gets the same fixed theme resource. Use newBuilderWithTheme to pick
     * a different one.
     */
    public AlertDialog.Builder newStyledBuilder(Context context) {
        return new AlertDialog.Builder(context, R.style.ThemeOverlay_Cosmos_AlertDialog);
    }

    public AlertDialog.Builder newBuilder(Context context) {
        return new AlertDialog.Builder(context);
    }

    public AlertDialog.Builder newBuilderWithTheme(Context context, int theme) {
        return new AlertDialog.Builder(context, theme);
    }

    /**
     * Asks whether to leave setup. Only the exit button calls onExit; cancel just dismisses.
     */
    public AlertDialog createExitSetupDialog(final Context context,
        final DialogInterface.OnClickListener onExit) {
        return newBuilder(context)
            .setTitle(R.string.oobe_exit_title)
            .setMessage(R.string.oobe_exit_text)
            .setPositiveButton(R.string.oobe_exit_button, onExit)
            .setNegativeButton(android.R.string.cancel, null)
            .create();
    }

    /**
     * Used for displaying a two button dialog with custom title / message
     * Defaults to Yes / No
     *
     * @param context context you are building the dialog in.
     * @param posClickListener Listener for the positive button click.
     * @param negClickListener Listener for the negative button click.
     *
     * @return created dialog
     */
    public AlertDialog buildTwoButtonDialog(
        final Context context,
        final DialogInterface.OnClickListener posClickListener,
        final DialogInterface.OnClickListener negClickListener) {
        // The title and message are fixed whatever the caller wants. Not cancelable, so back or an
        // outside tap can't close it and the user must pick Yes or No.
        return new AlertDialog.Builder(context)
            .setTitle(R.string.privacy_mode_error_title)
            .setMessage(R.string.unlock_required_error_message)
            .setPositiveButton(R.string.dialog_yes, posClickListener)
            .setNegativeButton(R.string.dialog_no, negClickListener)
            .setCancelable(false)
            .create();
    }

    /**
     * Used for displaying an alert dialog with info message and an OK button
     *
     * @param context context you are building the dialog in.
     * @param clickListener Listener for the positive button click.
     *
     * @return created dialog
     */
    public AlertDialog buildOkDialog(
        final Context context,
        final DialogInterface.OnClickListener clickListener) {
        // Cancelable is left at the builder default. A null listener still shows the OK button,
        // which then only dismisses the dialog.
        return new AlertDialog.Builder(context)
            .setTitle(R.string.warning)
            .setMessage(R.string.unlock_required_error_message)
            .setPositiveButton(R.string.ok, clickListener)
            .create();
    }

    /**
     * Use for any dialog that can be cancelled with a specified button action
     * @param context context you are building the dialog in.
     * @param isCancelable the boolean flag for cancelable dialog
     * @param clickListener Listener for the positive button click. Ok is set as button text
     *                      if no listener given.
     */
    public AlertDialog buildCancelableDialog(
        final Context context,
        final boolean isCancelable,
        final DialogInterface.OnClickListener clickListener) {

        // With a listener the button leads somewhere, so it gets the settings label. Without one
        // it only dismisses the dialog, so it reads OK.
        final int textId = clickListener != null ?
            R.string.permission_go_to_settings_text :
            R.string.ok;

        return new AlertDialog.Builder(context)
            .setTitle(R.string.warning)
            .setMessage(R.string.unlock_required_error_message)
            .setPositiveButton(textId, clickListener)
            .setCancelable(isCancelable)
            .create();
    }

    /**
     * Same as buildCancelableDialog, with dismissing by back or an outside tap allowed.
     */
    public AlertDialog buildDefaultDialog(Context context, DialogInterface.OnClickListener clickListener) {
        return buildCancelableDialog(context, true, clickListener);
    }

    /**
     * Shows the generic error dialog with Retry (onRetry) and Cancel (onCancel); the user must
     * pick one of them.
     */
    public AlertDialog showRetryDialog(
        final Context context,
        final DialogInterface.OnClickListener onRetry,
        final DialogInterface.OnClickListener onCancel) {
        final AlertDialog dialog = newBuilder(context)
            .setMessage(R.string.generic_error_message)
            .setPositiveButton(R.string.retry, onRetry)
            .setNegativeButton(R.string.cancel, onCancel)
            .setCancelable(false)
            .create();
        dialog.show();
        return dialog;
    }

    /**
     * Generate a dialog to tell the user the app is only on the play store.
     *
     * @param context The context used to generate the dialog.
     * @param osUtils The OS utilities object.
     *
     * @return The alert dialog to show how to go to the play store.
     */
    public AlertDialog buildPlayStoreDialog(final Context context, OSUtils osUtils) {
        // Not cancelable, so the only way out is the button that opens the store page.
        return new AlertDialog.Builder(context)
            .setTitle(R.string.play_store_dialog_title)
            .setMessage(R.string.play_store_dialog_message)
            .setPositiveButton(R.string.play_store_dialog_ok, (dialog, which) -> openPlayStore(osUtils, context))
            .setCancelable(false)
            .create();
    }

    /**
     * Generate a dialog to get the user to confirm cancel operation
     *
     * @param context The context used to generate the dialog.
     * @param onConfirmKo The on confirm KO interface.
     *
     * @return The alert dialog to confirm KO for cancel
     */
    public AlertDialog buildCancelDialog(final Context context, DialogInterface.OnClickListener onConfirmKo) {
        // The negative button has no listener, so it only dismisses. Cancelable stays at the
        // builder default, so back also closes it without calling onConfirmKo.
        return new AlertDialog.Builder(context)
            .setTitle(R.string.cancel_motion_event_dialog_title)
            .setPositiveButton(
                R.string.alert_dialog_builder_text,
                onConfirmKo)
            .setNegativeButton(
                android.R.string.cancel,
                null)
            .create();
    }

    /**
     * Show a neutral alert dialog with a positive and a neutral button
     *
     * @param context The activity to show dialog
     * @param positiveButtonListener The listener will be invoked when clicking positive button
     * @param neutralButtonListener The listener will be invoked when clicking the neutral button
     *
     * @return NeutralButton AlertDialog
     */
    public AlertDialog buildNeutralDialog(
            final Context context,
            final DialogInterface.OnClickListener positiveButtonListener,
            final DialogInterface.OnClickListener neutralButtonListener) {
        // Uses its own dialog style instead of the default theme. Not cancelable, so one of the
        // two buttons must be chosen.
        return new AlertDialog.Builder(context, R.style.TracerAlertDialog)
               .setTitle(R.string.mute_dialog_title)
               .setMessage(R.string.mute_dialog_message)
               .setPositiveButton(R.string.mute_dialog_positive_button, positiveButtonListener)
               .setNeutralButton(R.string.mute_dialog_neutral_button, neutralButtonListener)
               .setCancelable(false)
               .create();
    }

    /**
     * Open the Play Store page for the application.
     *
     * @param osUtils The OS utilities object.
     * @param context The context used to open the link.
     */
    private static void openPlayStore(OSUtils osUtils, final Context context) {
        // The link goes through osUtils.openLinkInApp with this app's own package id.
        osUtils.openLinkInApp(context, "https://play.google.com/store/apps/details?id=com.amazon.cosmos");
    }
}
