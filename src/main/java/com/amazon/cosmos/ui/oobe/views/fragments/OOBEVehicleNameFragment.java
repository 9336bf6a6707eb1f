/*
 * Lets the user name the vehicle and shows its image during setup. The sticky setup state sets the
 * title from year, make and model and prefills the name: the saved group id once the state is
 * confirmed, otherwise "make model". It also attaches a watcher that enables Next only for names
 * that are not blank, and loads the vehicle image URL with Glide. Next stores the trimmed name as
 * the group id, marks the state confirmed, re-posts it sticky and advances the flow.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.client.metrics.thirdparty.Priority;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.OOBENextStepEvent;
import com.amazon.cosmos.events.PendingPolarisOOBEState;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.common.text.AbstractTextWatcher;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OOBEVehicleNameFragment extends AbstractMetricsFragment {

    @Inject AdmsClient admsClient;
    @Inject OOBEMetrics metrics;
    @Inject EventBus eventBus;

    /**
     * These view references are set in bindViews and written by the state handler and the text
     * watcher.
     */
    private TextView titleView;
    private ImageView vehicleImageView;
    private TextInputLayout nameInputLayout;
    private EditText nameEditText;
    private Button nextButton;

    /**
     * Null until the sticky state arrives, and read when Next is clicked.
     */
    private PendingPolarisOOBEState oobeState;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {


        final View view = inflater.inflate(R.layout.oobe_vehicle_name, container, false);

        // Views are bound before registering because the sticky replay can reach
        // onOOBEStateUpdated during register, and that handler writes to them.
        bindViews(view);
        eventBus.register(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The watcher is removed with the view, since each state update adds it again.
        nameEditText.removeTextChangedListener(nameTextWatcher);
        eventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onOOBEStateUpdated(final PendingPolarisOOBEState oobeState) {
        this.oobeState = oobeState;

        titleView.setText(getString(R.string.vehicleoobe_title, oobeState.getVehicleYear(),
                this.oobeState.getVehicleMake(), this.oobeState.getVehicleModel()));

        // Example: an unconfirmed state with make "M" and model "X" prefills "M X". A confirmed
        // state prefills its group id instead.
        final String name = this.oobeState.isConfirmed() ? oobeState.getGroupId() :
                this.oobeState.getVehicleMake() + " " + this.oobeState.getVehicleModel();
        nameEditText.setText(name);
        // Puts the cursor after the prefilled text.
        nameEditText.setSelection(nameEditText.length());

        // Added after setText, so the prefilled text is not validated and only later edits are
        // checked.
        nameEditText.addTextChangedListener(nameTextWatcher);

        loadVehicleImage();
    }

    private boolean isNameValid(final String text) {
        // Names made only of whitespace count as empty: "  " trims to "" and is invalid.
        final String name = text.trim();
        return !TextUtils.isEmpty(name);
    }

    private void onNextClicked(final View view) {
        saveVehicleNameAndNext();
    }

    private void loadVehicleImage() {
        // Both callbacks only log a metric and return false, so Glide goes on with its normal
        // display or failure handling.
        Glide.with(getActivity())
                .load(oobeState.getVehicleImageUrl())
                .transition(GenericTransitionOptions.with(android.R.anim.fade_in))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(final GlideException e,
                                                final Object model,
                                                final Target<Drawable> target,
                                                final boolean isFirstResource) {
                        metrics.logMetricWithPriority("GET_VEHICLE_IMAGE_FAIL", Priority.HIGH);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final Drawable resource,
                                                   final Object model,
                                                   final Target<Drawable> target,
                                                   final DataSource dataSource,
                                                   final boolean isFirstResource) {
                        metrics.logMetricWithPriority("GET_VEHICLE_IMAGE_SUCCESS", Priority.HIGH);
                        return false;
                    }
                })
                .into(vehicleImageView);
    }

    private void saveVehicleNameAndNext() {
        // The name is stored trimmed, so " Car " becomes "Car". The confirmed flag makes later
        // state deliveries prefill this name.
        oobeState.setGroupId(nameEditText.getText().toString().trim());
        oobeState.setConfirmed(true);

        eventBus.postSticky(oobeState);
        eventBus.post(new OOBENextStepEvent<>());
    }

    /**
     * After each edit, a valid name enables Next and clears the error, while an invalid one
     * disables Next and shows the validation message.
     */
    private AbstractTextWatcher nameTextWatcher = new AbstractTextWatcher() {
        @Override
        public void afterTextChanged(final Editable editable) {
            final boolean isValid = isNameValid(editable.toString());
            nextButton.setEnabled(isValid);
            final String error = isValid ? null : getString(R.string.name_input_validation_error);
            nameInputLayout.setError(error);
        }
    };

    private void bindViews(final View view) {
        vehicleImageView = view.findViewById(R.id.vehicle_image_view);
        titleView = view.findViewById(R.id.vehicle_name_title_view);
        nameInputLayout = view.findViewById(R.id.name_input_layout_view);
        nameEditText = view.findViewById(R.id.name_edit_text);
        nextButton = view.findViewById(R.id.vehicle_name_next_button);
        // A click saves directly without validating again, relying on the watcher to have disabled
        // the button for blank names.
        nextButton.setOnClickListener(this::onNextClicked);

        // Focus goes to the name field as soon as the view is built.
        nameEditText.requestFocus();
    }

    @NonNull
    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("VO_VEHICLE_NAME");
    }
}
