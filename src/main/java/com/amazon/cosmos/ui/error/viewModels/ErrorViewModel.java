/*
 * Backs the error screen layout. The constructor injects EventBus and MetricsHelper from the
 * application component, then copies the icon, title, message and button labels of an ErrorCodes
 * constant into public fields for binding. Click handlers post the constant's button events on the
 * EventBus, logging metrics first when names are set. The four camera errors get a visible help
 * link that posts a GotoHelpEvent.
 */
package com.amazon.cosmos.ui.error.viewModels;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.ui.error.ErrorCodes;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

public class ErrorViewModel extends BaseObservable {

  public final String errorDescription;
  public final int iconDrawableRes;
  public final String title;
  public final String message;
  public final String primaryButton;
  public final String secondaryButton;
  private final ErrorCodes errorCode;

  @Inject EventBus eventBus;
  @Inject MetricsHelper metricsHelper;

  public ErrorViewModel(final ErrorCodes errorCode, final String errorDescription) {
    // Injection must come first because the click handlers use eventBus and metricsHelper.
    CosmosApplication.getInstance().getAppComponent().inject(this);
    this.errorCode = errorCode;
    this.errorDescription = errorDescription;
    this.iconDrawableRes = errorCode.getIconDrawableRes();
    this.title = errorCode.getTitle();
    this.message = errorCode.getMessage();
    this.primaryButton = errorCode.getPrimaryButton();
    this.secondaryButton = errorCode.getSecondaryButton();
  }

  public void onHelpClicked(final View view) {
    switch (errorCode) {
      case CAMERA_BLUETOOTH_CONNECTION_ERROR:
      case CAMERA_WIFI_CONNECTION_ERROR:
      case CAMERA_SETUP_ERROR:
      case CAMERA_NOT_FOUND_ERROR:
        eventBus.post(new GotoHelpEvent(HelpKey.IN_HOME_BLE_PAIRING));
        break;
      default:
        break;
    }
  }

  public void onPrimaryButtonClicked(final View view) {
    // getPrimaryButtonEvent never returns null, so this check always passes, and the posted event
    // is a second, fresh object from another call.
    if (errorCode.getPrimaryButtonEvent() != null) {
      // Logs only when both a source and a primary event name are set. For example, SERVICE_ERROR
      // logs SignInScreen with SignInServiceErrorTryAgain, and INTERNET_CONNECTION_ERROR logs
      // nothing.
      if (errorCode.getMetricsSource() != null && errorCode.getMetricsPrimaryButtonEvent() != null) {
        metricsHelper.logDebug(errorCode.getMetricsSource(), errorCode.getMetricsPrimaryButtonEvent());
      }
      eventBus.post(errorCode.getPrimaryButtonEvent());
    }
  }

  public void onSecondaryButtonClicked(View view) {
    // Non-null only for ACCOUNT_SYNC_ERROR, so for every other code this click does nothing.
    if (errorCode.getSecondaryButtonEvent() != null) {
      if (errorCode.getMetricsSource() != null && errorCode.getMetricsSecondaryButtonEvent() != null) {
        metricsHelper.logDebug(errorCode.getMetricsSource(), errorCode.getMetricsSecondaryButtonEvent());
      }
      eventBus.post(errorCode.getSecondaryButtonEvent());
    }
  }

  public static ErrorViewModel create(ErrorCodes errorCode, String errorDescription) {
    return new ErrorViewModel(errorCode, errorDescription);
  }

  @Bindable
  public int getHelpVisibility() {
    // Lists the same camera codes as onHelpClicked, so the link is visible exactly when clicking
    // it posts a help event.
    switch (errorCode) {
      case CAMERA_BLUETOOTH_CONNECTION_ERROR:
      case CAMERA_WIFI_CONNECTION_ERROR:
      case CAMERA_SETUP_ERROR:
      case CAMERA_NOT_FOUND_ERROR:
        return View.VISIBLE;
      default:
        return View.GONE;
    }
  }
}
