/*
 * Hosts one address-related fragment inside a toolbar screen and reacts to app-wide events while
 * it is visible. Callers build an Intent with one of the two static factories. Each factory stores
 * a type string under "key_fragment_type", and the eligible-addresses factory also nests a bundle
 * under "key_extra_args". onCreate reads the type back and createFragment turns it into a fragment
 * instance. The activity is registered with the injected EventBus only between onStart and onStop,
 * so toolbar, spinner and finish events are handled only while it is started.
 */
package com.amazon.cosmos.ui.main.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.events.HideSpinnerEvent;
import com.amazon.cosmos.events.ShowSpinnerEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity;
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.main.views.fragments.AddAddressFragment;
import com.amazon.cosmos.ui.main.views.fragments.PolarisEligibleAddressesFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.ConfirmationOverlayFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentContainerActivity extends AbstractMetricsActivity {

    /**
     * Maps a household device type to a fragment type: "IN_HOME" gives "CREATE_ADDRESSES_HOME",
     * "IN_GARAGE" gives "CREATE_ADDRESSES_GARAGE", "IN_VEHICLE" gives "CREATE_ADDRESSES_POLARIS",
     * and anything else gives an empty string. The argument must not be null, because a switch on
     * a null String throws NullPointerException.
     */
    public static Intent createFragmentIntent(String houseHoldDeviceType) {
        Bundle bundle = new Bundle(1);
        String fragmentType;
        switch (houseHoldDeviceType) {
            case "IN_HOME":
                fragmentType = "CREATE_ADDRESSES_HOME";
                break;
            case "IN_GARAGE":
                fragmentType = "CREATE_ADDRESSES_GARAGE";
                break;
            case "IN_VEHICLE":
                fragmentType = "CREATE_ADDRESSES_POLARIS";
                break;
            default:
                fragmentType = "";
                break;
        }
        bundle.putString("key_fragment_type", fragmentType);
        Intent intent = new Intent(CosmosApplication.getInstance(), FragmentContainerActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * The caller's bundle is nested under "key_extra_args" so that createFragment can later pass
     * it to PolarisEligibleAddressesFragment.newInstance.
     */
    public static Intent createPolarisIntent(Bundle bundle) {
        Bundle args = new Bundle(2);
        args.putString("key_fragment_type", "POLARIS_ADDRESSES");
        args.putBundle("key_extra_args", bundle);
        Intent intent = new Intent(CosmosApplication.getInstance(), FragmentContainerActivity.class);
        intent.putExtras(args);
        return intent;
    }

    /**
     * Matches the type with equals on the constant, so a null type falls through every branch. Any
     * string it does not recognise, including the empty string from createFragmentIntent's default
     * case, yields null.
     */
    private AbstractFragment createFragment(String fragmentType) {
        AbstractFragment fragment = null;
        if ("POLARIS_ADDRESSES".equals(fragmentType)) {
            fragment = PolarisEligibleAddressesFragment.newInstance(getIntent().getBundleExtra("key_extra_args"));
        } else if ("CREATE_ADDRESSES_GARAGE".equals(fragmentType)) {
            fragment = AddAddressFragment.newInGarageInstance();
        } else if ("CREATE_ADDRESSES_HOME".equals(fragmentType)) {
            fragment = AddAddressFragment.newInHomeInstance();
        } else if ("CREATE_ADDRESSES_POLARIS".equals(fragmentType)) {
            fragment = AddAddressFragment.newInVehicleInstance();
        }
        return fragment;
    }

    EventBus eventBus;

    private Toolbar toolbar;

    private TextView titleView;
    private OverlayView overlayView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment_container);

        this.toolbar = findViewById(R.id.toolbar);
        this.titleView = findViewById(R.id.toolbar_title);
        this.overlayView = findViewById(R.id.overlay_view);
        // Injection runs here, before onStart registers with the bus, so eventBus is already set
        // when registration needs it.
        CosmosApplication.getInstance().getAppComponent().inject(this);
        setUpToolbar(toolbar);

        String fragmentType = getIntent().getExtras().getString("key_fragment_type");

        // A non-null saved state means the fragment manager has already restored the earlier
        // fragment, so a fresh one is built only on first creation.
        if (savedInstanceState == null) {
            replaceFragment(createFragment(fragmentType), R.id.fragment_content, null, false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so the @Subscribe methods below receive events only
        // while the activity is started.
        eventBus.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return null;
    }

    /**
     * Closes the container as soon as an OverlayDisappearedEvent arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressCompleted(ConfirmationOverlayFragment.OverlayDisappearedEvent event) {
        finish();
    }

    /**
     * ThreadMode.MAIN delivers this handler and the ones below on the main thread, which is what
     * allows them to touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeToolbarText(ChangeToolbarTextEvent event) {
        titleView.setText(event.getTitle());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideSpinnerEvent(HideSpinnerEvent event) {
        overlayView.hide();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowSpinnerEvent(ShowSpinnerEvent event) {
        overlayView.showAnimated();
    }
}
