package com.amazon.cosmos.ui.main.viewModels;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.amazon.cosmos.R;
import com.amazon.cosmos.utils.ResourceHelper;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Vehicle License ViewModel
 *
 * Handles the onscreen logic when users enter their license plate.
 */
public class VehicleLicenseViewModel extends BaseObservable {
    /**
     * Read from integer resources once, when the class is initialized. ResourceHelper must already
     * work at that point.
     */
    public static final int MIN_LENGTH = ResourceHelper.getInteger(R.integer.license_plate_min_length);
    public static final int MAX_LENGTH = ResourceHelper.getInteger(R.integer.license_plate_field_max_length);

    public ObservableField<Boolean> valid = new ObservableField<>(false);
    public ObservableField<String> licenseText = new ObservableField<>("");
    public ObservableField<String> errorText = new ObservableField<>("");
    public ObservableField<Boolean> showError = new ObservableField<>(false);

    /**
     * Type values used by the subclasses: HelpClicked 0, SkipClicked 1, NextClicked 2.
     */
    public static class LicenseClick {
        private final int type;

        public LicenseClick(int type) {
            this.type = type;
        }

        /**
         * Return the type of click that this event represents
         *
         * @return The type of click this event represents
         */
        public int getType() {
            return type;
        }
    }

    /**
     * Inner, non-static class: instances can only be created through a view model instance, and
     * each holds a reference to it.
     */
    public class NextClicked extends LicenseClick {
        private final String licenseNumber;

        public NextClicked(final String licenseNumber) {
            super(2);
            this.licenseNumber = licenseNumber;
        }

        public String getLicenseNumber() {
            return licenseNumber;
        }
    }

    public class SkipClicked extends LicenseClick {
        public SkipClicked() {
            super(1);
        }
    }

    public class HelpClicked extends LicenseClick {
        public HelpClicked() {
            super(0);
        }
    }

    /**
     * Subscribers receive only the clicks emitted after they subscribe.
     */
    private PublishSubject<LicenseClick> clicks = PublishSubject.create();

    /**
     * Only used internally if the text field is set by state. This ignores our callbacks for text changes.
     */
    private boolean ignoreInput = false;

    /**
     * Tests to ensure the current text is within the min and max length
     *
     * @return True if the text is valid
     */
    private boolean isValidLength() {
        String text = licenseText.get();
        // Both bounds are inclusive. With a minimum of 2 and a maximum of 8, "AB" and an
        // 8-character string pass; 9 characters fail. licenseText must be non-null.
        return (text.length() <= MAX_LENGTH && text.length() >= MIN_LENGTH);
    }

    /**
     * Called when the license text is changed.
     *
     * @param text   The current text value of the text field
     * @param begin unused
     * @param olds unused
     * @param news unused
     */
    public void onTextChanged(CharSequence text, int begin, int olds, int news) {
        // Skips updates while code itself is changing the field, such as during onSkipClicked.
        if (ignoreInput) {
            return;
        }

        // Length is checked on the untrimmed text here, so spaces count. Trimming happens only on
        // Next.
        String s = text.toString();
        licenseText.set(s);

        boolean bad = !isValidLength();
        valid.set(!bad);
        // Show error if the text length is out of range.
        showError.set(bad);
        if (bad) {
            // Set only for bad lengths. For valid input the old text remains, and showError being
            // false is what clears the error.
            errorText.set(ResourceHelper.getFormattedString(R.string.vehicle_license_error, MIN_LENGTH, MAX_LENGTH));
        }
    }

    /**
     * Called when the Next button is clicked.
     *
     * @param view unused
     */
    public void onNextClicked(View view) {
        // Trims first, so surrounding spaces do not affect validity, and the trimmed value is what
        // gets emitted. An out-of-range result emits nothing and leaves showError unchanged.
        setLicenseText(licenseText.get().trim());
        if (isValidLength()) {
            clicks.onNext(new NextClicked(licenseText.get()));
        }
    }

    /**
     * Called to set the text field from existing state
     *
     * @param s   The new string value of the text field
     */
    public void setLicenseText(String s) {
        // Null becomes "", so isValidLength never sees null. showError and errorText are not
        // updated here.
        licenseText.set(s == null ? "" : s);
        valid.set(isValidLength());
    }

    /**
     * Called to get the current string value of the text.
     *
     * @return The current string value of the text
     */
    public String getLicenseText() {
        return licenseText.get();
    }

    /**
     * Returns an observable for the clicks on this view model.
     * @return An observable for the clicks on this view model
     */
    public Observable<LicenseClick> getClicks() {
        return clicks.hide();
    }

    /**
     * Called when the Skip button is clicked.
     *
     * @param view unused
     */
    public void onSkipClicked(View view) {
        // Any onTextChanged call made while the field is being cleared is ignored, so empty text
        // does not raise the length error.
        ignoreInput = true;
        licenseText.set("");
        ignoreInput = false;
        // Marked invalid and error-free directly, whatever MIN_LENGTH allows.
        valid.set(false);
        showError.set(false);

        clicks.onNext(new SkipClicked());
    }

    /**
     * Called when Help is clicked
     *
     * @param view unused
     */
    public void onHelpClicked(View view) {
        clicks.onNext(new HelpClicked());
    }
}
