/*
 * Hosts an address-setup flow inside the addAddressContent container, swapping child fragments as
 * events arrive. The access type from the arguments chooses the first child on a fresh creation.
 * While started, the fragment handles event bus events that move from zip-code eligibility to
 * address entry to a confirmation overlay. Once the overlay disappears, it posts
 * AddAddressCompleteEvent with the address id it remembered. Back presses go first to the top
 * child and otherwise pop the child back stack, and the created address id survives state saving.
 */
package com.amazon.cosmos.ui.main.views.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.AddAddressCompleteEvent;
import com.amazon.cosmos.events.AddressCreatedEvent;
import com.amazon.cosmos.events.SeeEligibleAreasEvent;
import com.amazon.cosmos.events.ZipCodeEligibleEvent;
import com.amazon.cosmos.events.whisperjoin.SkipInHomeDeliverySetupEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.ui.oobe.views.fragments.AddressCreateFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.ConfirmationOverlayFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEZipCodeEligibilityFragment;
import com.amazon.cosmos.utils.CollectionUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddAddressFragment extends AbstractMetricsFragment implements OnBackPressedListener {

    EventBus eventBus;

    private String createdAddressId;
    /**
     * Stays null when no arguments were set, and onCreateView switches on it, so instances should
     * come from the factory methods. A missing key falls back to UNDEFINED_ACCESS_TYPE, which
     * matches no case and leaves the container empty.
     */
    private String accessType;

    public static Bundle createArguments(final String accessType) {
        final Bundle args = new Bundle(1);
        args.putString("invoked_for_access_type", accessType);
        return args;
    }

    @Override
    @NonNull
    public ScreenInfo getScreenInfo() {
        // Delegates to the child in the content container, so a child must be present and must be
        // an AbstractMetricsFragment.
        final AbstractMetricsFragment fragment = (AbstractMetricsFragment)getChildFragmentManager().findFragmentById(R.id.addAddressContent);
        return fragment.getScreenInfo();
    }

    @Subscribe
    public void onAddressCreated(final AddressCreatedEvent event) {
        this.metricsService.recordClick("OobeNextButton");

        // Kept until the overlay disappears, when it is posted in AddAddressCompleteEvent.
        createdAddressId = event.getAddress();
        final Bundle args = ConfirmationOverlayFragment.confirmationArgs(getString(R.string.add_address_args), "CO_ADDRESS_ADDED");
        final ConfirmationOverlayFragment fragment = new ConfirmationOverlayFragment();
        fragment.setArguments(args);

        // Not added to the back stack, so back cannot return to the address form.
        replaceFragment(fragment, false);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection in onCreate sets eventBus before onStart registers with it.
        CosmosApplication.getInstance().getAppComponent().inject(this);

        final Bundle args = getArguments();
        if (args != null) {
            this.accessType = args.getString("invoked_for_access_type", "UNDEFINED_ACCESS_TYPE");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_delivery_add_address, container, false);

        // Only a fresh creation adds the first child. On recreation the child FragmentManager
        // restores the previous child itself, and only the address id has to be read back.
        if (savedInstanceState == null) {
            switch (this.accessType) {
                case "IN_HOME":
                    replaceFragment(AddressCreateFragment.newInHomeInstance(), false);
                    break;
                case "IN_GARAGE":
                    replaceFragment(AddressCreateFragment.newInGarageInstance(), false);
                    break;
                case "IN_VEHICLE":
                    final OOBEZipCodeEligibilityFragment fragment = new OOBEZipCodeEligibilityFragment();
                    fragment.setArguments(OOBEZipCodeEligibilityFragment.createArguments(false));
                    replaceFragment(fragment, false);
                    break;
                case "IN_BOX":
                    replaceFragment(AddressCreateFragment.newInBoxInstance(), false);
                    break;
            }
        } else {
            // A null id saved before any address was created comes back as the default, because
            // getString returns the default for a null value as well as for a missing key.
            createdAddressId = savedInstanceState.getString("key_created_address_id", "");
        }

        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("key_created_address_id", createdAddressId);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.eventBus.register(this);
        // The back listener is registered only when the host activity broadcasts back presses;
        // onStop removes it under the same check.
        if (getActivity() instanceof OnBackPressedListener.OnBackPressedBroadcaster) {
            ((OnBackPressedListener.OnBackPressedBroadcaster) getActivity()).addListener(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        this.eventBus.unregister(this);
        if (getActivity() instanceof OnBackPressedListener.OnBackPressedBroadcaster) {
            ((OnBackPressedListener.OnBackPressedBroadcaster) getActivity()).removeListener(this);
        }
    }

    @Subscribe
    public void onZipCodeEligible(final ZipCodeEligibleEvent event) {
        this.metricsService.recordClick("OobeNextButton");

        // If the event is eligible for in-home, this goes to the in-home form; otherwise the
        // vehicle form gets the event's city, state and zip code. The step goes on the back stack
        // so back returns to the zip-code screen.
        replaceFragment(event.inHomeEligible ? AddressCreateFragment.newInHomeInstance() : AddressCreateFragment.newInVehicleInstance(event.city,event.state, event.zipCode), true);
    }

    /**
     * Example: the top child does not consume back and the stack has one entry. popBackStack only
     * schedules the pop, so the count read next is still 1 and back counts as consumed. With an
     * empty stack the count is 0, and the host handles back.
     */
    @Override
    public boolean onBackPressed(@NonNull final Activity activity) {
        final List<Fragment> fragments = getChildFragmentManager().getFragments();
        boolean consumed = false;
        if (!CollectionUtils.isNullOrEmptyCollection(fragments)) {
            // The last entry in getFragments is treated as the visible child.
            final Fragment fragment = fragments.get(fragments.size() - 1);
            if (fragment instanceof OnBackPressedListener) {
                consumed = ((OnBackPressedListener)fragment).onBackPressed(getActivity());
            }
        }
        if (!consumed) {
            getChildFragmentManager().popBackStack();
            consumed = (getChildFragmentManager().getBackStackEntryCount() != 0);
            if(consumed)
            {
                this.metricsService.recordClick("BACK_BUTTON");
            }
        }
        return consumed;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOverlayDisappeared(final ConfirmationOverlayFragment.OverlayDisappearedEvent event) {
        this.eventBus.post(new AddAddressCompleteEvent(createdAddressId));
    }

    @Subscribe
    public void onSeeEligibleAreas(final SeeEligibleAreasEvent event) {
        // Turns the eligible-areas request into a help navigation event for the eligible cities
        // page.
        this.eventBus.post(new GotoHelpEvent(HelpKey.APP_ELIGIBLE_CITIES));
    }

    @Subscribe
    public void onSkipInHomeDeliverySetup(final SkipInHomeDeliverySetupEvent event) {
        // Goes to the in-home address form with a back stack entry.
        replaceFragment(AddressCreateFragment.newInHomeInstance(), true);
    }

    /**
     * commit runs asynchronously and is not allowed after the state is saved. Entries added with
     * addToStack are what onBackPressed pops.
     */
    private void replaceFragment(final AbstractFragment fragment, final boolean addToStack) {
        final FragmentTransaction transaction = getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.addAddressContent, fragment, null);

        if (addToStack) {
            transaction.addToBackStack(null);
        }

        transaction.commit();
    }

    /**
     * Each factory stores the matching access type, and onCreateView uses it to pick the first
     * child.
     */
    public static AddAddressFragment newInHomeInstance() {
        final AddAddressFragment fragment = new AddAddressFragment();
        fragment.setArguments(
                AddAddressFragment.createArguments("IN_HOME"));
        return fragment;
    }

    public static AddAddressFragment newInGarageInstance() {
        final AddAddressFragment fragment = new AddAddressFragment();
        fragment.setArguments(
                AddAddressFragment.createArguments("IN_GARAGE"));
        return fragment;
    }

    public static AddAddressFragment newInVehicleInstance() {
        final AddAddressFragment fragment = new AddAddressFragment();
        fragment.setArguments(
                AddAddressFragment.createArguments("IN_VEHICLE"));
        return fragment;
    }
}
