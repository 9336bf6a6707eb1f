package com.amazon.cosmos.ui.main.viewModels;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.OOBEVehicleSignUpEvent;
import com.amazon.cosmos.ui.listeners.UserInteractionAdapterListener;
import com.amazon.cosmos.ui.oobe.models.VehicleMetadata;
import com.amazon.cosmos.ui.oobe.views.adapters.HighLightArrayAdapter;
import com.amazon.cosmos.utils.ResourceHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * View model for Vehicle type information.
 */
public class VehicleTypeViewModel extends BaseObservable {

    /**
     * Posted when the vehicle selection is confirmed.
     */
    public class VehicleSelectedEvent {

    }

    /**
     * This class encapsulates a single spinner selection event on specific attribute.
     */
    public class VehicleAttributeSelectedEvent {
        private final VehicleMetadata.VehicleTypeAttribute attribute;
        private final boolean selected;
        private final String value;

        /**
         * Constructor.
         * @param attribute The attribute.
         * @param selected True if the entry at position 0 (the hint) was picked.
         * @param value The value at the picked position.
         */
        VehicleAttributeSelectedEvent(final VehicleMetadata.VehicleTypeAttribute attribute, final boolean selected,
                                      final String value) {
            this.attribute = attribute;
            this.selected = selected;
            this.value = value;
        }

        /**
         * Getter for attribute.
         * @return attribute.
         */
        public VehicleMetadata.VehicleTypeAttribute getAttribute() {
            return attribute;
        }

        /**
         * Getter for the value selected.
         * @return value.
         */
        public String getValue() {
            return value;
        }

        /**
         * Getter for selected value.
         * @return true if the entry at position 0 (the hint) was picked, false otherwise.
         */
        public boolean isSelected() {
            return selected;
        }
    }

    /**
     * Spinner listener to capture the item selected per spinner.
     */
    public class SpinnerListener extends UserInteractionAdapterListener {
        /** {@inheritDoc} */
        @Override
        public void onUserItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
            // Translate the item selection into event specific attribute so it is easy to sort out.
            final VehicleMetadata.VehicleTypeAttribute attribute;
            final String value;

            // Adapters are matched by identity against the current fields, and any adapter that is
            // neither the year nor the manufacturer one is treated as the model adapter. The
            // adapter must be a HighLightArrayAdapter because the highlight update below casts it.
            // The position is stored before the event is posted, so subscribers calling
            // getSelectedValues() see the new choice.
            if (parent.getAdapter() == yearAdapter.get()) {
                attribute = VehicleMetadata.VehicleTypeAttribute.YEAR;
                yearPosition.set(position);
                value = yearAdapter.get().getItem(position);
            } else if (parent.getAdapter() == manufacturerAdapter.get()) {
                attribute = VehicleMetadata.VehicleTypeAttribute.MANUFACTURER;
                manufacturerPosition.set(position);
                value = manufacturerAdapter.get().getItem(position);
            } else {
                attribute = VehicleMetadata.VehicleTypeAttribute.MODEL;
                modelPosition.set(position);
                value = modelAdapter.get().getItem(position);
            }

            //update the spinner highlighting
            ((HighLightArrayAdapter)parent.getAdapter()).setHighlightedPosition(position);

            // Position 0 is always the hint added by populateAdapters, so the flag tells
            // subscribers the placeholder was picked, and value then holds the hint text.
            eventBus.post(new VehicleAttributeSelectedEvent(attribute, position == 0, value));
        }

