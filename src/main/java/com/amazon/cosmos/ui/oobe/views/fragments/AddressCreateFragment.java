/*
 * Hosts the address entry screen, passes the location kind from its arguments to the view model,
 * and reacts to the messages the view model emits. Each static factory stores an access type, and
 * the vehicle factory also stores a zip code, city and state; initViewModel reads these on a first
 * start, and on re-creation it restores the view model from saved state instead. View-model
 * messages become DeviceSetupEvent posts, an error dialog, an AddressCreatedEvent, field focus, or
 * hiding the keyboard. Back first closes a showing error dialog and otherwise asks the view model
 * to dismiss suggestions.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.databinding.FragmentOobeAddressCreateBinding;
import com.amazon.cosmos.events.AddressCreatedEvent;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;
import com.amazon.cosmos.ui.oobe.viewModels.AddressCreateViewModel;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.TextUtilsComppai;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment to add an address.
 *
 * Delegates business logic to {@link AddressCreateViewModel}.
 *
 */
public class AddressCreateFragment extends AbstractMetricsFragment implements OnBackPressedListener {
    private static final String TAG = LogUtils.getTag(AddressCreateFragment.class);

    @Inject
    EventBus eventBus;

    @Inject
    AddressCreateViewModel viewModel;

    @Inject
    AlertDialogBuilderFactory dialogBuilderFactory;

    @Inject
    OSUtils osUtils;

    private AlertDialog errorDialog;
    private ScrollView scrollView;

    /**
     * Holds the subscription to view-model messages made in onCreate, and is cleared in
     * onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Each factory sets ACCESS_TYPE_ARG, which initViewModel maps to a view-model location call
     * and onCreate reads on every creation.
     */
    public static AddressCreateFragment newInHomeInstance() {
        Bundle arguments = new Bundle();
        arguments.putString("ACCESS_TYPE_ARG", "IN_HOME");

        AddressCreateFragment addressCreateFragment = new AddressCreateFragment();
        addressCreateFragment.setArguments(arguments);
        return addressCreateFragment;
    }

    /**
     * This is the only access type for which onCreate adds the dispatcher back callback.
     */
    public static AddressCreateFragment newInBoxInstance() {
        Bundle arguments = new Bundle();
        arguments.putString("ACCESS_TYPE_ARG", "IN_BOX");

        AddressCreateFragment addressCreateFragment = new AddressCreateFragment();
        addressCreateFragment.setArguments(arguments);
        return addressCreateFragment;
    }

    public static AddressCreateFragment newInGarageInstance() {
        Bundle arguments = new Bundle();
        arguments.putString("ACCESS_TYPE_ARG", "IN_GARAGE");

        AddressCreateFragment addressCreateFragment = new AddressCreateFragment();
        addressCreateFragment.setArguments(arguments);
        return addressCreateFragment;
    }

    /**
     * The zip code must be non-empty, or initViewModel throws IllegalStateException; city and
     * state are passed on as given, possibly null.
     */
    public static AddressCreateFragment newInVehicleInstance(String city, String state, String zipCode) {
        Bundle arguments = new Bundle();
        arguments.putString("ACCESS_TYPE_ARG", "IN_VEHICLE");
        arguments.putString("CITY_ARG", city);
        arguments.putString("STATE_ARG", state);
        arguments.putString("ZIP_CODE_ARG", zipCode);

        AddressCreateFragment addressCreateFragment = new AddressCreateFragment();
        addressCreateFragment.setArguments(arguments);
        return addressCreateFragment;
    }

    @Override
    public ScreenInfo getScreenInfo() {
        // This one screen name tags every DeviceSetupEvent posted from this fragment.
        return new ScreenInfo("CO_ADDRESS_CREATE");
    }

    private void showCreateAddressFailure(String errorMessage) {
        // The failure is posted on the bus even when the fragment has no context; only the dialog
        // needs one.
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setScreenName(getScreenInfo().getScreenName())
                .setErrorCode("CREATE_ADDRESS_FAIL")
                .setErrorText(errorMessage));

        if (getContext() == null) return;

