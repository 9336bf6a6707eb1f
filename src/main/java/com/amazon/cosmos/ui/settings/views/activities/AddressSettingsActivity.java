/*
 * Hosts the address settings screens in a single container and swaps fragments there when the
 * fragments post navigation events on the EventBus. The activity is registered with the bus only
 * between onStart and onStop, so events posted while it is stopped do not reach these handlers.
 * The launch intent picks the first screen: a backup-delivery intent that carries an address id
 * opens that setting directly, and any other fresh launch opens the main settings fragment. Back
 * presses go to the registered listeners first. Show and hide spinner events drive the overlay,
 * and toolbar text events set the title.
 */
package com.amazon.cosmos.ui.settings.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.AddAddressCompleteEvent;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.events.HideSpinnerEvent;
import com.amazon.cosmos.events.ShowSpinnerEvent;
import com.amazon.cosmos.events.settings.AccessPointActivationUpdatedEvent;
import com.amazon.cosmos.events.settings.GoToSingleAddressSettingsEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.main.views.fragments.AddAddressFragment;
import com.amazon.cosmos.ui.settings.events.GoToAddressInfoEvent;
import com.amazon.cosmos.ui.settings.events.GoToBackupDeliverySettingEvent;
import com.amazon.cosmos.ui.settings.events.GotoCreateAddressEvent;
import com.amazon.cosmos.ui.settings.events.UpdateIncarDeliveryEvent;
import com.amazon.cosmos.ui.settings.tasks.UpdateIncarDeliveryPreferenceTask;
import com.amazon.cosmos.ui.settings.views.fragments.AddressInfoFragment;
import com.amazon.cosmos.ui.settings.views.fragments.AddressSettingsMainFragment;
import com.amazon.cosmos.ui.settings.views.fragments.PolarisBackupDeliverySettingFragment;
import com.amazon.cosmos.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * AddressSettingsActivity displays the preferences for a
 * single address or all of the user's addresses
 */
public class AddressSettingsActivity extends AbstractMetricsActivity implements OnBackPressedListener.OnBackPressedBroadcaster {

    private static final String LOG_TAG = LogUtils.getTag(AddressSettingsActivity.class);

    private TextView toolbarText;
    /**
     * Read only from the "addressId" extra in onCreate. It stays null when the activity is started
     * from createIntent.
     */
    private String addressId;
    private OverlayView overlayView;

    /**
     * Listeners are notified in the order they were added. The ArrayList accepts duplicates, and
     * removeListener removes only the first match.
     */
    private List<OnBackPressedListener> backPressedListeners = new ArrayList<>();

    @Inject
    protected UpdateIncarDeliveryPreferenceTask updateIncarDeliveryTask;

    @Inject
    protected EventBus eventBus;

    @Inject
    protected HelpRouter helpRouter;

    /**
     * Carries no extras, so onCreate falls through to the main settings fragment.
     */
    public static Intent createIntent() {
        return new Intent(CosmosApplication.getInstance(), AddressSettingsActivity.class);
    }

