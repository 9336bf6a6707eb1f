/*
 * Hosts the vehicle settings screens for one access point. onCreate injects dependencies,
 * registers on the settings EventBus and shows VehicleSettingsMainFragment; main-thread @Subscribe
 * handlers then record a click metric and swap in the unlink, license plate, name or add address
 * fragment, passing true as the last replaceFragment argument where the main fragment got false.
 * The access point id comes from the intent extra written by newIntent and goes to each vehicle
 * fragment. Back presses go to registered OnBackPressedListeners first and reach the default
 * handling only if none handled them. Other events drive the spinner overlay, toolbar title and
 * help routing.
 */
package com.amazon.cosmos.ui.settings.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.AddAddressCompleteEvent;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.events.HideSpinnerEvent;
import com.amazon.cosmos.events.ShowSpinnerEvent;
import com.amazon.cosmos.events.settings.GoToUnlinkVehicleEvent;
import com.amazon.cosmos.events.settings.GoToVehicleLicensePlateNumberEvent;
import com.amazon.cosmos.events.settings.GoToVehicleNameEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.main.views.fragments.AddAddressFragment;
import com.amazon.cosmos.ui.settings.events.GotoCreateAddressEvent;
import com.amazon.cosmos.ui.settings.views.fragments.VehicleSettingsMainFragment;
import com.amazon.cosmos.ui.settings.views.fragments.VehicleSettingsUnlinkVehicleFragment;
import com.amazon.cosmos.ui.settings.views.fragments.VehicleSettingsVehicleLicensePlateFragment;
import com.amazon.cosmos.ui.settings.views.fragments.VehicleSettingsVehicleNameFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VehicleSettingsActivity extends AbstractMetricsActivity implements OnBackPressedListener.OnBackPressedBroadcaster {

  /**
   * Written by VehicleSettingsActivity_MembersInjector.injectEventBus, which is why it is
   * package-visible; it stays null until the inject call in onCreate runs.
   */
  EventBus settingsEventBus;
  HelpRouter helpRouter;
  private OverlayView overlayView;
  /**
   * Listeners are asked in the order they were added; ArrayList keeps duplicates, so a listener
   * added twice is asked twice for each back press.
   */
  private final List<OnBackPressedListener> backPressedListeners = new ArrayList<>();
  private TextView toolbarTitle;
  /**
   * Read once in onCreate and reused by every navigation handler; it is null if the intent carried
   * no "accesspoint_id" extra.
   */
  private String accessPointId;

  /**
   * creates a new intent for the settings activity
   * @param accessPointId  the access point id
   * @return  the intent created
   */
  public static Intent newIntent(String accessPointId) {
    // The Intent is built on the application instance, not on a calling activity; the extra key
    // must match the one onCreate reads.
    final Intent intent = new Intent(CosmosApplication.getInstance(),
        VehicleSettingsActivity.class);
    intent.putExtra("accesspoint_id",
        accessPointId);
    return intent;
  }

  @Override
  public void onBackPressed() {
    // give back event to any listeners...  if none handle it, send to super.
    boolean onBackHandled = false;
    // Every listener is asked even after one returns true, so all of them see each back press;
    // with two listeners returning false then true, onBackHandled ends true and super is skipped.
    for (OnBackPressedListener listener : backPressedListeners) {
      if (listener.onBackPressed(this)) {
        onBackHandled = true;
      }
    }

    if (!onBackHandled) {
      super.onBackPressed();
    }

  }

  @Override
  public ScreenInfo getScreenInfo() {
    return null;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come before register below, since settingsEventBus is null until this call
    // fills it.
    CosmosApplication.getInstance().getAppComponent().inject(this);

    disableScreenshots();

    setContentView(R.layout.activity_vehicle_settings);

    // Registered here and unregistered only in onDestroy, so the handlers keep receiving events
    // while the activity is stopped.
    settingsEventBus.register(this);

    overlayView = findViewById(R.id.overlayview);
    toolbarTitle = findViewById(R.id.toolbar_title);

    final Toolbar toolbar = findViewById(R.id.toolbar);
    setUpToolbar(toolbar);

    // Must be read before the first replaceFragment call, which passes it to the main fragment.
    accessPointId =
        getIntent().getStringExtra("accesspoint_id");

    replaceFragment(VehicleSettingsMainFragment.newInstance(accessPointId),
        R.id.fragment_container_view_tag, VehicleSettingsMainFragment.logTag, false);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Pairs with the register in onCreate; without it the bus would keep a reference to the
    // destroyed activity.
    settingsEventBus.unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onGoToRemoveVehicleEvent(GoToUnlinkVehicleEvent notification) {
    metricsService.recordClick("GOTO_UNLINK_VEHICLE_SCREEN_BUTTON");
    // The unlink fragment is created and tagged through its Companion, unlike the other vehicle
    // fragments, which use static members.
    replaceFragment(VehicleSettingsUnlinkVehicleFragment.Companion.newInstance(accessPointId),
        R.id.fragment_container_view_tag, VehicleSettingsUnlinkVehicleFragment.Companion.getTag(),
        true);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onGoToVehicleLicensePlateEvent(GoToVehicleLicensePlateNumberEvent event) {
    metricsService.recordClick("GOTO_EDIT_LICENSE_PLATE_SCREEN_BUTTON");
    replaceFragment(VehicleSettingsVehicleLicensePlateFragment.newInstance(accessPointId),
        R.id.fragment_container_view_tag, VehicleSettingsVehicleLicensePlateFragment.logTag, true);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onGoToVehicleNameEvent(GoToVehicleNameEvent event) {
    metricsService.recordClick("GOTO_EDIT_VEHICLE_NAME_SCREEN_BUTTON");
    replaceFragment(VehicleSettingsVehicleNameFragment.newInstance(accessPointId),
        R.id.fragment_container_view_tag, VehicleSettingsVehicleNameFragment.TAG,
        true);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onGotoCreateAddressEvent(GotoCreateAddressEvent notification) {
    metricsService.recordClick("GOTO_CREATE_NEW_ADDRESS_SCREEN_BUTTON");
    // Passes null as the tag and no access point id, unlike the vehicle screens above.
    replaceFragment(AddAddressFragment.newInVehicleInstance(),
        R.id.fragment_container_view_tag, null, true);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // The toolbar's home button goes through onBackPressed, so listeners get the same chance
        // to handle it as with the system back button.
        onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void addListener(OnBackPressedListener toAdd) {
    backPressedListeners.add(toAdd);
  }

  @Override
  public void removeListener(OnBackPressedListener toRemove) {
    // ArrayList.remove drops only the first equal entry, so a listener added twice stays
    // registered once.
    backPressedListeners.remove(toRemove);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onAddAddressCompleteEvent(AddAddressCompleteEvent event) {
    // Pops the top back stack entry whenever an address is added, without checking which fragment
    // that entry holds.
    getSupportFragmentManager().popBackStack();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onGotoHelpEvent(GotoHelpEvent event) {
    helpRouter.route(this, event.helpKey);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onHideSpinnerEvent(HideSpinnerEvent event) {
    overlayView.hide();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onShowSpinnerEvent(ShowSpinnerEvent event) {
    // Shows the overlay with the event's message and progress, null as the third argument and true
    // as the last.
    overlayView.showOverlay(event.getMessage(), null, event.getProgress(),
        true);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onToolbarTextChangeEvent(ChangeToolbarTextEvent event) {
    toolbarTitle.setText(event.getTitle());
  }
}
