/*
 * Shows the work-address prompt and passes the injected view model's choices to the rest of setup
 * as WorkAddressPromptMessageEvent bus events. The view binds the layout to the view model and
 * subscribes to its message stream. An OK message becomes an event with addAddress false, and
 * ADD_ADDRESS becomes one with true. The subscription lives only as long as the view: it is
 * disposed in onDestroyView and created again on the next onCreateView.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.databinding.FragmentOobeWorkAddressPromptBinding;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEPolarisWorkAddressViewModel;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.Disposable;

public class OOBEVehicleWorkAddressPromptFragment extends AbstractMetricsFragment {
    @Inject
    EventBus eventBus;

    @Inject
    OOBEPolarisWorkAddressViewModel viewModel;

    private Disposable messagesDisposable;

    /**
     * An inner, non-static event with a private constructor, so only this fragment creates it;
     * listeners read isAddAddress to decide whether to add an address.
     */
    public class WorkAddressPromptMessageEvent {
        private boolean addAddress;

        private WorkAddressPromptMessageEvent(boolean addAddress) {
            this.addAddress = addAddress;
        }

        public boolean isAddAddress() {
            return addAddress;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentOobeWorkAddressPromptBinding binding = inflateBinding(inflater, container, R.layout.fragment_oobe_work_address_prompt, viewModel);
        subscribeToMessages();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Disposing before super.onDestroyView stops messages from reaching a fragment whose view
        // is gone; setting the field to null makes a repeat call harmless.
        if (messagesDisposable != null) {
            messagesDisposable.dispose();
            messagesDisposable = null;
        }
        super.onDestroyView();
    }

    private void handleViewModelMessage(OOBEPolarisWorkAddressViewModel.WorkAddressViewModelMessage message) throws Exception {
        // Any other message value posts nothing.
        switch (message) {
            case OK:
                eventBus.post(new WorkAddressPromptMessageEvent(false));
                break;
            case ADD_ADDRESS:
                eventBus.post(new WorkAddressPromptMessageEvent(true));
                break;
        }
    }

    private void subscribeToMessages() {
        messagesDisposable = viewModel.getMessages().subscribe(this::handleViewModelMessage);
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("VO_ADDRESS_WORK_PROMPT");
    }
}