    /**
     * The extra keys and the "backupDelivery" value must match what onCreate reads. If either
     * extra is missing, the main screen is shown instead.
     */
    public static Intent createBackupDeliveryIntent(@NonNull final String addressId) {
        final Intent intent = createIntent();
        intent.putExtra("fragmentToShow", "backupDelivery");
        intent.putExtra("addressId", addressId);
        return intent;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccessPointActivationUpdatedEvent(final AccessPointActivationUpdatedEvent event) {
        // Passing a null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry. The new
        // main fragment is not added to the stack, so back then leaves the activity instead of
        // returning to screens from before the change.
        this.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        replaceFragment(AddressSettingsMainFragment.newInstanceForAddress(event.getAccessPointId()), R.id.address_settings_container, AddressSettingsMainFragment.logTag, false);
    }

    @Override
    public void onBackPressed() {
        // The compound |= always evaluates its right side, so every listener is called even after
        // an earlier one has consumed the press. Default back handling runs only if none of them
        // returned true.
        boolean consume = false;

        for (OnBackPressedListener backPressedListener : backPressedListeners) {
            consume |= backPressedListener.onBackPressed(this);
        }

        if (consume) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);

        disableScreenshots();

        setContentView(R.layout.activity_address_settings);

        overlayView = findViewById(R.id.overlayView);
        toolbarText = findViewById(R.id.toolbar_text);
        final Toolbar toolbar = findViewById(R.id.address_settings_toolbar);
        setUpToolbar(toolbar);

        addressId = getIntent().getStringExtra("addressId");
        final String fragmentToShow = getIntent().getStringExtra("fragmentToShow");
        // This branch runs whether or not savedInstanceState is null, so on recreation it replaces
        // the restored fragment with a new backup delivery fragment. It returns early, which skips
        // the main-fragment path.
        if (addressId != null && fragmentToShow != null && fragmentToShow.equals("backupDelivery")) {
            replaceFragment(PolarisBackupDeliverySettingFragment.newInstance(addressId), R.id.address_settings_container, null, false);
            return;
        }

        // On recreation the fragment manager restores the previous fragment and back stack, so the
        // initial fragment is added only on a fresh start.
        if (savedInstanceState == null) {
            replaceFragment(AddressSettingsMainFragment.newInstance(), R.id.address_settings_container, AddressSettingsMainFragment.logTag, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToBackupDeliverySetting(@NonNull final GoToBackupDeliverySettingEvent event) {
        metricsService.recordClick("GOTO_BACKUP_DELIVERY_SETTING_SCREEN_BUTTON");
        // Added to the back stack so that back returns to the screen the user came from.
        replaceFragment(PolarisBackupDeliverySettingFragment.newInstance(event.getAddressId()), R.id.address_settings_container, null, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToSingleAddressSettingsEvent(@NonNull final GoToSingleAddressSettingsEvent event) {
        metricsService.recordClick("GOTO_SINGLE_ADDRESS_DELIVERY_SETTING_SCREEN_BUTTON");
        // The address name from the event is what is passed to newInstanceForAddress.
        replaceFragment(AddressSettingsMainFragment.newInstanceForAddress(event.getAddressName()), R.id.address_settings_container, AddressSettingsMainFragment.logTag, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGotoAddressInfoEvent(@NonNull final GoToAddressInfoEvent event) {
        metricsService.recordClick(event.getMetricName());
        replaceFragment(AddressInfoFragment.newInstance(event.getAccessPointId(), event.getAddressId()), R.id.address_settings_container, AddressInfoFragment.logTag, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGotoCreateAddressEvent(final GotoCreateAddressEvent event) {
        metricsService.recordClick("GOTO_CREATE_NEW_ADDRESS_SCREEN_BUTTON");
        // Pushed onto the back stack without a tag. onAddAddressCompleteEvent later pops it.
        replaceFragment(AddAddressFragment.newInVehicleInstance(), R.id.address_settings_container, null,true);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        // The Up arrow goes through onBackPressed, so the back listeners can intercept it as well.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Must be paired with the unregister in onStop. Registering twice without unregistering
        // makes EventBus throw.
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return null;
    }

    @Override
    public void addListener(final OnBackPressedListener listener) {
        backPressedListeners.add(listener);
    }

    @Override
    public void removeListener(final OnBackPressedListener listener) {
        backPressedListeners.remove(listener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddAddressCompleteEvent(final AddAddressCompleteEvent event) {
        // Pops the top back stack entry. After onGotoCreateAddressEvent that entry is the
        // add-address screen, so the user returns to the screen beneath it.
        getSupportFragmentManager().popBackStack();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGotoHelpEvent(GotoHelpEvent goToHelpEvent) {
        helpRouter.route(this, goToHelpEvent.helpKey);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideSpinnerEvent(HideSpinnerEvent event) {
        overlayView.hide();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowSpinnerEvent(ShowSpinnerEvent event) {
        // The event's message and progress are passed to the overlay. The final true argument is
        // passed unchanged.
        overlayView.showOverlay(event.getMessage(), null, event.getProgress(), true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToolbarTextChangeEvent(ChangeToolbarTextEvent event) {
        toolbarText.setText(event.getTitle());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateInCarDeliveryEvent(@NonNull final UpdateIncarDeliveryEvent event) {
        // Forwards the delivery id and the enabled flag to the injected task, which does the
        // update.
        updateIncarDeliveryTask.updateIncarDelivery(event.getDeliveryId(), event.isIncarEnabled());
    }
}
