/*
 * Zip code eligibility screen: it reads the invoked_for_borealis flag from its arguments, gets its
 * view model and services by injection, and binds the view model to its layout. The view model's
 * message stream drives the fragment. Each message either hides the keyboard, opens the
 * eligible-cities help page, or posts a ZipCodeEligibleEvent built from the last zip check result.
 * The subscription lasts from onCreate to onDestroy, and view model state is saved and restored
 * through the instance bundle.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.databinding.FragmentOobeZipCodeEligibilityCheckBinding;
import com.amazon.cosmos.events.ZipCodeEligibleEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.ui.main.viewModels.ZipCodeEligibilityViewModel;
import com.amazon.cosmos.utils.OSUtils;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class OOBEZipCodeEligibilityFragment extends AbstractMetricsFragment {
    /**
     * Stays false when the fragment has no arguments bundle at all. Only a bundle that exists but
     * lacks the key falls back to true.
     */
    private boolean invokedForBorealis;
    private Disposable subscription;

    ZipCodeEligibilityViewModel viewModel;
    EventBus eventBus;
    OSUtils osUtils;

    /**
     * invokedForBorealis is stored under "invoked_for_borealis". onCreate reads it with a default
     * of true, so a bundle lacking the key behaves like createArguments(true).
     */
    public static Bundle createArguments(boolean invokedForBorealis) {
        Bundle bundle = new Bundle(1);
        bundle.putBoolean("invoked_for_borealis", invokedForBorealis);
        return bundle;
    }

    private void handleMessage(ZipCodeEligibilityViewModel.Message message) {
        switch (message) {
            case CLOSE_KEYBOARD:
                this.osUtils.hideSoftInput(getActivity());
                break;
            case SEE_CITIES:
                this.eventBus.post(new GotoHelpEvent(HelpKey.APP_ELIGIBLE_CITIES));
                break;
            case GO_NEXT: {
                ZipCodeEligibilityViewModel.ZipCheckResponse response = this.viewModel.getLastResponse();
                // GO_NEXT is only valid after a zip check has produced a response. Without one
                // this throws rather than posting an event with no location.
                if (response == null) {
                    throw new IllegalStateException("Zip check response can't be null here!");
                }
                this.eventBus.post(new ZipCodeEligibleEvent(response.zipCode, response.city, response.state,
                        this.invokedForBorealis));
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.invokedForBorealis = arguments.getBoolean("invoked_for_borealis", true);
        }
        // Injection has to come before the view model is touched on the next line, since viewModel
        // is null until then.
        CosmosApplication.getInstance().getAppComponent().inject(this);
        this.viewModel.setResidence(this.invokedForBorealis);
        this.subscription = this.viewModel.getMessages().subscribe(message -> handleMessage(message));
        // Restoring runs after the subscription is in place, so any message the view model emits
        // while restoring reaches handleMessage.
        this.viewModel.onRestoreState(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return ((FragmentOobeZipCodeEligibilityCheckBinding) inflateBinding(layoutInflater, viewGroup, R.layout.fragment_oobe_zip_code_eligibility_check, this.viewModel)).getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops handleMessage from running after the fragment is destroyed. Nulling
        // the field makes a second onDestroy do nothing.
        Disposable disposable = this.subscription;
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                this.subscription.dispose();
            }
            this.subscription = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.viewModel.onSaveState(outState);
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("ZIPCODE_ELIGIBILITY");
    }
}