        // The dialog is built once and then reused. onPause dismisses it and drops the reference,
        // so the next failure after a pause builds it again with the current context.
        if (errorDialog == null) {
            errorDialog = dialogBuilderFactory.newBuilder(getContext())
                    .setTitle(R.string.unable_add_address)
                    .setMessage(R.string.unable_add_address_message)
                    .setPositiveButton(R.string.ok_txt, null)
                    .create();
        }
        errorDialog.show();
    }

    /**
     * This is only reported on the bus, with no dialog, unlike a create failure.
     */
    private void reportAddressIneligible(String errorMessage) {
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setScreenName(getScreenInfo().getScreenName())
                .setErrorCode("CREATE_ADDRESS_ADDRESS_INELIGIBLE")
                .setErrorText(errorMessage));
    }

    private void reportCreateSuccess() {
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setScreenName(getScreenInfo().getScreenName())
                .setEvent("CREATE_ADDRESS_SUCCESS"));
    }

    private void handleViewModelMessage(AddressCreateViewModel.Message message) {
        // The payload type depends on the message: a String for the publish messages and an int
        // view id for SET_FIELD_FOCUS. A payload of the wrong type fails its cast with
        // ClassCastException.
        switch (message.id) {
            case PUBLISH_SUCCESS_EVENTS:
                reportCreateSuccess();
                break;
            case PUBLISH_FAILURE_EVENTS:
                showCreateAddressFailure((String) message.payload);
                break;
            case PUBLISH_ADDRESS_CREATED:
                postAddressCreated((String) message.payload);
                break;
            case PUBLISH_INELIGIBLE_ADDRESS_CREATED:
                reportAddressIneligible((String) message.payload);
                break;
            case SET_FIELD_FOCUS:
                if (message.payload != null) {
                    focusField((int) message.payload);
                }
                break;
            case CLOSE_KEYBOARD:
                osUtils.hideSoftInput(getActivity());
                break;
            default:
                LogUtils.logError(TAG, "Unrecognized view model message: " + message.id.name());
                break;
        }
    }

    private void focusField(int viewId) {
        View root = getView();
        if (root == null) return;

        View view = root.findViewById(viewId);
        if (view == null) return;

        view.requestFocus();
        // getTop is measured within the view's direct parent, so the scroll target is exact when
        // that parent is the scroll view's content.
        scrollView.scrollTo(0, view.getTop());

    }
    /**
     * Called from onCreate for IN_BOX only. setHasOptionsMenu lets the home item reach
     * onOptionsItemSelected. The callback is tied to this fragment's lifecycle and, while enabled,
     * takes back presses ahead of the activity's own handling and asks the view model to dismiss
     * suggestions.
     */
    public void setupBackNavigation() {
        setHasOptionsMenu(true);
        getActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                viewModel.dismissSuggestions();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);
        // The subscription is made before initViewModel runs, so it is already in place when the
        // view model is first set up.
        disposables.add(viewModel
                .observeMessages()
                .subscribe(this::handleViewModelMessage));

        initViewModel(savedInstanceState);
        // This also runs on re-creation from saved state, because the back callback belongs to
        // this fragment instance and must be added again.
        if(this.getArguments().get("ACCESS_TYPE_ARG").equals("IN_BOX")){
            setupBackNavigation();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the view model to the layout. scrollView is kept for focusField, which needs it
        // once the view exists.
        FragmentOobeAddressCreateBinding binding = (FragmentOobeAddressCreateBinding) inflateBinding(inflater, container, R.layout.fragment_oobe_address_create, viewModel);
        scrollView = binding.scrollView;
        return binding.getRoot();
    }

    private void initViewModel(Bundle savedInstanceState) {
        // On re-creation the saved view-model state is used instead of applying the location from
        // the arguments again.
        if (savedInstanceState != null) {
            AddressCreateViewModel.SavedState savedState = savedInstanceState.getParcelable("VIEW_MODEL_SAVE_STATE_KEY");
            viewModel.restoreState(savedState);
        } else {
            Bundle args = getArguments();
            if (args == null) throw new IllegalStateException("Args for address create fragment cannot be null");

            String accessType = args.getString("ACCESS_TYPE_ARG");
            // A null access type makes this switch throw NullPointerException, while an unknown
            // one leaves the view model unchanged.
            switch (accessType) {
                case "IN_HOME":
                    viewModel.setHomeLocation();
                    break;
                case "IN_GARAGE":
                    viewModel.setGarageLocation();
                    break;
                case "IN_VEHICLE":
                    final String zipCode = args.getString("ZIP_CODE_ARG");
                    if (TextUtilsComppai.isEmpty(zipCode)) {
                        LogUtils.logError(TAG, "Zip code not found for Polaris address creation");
                        throw new IllegalStateException("Zip code cannot be empty for Polaris address creation");
                    }

                    final String city = args.getString("CITY_ARG");
                    final String state = args.getString("STATE_ARG");
                    viewModel.setVehicleLocation(zipCode, city, state);
                    break;
                case "IN_BOX":
                    viewModel.setBoxLocation();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the view model's work together with the view.
        viewModel.clearDisposables();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear, unlike dispose, leaves the container usable if the fragment adds to it again.
        disposables.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Sends the toolbar up button through the dispatcher, so in the IN_BOX case the
            // registered callback handles it the same way as a system back.
            getActivity().getOnBackPressedDispatcher().onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissed here so no dialog stays attached to a window while the fragment is paused.
        if (errorDialog != null) {
            errorDialog.dismiss();
            errorDialog = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // initViewModel reads this back under the same key when the fragment is re-created.
        outState.putParcelable("VIEW_MODEL_SAVE_STATE_KEY", viewModel.saveState());
    }

    @Override
    public boolean onBackPressed(Activity activity) {
        // The dialog is closed first. Only when no dialog is showing does back go to the view
        // model, whose return value tells the host whether back was used.
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
            return true;
        }
        return viewModel.dismissSuggestions();
    }

    private void postAddressCreated(String formatedAddress) {
        // Passes on the formatted address string from the view model unchanged.
        eventBus.post(new AddressCreatedEvent(formatedAddress));
    }
}
