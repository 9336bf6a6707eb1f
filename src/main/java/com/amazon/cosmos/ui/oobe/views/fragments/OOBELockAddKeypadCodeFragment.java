/*
 * Collects a lock keypad code within a minimum and maximum length and publishes it as a
 * LockKeypadCodeEnteredEvent on the event bus. createInstance stores the length limits and two
 * flags in the fragment arguments; onCreateView blocks screenshots and binds the layout to an
 * inner ViewModel built from those arguments. The ViewModel tracks the typed code through a
 * TextWatcher, derives hint, error and validity values for data binding, and on submit either
 * posts the event at once or first asks the user to confirm in a dialog. Because ViewModel is an
 * inner class, it reads strings and the dialog factory from the owning fragment, which must still
 * be attached when those run.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BaseObservable;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.LockKeypadCodeEnteredEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.ScreenshotStopper;
import com.amazon.cosmos.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

public class OOBELockAddKeypadCodeFragment extends AbstractMetricsFragment {
    public static final String TAG = LogUtils.getTag(OOBEInstallLockIntroFragment.class);

    EventBus eventBus;

    UIUtils uiUtils;

    AlertDialogBuilderFactory dialogBuilderFactory;

    ScreenshotStopper screenshotStopper;

    /**
     * The argument keys written here are the ones onCreateView reads; minLength and maxLength
     * bound the accepted code length inclusively.
     */
    public static OOBELockAddKeypadCodeFragment createInstance(boolean supportMasterCode,
                                                               boolean futureCodeLengthFixed,
                                                               int minLength,
                                                               int maxLength) {
        Bundle args = new Bundle();
        args.putBoolean("support_master_code", supportMasterCode);
        args.putBoolean("future_code_length_fixed", futureCodeLengthFixed);
        args.putInt("min_code_length", minLength);
        args.putInt("max_code_length", maxLength);
        OOBELockAddKeypadCodeFragment fragment = new OOBELockAddKeypadCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Called before the view is inflated so that screenshot protection is set up when the code
        // field first appears.
        screenshotStopper.protectFragment(this);
        // getArguments() must be non-null, so the fragment has to come from createInstance; the
        // constructor takes min before max, in the reverse order from createInstance's parameters.
        return inflateView(inflater, container, R.layout.fragment_oobe_lock_add_keypad_code,
                new ViewModel(eventBus, getArguments().getInt("min_code_length"), getArguments().getInt("max_code_length"),
                        getArguments().getBoolean("support_master_code"), getArguments().getBoolean("future_code_length_fixed")));
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("LO_LOCK_PINCODE_SETUP");
    }

    /**
     * Data-binding model for the keypad screen; code starts as an empty string and is replaced
     * only through setCode.
     */
    public class ViewModel extends BaseObservable {

        private String code;
        private final EventBus eventBus;
        private int maxCodeLength;
        private int minCodeLength;
        private boolean supportMasterCode;
        private boolean futureCodeLengthFixed;

        /**
         * Bound to the code field; it reacts only after a change and ignores the before and during
         * callbacks.
         */
        public TextWatcher textWatcher= new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // The check skips setCode when the text already equals the stored code, so a
                // binding that writes the value back doesn't cause repeated property
                // notifications.
                if (!text.equals(code)) {
                    setCode(s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start,
                                          int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s,
                                      int start,
                                      int before,
                                      int count) {
            }
        };

        public ViewModel(EventBus eventBus, int minCodeLength, int maxCodeLength,
                boolean supportMasterCode, boolean futureCodeLengthFixed) {
            this.minCodeLength = minCodeLength;
            this.maxCodeLength = maxCodeLength;
            code = "";
            this.eventBus = eventBus;
            this.supportMasterCode = supportMasterCode;
            this.futureCodeLengthFixed = futureCodeLengthFixed;
        }

        /**
         * Empty code gives no error, so a blank field isn't flagged before typing starts. Example:
         * min 4, max 8, code "12" gives the range message with 4 and 8; min and max both 6 with
         * code "123" gives the single-length message with 6; code "12345" with min 4, max 8 gives
         * "".
         */
        public String getErrorMessage() {
            if (!TextUtils.isEmpty(code) && !isCodeLengthValid()) {
                if (minCodeLength == maxCodeLength) {
                    return getString(R.string.oobe_lock_add_pin_code_error_same, minCodeLength);
                }
                return getString(R.string.oobe_lock_add_pin_code_error, minCodeLength, maxCodeLength);
            }
            return "";
        }

        /**
         * The hint uses the same single-length versus range choice as the error message, so both
         * read alike for fixed-length locks.
         */
        public String getHintText() {
            if (minCodeLength == maxCodeLength) {
                return getString(R.string.oobe_lock_add_pin_code_valid_code_hint_same, minCodeLength);
            }
            return getString(R.string.oobe_lock_add_pin_code_valid_code_hint, minCodeLength, maxCodeLength);
        }

        public String getCode() {
            return code;
        }

        /**
         * Inclusive on both ends: with min 4 and max 8, lengths 4 through 8 are valid and "" is
         * never valid, even if min is 0.
         */
        public boolean isCodeLengthValid() {
            return !TextUtils.isEmpty(code) && code.length() >= minCodeLength &&
                    code.length() <= maxCodeLength;
        }

        public int getMaxLength() {
            return maxCodeLength;
        }

        /**
         * The text differs only by whether the lock supports a master code, as given by the
         * arguments.
         */
        public CharSequence getCodeSupportText() {
            return supportMasterCode ?
                    getString(R.string.oobe_lock_add_pin_code_support_text_with_master_code) :
                    getString(R.string.oobe_lock_add_pin_code_support_text);
        }

        /**
         * The event captures the code as it is at click time. When future codes have a fixed
         * length, a non-cancelable dialog shows that length (for example 6 for "123456"); only the
         * positive button posts the event and the negative button just closes the dialog.
         */
        public void onSubmitClick(View view) {
            final LockKeypadCodeEnteredEvent event = new LockKeypadCodeEnteredEvent(code);
            if  (futureCodeLengthFixed) {
                dialogBuilderFactory.newBuilder(view.getContext())
                        .setTitle(R.string.pin_code_length_invariable_title)
                        .setMessage(ResourceHelper.getFormattedString(R.string.pin_code_length_invariable_message,
                                code.length()))
                        .setPositiveButton(R.string.ok, (dialog, which) -> {
                            onConfirmSubmit(event, dialog, which);
                        })
                        .setNegativeButton(R.string.no, null)
                        .setCancelable(false)
                        .create()
                        .show();
            } else {
                eventBus.post(event);
            }
        }

        public void onHelpClick(View view) {
            eventBus.post(new GotoHelpEvent(HelpKey.IN_HOME_LOCK_KEYPAD));
        }

        /**
         * Notifying both properties lets the submit state and the error text refresh after every
         * accepted edit.
         */
        public void setCode(String code) {
            this.code = code;
            // data binding property ids
            notifyPropertyChanged(BR.keycodeValid);
            notifyPropertyChanged(BR.errorText);
        }

        /**
         * The dialog and button index aren't used; this just posts the event captured at click
         * time.
         */
        private void onConfirmSubmit(LockKeypadCodeEnteredEvent event,
                                     DialogInterface dialog,
                                     int which) {
            eventBus.post(event);
        }
    }
}
