/*
 * Supplies the message, icon, screen name and dismissal event for a confirmation overlay. Each
 * value is read from the argument bundle, falling back to a default or to the latest
 * PendingPolarisOOBEState. The constructor injects the event bus and registers at once. Because
 * the subscription is sticky, a state posted earlier is still delivered on the main thread.
 * unregisterFromBus ends the subscription.
 */
package com.amazon.cosmos.ui.oobe.models;

import android.os.Bundle;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.PendingPolarisOOBEState;
import com.amazon.cosmos.ui.oobe.views.fragments.ConfirmationOverlayFragment;
import com.amazon.cosmos.utils.ResourceHelper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 从参数包或 PendingPolarisOOBEState 中获取 OOBE 覆盖层数据。
 */
public class OOBEOverlayDataGetter {
  private final Bundle args;
  private PendingPolarisOOBEState oobeState;
  @Inject EventBus eventBus;

  public OOBEOverlayDataGetter(Bundle args) {
    // Must run before register, because eventBus stays null until injection fills it.
    CosmosApplication.getInstance().getAppComponent().inject(this);
    eventBus.register(this);
    this.args = args;
  }

  public String getConfirmationMessage() {
    String confirmationMessage;
    // A bundle message wins; otherwise one is built from the OOBE state's group id. With neither
    // present this throws, so the message cannot be read before one of them exists.
    if (args != null && args.containsKey("key_confirmation_message")) {
      confirmationMessage = args.getString("key_confirmation_message");
    } else if (oobeState != null) {
      confirmationMessage = ResourceHelper.getFormattedString(
          R.string.oobe_overlay_confirmation_message, oobeState.getGroupId());
    } else {
      throw new IllegalStateException("Missing confirmation message");
    }

    return confirmationMessage;
  }

  public ConfirmationOverlayFragment.OverlayDisappearedEvent getOverlayEvent() {
    // Falls back to a new default event on each call when no event was passed in.
    if (args != null && args.containsKey("key_event_parcelable")) {
      return args.getParcelable("key_event_parcelable");
    } else {
      return new ConfirmationOverlayFragment.OverlayDisappearedEvent();
    }
  }

  public int getIconResId() {
    if (args != null && args.containsKey("key_icon_resource_id")) {
      return args.getInt("key_icon_resource_id");
    } else {
      return R.drawable.img_card;
    }
  }

  public String getScreenName() {
    // There is no default, so a bundle without the screen name makes this throw.
    if (args != null && args.containsKey("key_screen_name")) {
      return args.getString("key_screen_name");
    } else {
      throw new IllegalStateException("Missing screen name");
    }
  }

  /**
   * Undoes the constructor's register; until it is called, the bus holds this object and keeps
   * delivering state updates.
   */
  public void unregisterFromBus() {
    eventBus.unregister(this);
  }

  /**
   * Each new post replaces the stored state.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onOOBEStateUpdated(PendingPolarisOOBEState oobeState) {
    this.oobeState = oobeState;
  }
}