        /** {@inheritDoc} */
        @Override
        public boolean onTouch(final View v, final MotionEvent event) {
            // The outer changed flag is set only when isTouched() reports true after super.onTouch
            // has seen the event. Returning false leaves the touch unconsumed, so the view still
            // handles it.
            super.onTouch(v, event);
            if(isTouched()) {
                VehicleTypeViewModel.this.setChanged();
            }

            return false;
        }
    }

    /**
     * Package-private so the members injector in this package can assign it. It is filled during
     * the constructor.
     */
    EventBus eventBus;

    public final class VehicleSpinnerValues {
        private final String year;
        private final String manufacturer;
        private final String model;

        VehicleSpinnerValues(final String year, final String manufacturer, final String model) {
            this.year = year;
            this.manufacturer = manufacturer;
            this.model = model;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public String getModel() {
            return model;
        }

        public String getYear() {
            return year;
        }
    }

    /**
     * complete is only ever set to true by applyMetadata in this class. Once changed is true,
     * nothing here clears it.
     */
    public ObservableBoolean complete = new ObservableBoolean(false);
    public ObservableBoolean changed = new ObservableBoolean(false);

    // Adapter for the spinners
    public ObservableField<HighLightArrayAdapter<String>> yearAdapter = new ObservableField<>();
    public ObservableField<HighLightArrayAdapter<String>> manufacturerAdapter = new ObservableField<>();
    public ObservableField<HighLightArrayAdapter<String>> modelAdapter = new ObservableField<>();

    // Listen to every spinner so the user actions can be recognized.
    public ObservableField<SpinnerListener> yearListener = new ObservableField<>(new SpinnerListener());
    public ObservableField<SpinnerListener> manufacturerListener = new ObservableField<>(new SpinnerListener());
    public ObservableField<SpinnerListener> modelListener = new ObservableField<>(new SpinnerListener());

    // Whether model values are available.
    public ObservableBoolean modelEnabled = new ObservableBoolean(false);
    // Whether year values are available.
    public ObservableBoolean yearEnabled = new ObservableBoolean(false);
    // Attributes locked state.
    public ObservableBoolean attributesLocked = new ObservableBoolean(false);

    // Selected position numbers.
    public ObservableInt yearPosition = new ObservableInt(0);
    /**
     * Position 0 is the hint entry in each adapter, and real values start at 1.
     */
    public ObservableInt manufacturerPosition = new ObservableInt(0);
    public ObservableInt modelPosition = new ObservableInt(0);

    private final Context context;

    // Posts a VehicleSelectedEvent when clicked.
    public View.OnClickListener vehicleSelectedListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            eventBus.post(new VehicleSelectedEvent());
        }
    };

    // Posts an OOBEVehicleSignUpEvent when clicked.
    public View.OnClickListener signUpClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            eventBus.post(new OOBEVehicleSignUpEvent());
        }
    };

    /**
     * Constructor to wire up DI.
     * @param context Context used to create the spinner adapters.
     */
    public VehicleTypeViewModel(final Context context) {
        this.context = context;

        // Injection runs in the constructor, so eventBus is set before any listener can post.
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * Select a spinner item so the user can see the selection in the spinner view.
     * @param value Value to highlight.
     * @param adapterField Field containing the adapter that holds values.
     * @param positionField Field containing the position value of the selected value.
     */
    private void selectItem(final String value,
                            final ObservableField<HighLightArrayAdapter<String>> adapterField,
                            final ObservableInt positionField) {
        // Linear scan for the first equal item. If the value is absent, the position and highlight
        // stay as they were. value must be non-null, which applyMetadata ensures with isNotBlank.
        final int count = adapterField.get().getCount();

        for (int i = 0; i < count; ++i) {
            if (value.equals(adapterField.get().getItem(i))) {

                positionField.set(i);
                adapterField.get().setHighlightedPosition(i);
                break;
            }
        }
    }

    /**
     * Apply passed in metadata, if any, to the spinners so the user can see prior selections.
     * @param metadata Current metadata/selection to show.
     */
    private void applyMetadata(final VehicleMetadata metadata) {
        final String year = metadata.getYear();
        // Any non-blank attribute marks the form changed, even if selectItem found no matching
        // entry.
        boolean changed = false;

        if (StringUtils.isNotBlank(year)) {
            selectItem(year, yearAdapter, yearPosition);
            changed = true;
        }

        final String manufacturer = metadata.getManufacturer();

        if (StringUtils.isNotBlank(manufacturer)) {
            selectItem(manufacturer, manufacturerAdapter, manufacturerPosition);
            changed = true;
        }

        final String model = metadata.getModel();

        if (StringUtils.isNotBlank(model)) {
            selectItem(model, modelAdapter, modelPosition);
            changed = true;
        }

        if (changed) {
            setChanged();
        }

        // Completeness needs all three strings non-blank. It is judged on the metadata, not on
        // whether the strings matched adapter items, and it is never cleared here.
        if (StringUtils.isNotBlank(year) &&
                StringUtils.isNotBlank(manufacturer) &&
                StringUtils.isNotBlank(model)) {
            setComplete(true);
        }
    }

    /**
     * Information that can be acquired from the spinners in one place.
     * @return The values selected in the spinners.
     */
    public VehicleSpinnerValues getSelectedValues() {
        // A position of 0 yields the hint text rather than a value. The adapters must already have
        // been created by initialize.
        return new VehicleSpinnerValues(
                yearAdapter.get().getItem(yearPosition.get()),
                manufacturerAdapter.get().getItem(manufacturerPosition.get()),
                modelAdapter.get().getItem(modelPosition.get()));
    }

    /**
     * Hint text based on the selection.
     * @return Hint text.
     */
    public CharSequence getManufacturerHint() {
        final CharSequence hint;
        // Position 0 is the hint, so the generic text is shown. Otherwise the chosen manufacturer
        // name is formatted into the text.
        if(manufacturerPosition.get() == 0) {
            hint = getString(R.string.add_a_new_user_title_3);
        } else {
            hint = ResourceHelper.getFormattedString(R.string.vehicle_type_hint,
                    manufacturerAdapter.get().getItem(manufacturerPosition.get()));
        }
        return hint;
    }

    /**
     * Initialization routine when metadata is restored.
     * @param years             Values to be shown in year spinner.
     * @param manufacturers     Values to be shown in the manufacturer spinner.
     * @param models            Values to be shown in the model spinner.
     * @param metadata          Metadata with selected values.
     */
    public void initialize(final List<String> years, final List<String> manufacturers, final List<String> models,
            final VehicleMetadata metadata) {
        // Adapters start empty and are filled by populateAdapters. They must be stored in the
        // fields first, because populateAdapters reads them back through the fields.
        final List<String> tempYears = new ArrayList<>();

        // Create adapters for spinners.
        final HighLightArrayAdapter<String> yearAdapter = new HighLightArrayAdapter<>(
                context, android.R.layout.simple_spinner_dropdown_item, tempYears);
        this.yearAdapter.set(yearAdapter);

        final List<String> tempModels = new ArrayList<>();

        final HighLightArrayAdapter<String> modelAdapter = new HighLightArrayAdapter<>(
                context, android.R.layout.simple_spinner_dropdown_item, tempModels);
        this.modelAdapter.set(modelAdapter);

        final List<String> tempManufacturer = new ArrayList<>();

        final HighLightArrayAdapter<String> manufacturerAdapter = new HighLightArrayAdapter<>(
                context, android.R.layout.simple_spinner_dropdown_item, tempManufacturer);
        this.manufacturerAdapter.set(manufacturerAdapter);

        // Items must be present before applyMetadata runs, since selectItem searches the adapter
        // contents.
        populateAdapters(years, manufacturers, models);

        // With null metadata nothing is preselected and the lock state is left unchanged.
        if (metadata != null) {
            applyMetadata(metadata);
            setAttributesLocked(metadata.isEnabled());
        }

        notifyPropertyChanged(BR._all);
    }

    /**
     * Initialization routine to setup the spinners for the view.
     * @param years Year values to be shown in the spinner.
     * @param manufacturers Manufacturer values to be shown in the spinner.
     * @param models Model values to be shown in the spinner.
     */
    public void populateAdapters(final List<String> years, final List<String> manufacturers, final List<String> models) {
        {
            // Each list is rebuilt as the hint followed by the values. For example, years [2019,
            // 2020] become [hint, 2019, 2020], so 2020 sits at position 2.
            final ArrayAdapter<String> adapter = yearAdapter.get();
            adapter.clear();

            adapter.add(getString(R.string.vehicle_type_text_3));
            adapter.addAll(years);

            adapter.notifyDataSetChanged();
        }

        {
            final ArrayAdapter<String> adapter = manufacturerAdapter.get();
            adapter.clear();

            adapter.add(getString(R.string.vehicle_type_text));
            adapter.addAll(manufacturers);

            adapter.notifyDataSetChanged();
        }

        {
            final ArrayAdapter<String> adapter = modelAdapter.get();
            adapter.clear();

            adapter.add(getString(R.string.vehicle_type_text_2));
            adapter.addAll(models);

            adapter.notifyDataSetChanged();
        }

        // The enabled flags count only real values, not the hint, so an empty models list disables
        // the model spinner. All three lists must be non-null.
        modelEnabled.set(models.size() > 0);
        yearEnabled.set(years.size() > 0);
    }

    public void resetModel() {
        // Returns the model spinner to its hint entry without posting a selection event.
        modelPosition.set(0);
        modelAdapter.get().setHighlightedPosition(0);
    }

    public void resetYear() {
        // Returns the year spinner to its hint entry without posting a selection event.
        yearPosition.set(0);
        yearAdapter.get().setHighlightedPosition(0);
    }

    public void setAttributesLocked(final boolean locked) {
        attributesLocked.set(locked);
        notifyPropertyChanged(BR.eligibilityUncertainText);
    }

    private String getString(final int id) {
        return ResourceHelper.getString(id);
    }

    public void setComplete(final boolean complete) {
        this.complete.set(complete);
    }

    public void setChanged() {
        // One-way: nothing in this class sets changed back to false.
        this.changed.set(true);
    }
}
