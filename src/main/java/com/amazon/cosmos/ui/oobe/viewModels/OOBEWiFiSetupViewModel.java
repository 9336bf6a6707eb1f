/*
 * Backs the Wi-Fi credentials step of setup with data-binding state. The SSID, password and
 * key-management type live in plain fields, while the visibility and progress flags are public
 * observables bound by the layout. The text watchers, the key-management spinner and setNetwork
 * write those fields and fire property-change notifications, mostly for continueEnabled, so
 * bindings can re-check the form through isFormValid. setNetwork either prefills a known network
 * and locks editing, or clears the form for manual entry. The constructor pulls metricsHelper from
 * the application component, and passwordToggleListener uses it when the save-password box is
 * toggled.
 */
package com.amazon.cosmos.ui.oobe.viewModels;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.networking.whisperjoin.helpers.WifiNetworkWrapper;
import com.amazon.cosmos.ui.oobe.views.adapters.WiFiSelectListAdapter;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.whisperjoin.wifi.WifiKeyManagement;

import java.util.ArrayList;

public class OOBEWiFiSetupViewModel extends BaseObservable implements AdapterView.OnItemSelectedListener {
    public static final String TAG = LogUtils.getTag(OOBEWiFiSetupViewModel.class);

    public enum WiFiSetupState {
        SELECT,
        DETAILS
    }
    /**
     * Package-private so the generated members injector can assign it. It is filled during
     * construction and read only by passwordToggleListener.
     */
    MetricsHelper metricsHelper;
    /**
     * newInstance sets this to an adapter over an empty list. An instance built directly through
     * the constructor leaves it null.
     */
    public ObservableField<WiFiSelectListAdapter> wifiListAdapter = new ObservableField<>();
    public ObservableBoolean selectListVisible = new ObservableBoolean(true);
    public ObservableBoolean detailsVisible = new ObservableBoolean(true);
    public ObservableField<String> statusText = new ObservableField<String>();
    public ObservableBoolean connectInProgress = new ObservableBoolean(false);
    public ObservableField<WiFiSetupState> setupState = new ObservableField<>(WiFiSetupState.SELECT);
    public ObservableBoolean manualNetworkEntry = new ObservableBoolean();
    public ObservableBoolean securityEditable = new ObservableBoolean();
    public ObservableBoolean passwordEditable = new ObservableBoolean();
    public ObservableBoolean showPassword = new ObservableBoolean(false);
    public ObservableBoolean savePassword = new ObservableBoolean(true);
    public ObservableBoolean keyFieldVisible = new ObservableBoolean(false);
    public ObservableBoolean isScanning = new ObservableBoolean(false);
    public ObservableBoolean noNetworksFound = new ObservableBoolean(false);
    public ObservableBoolean passwordLengthError = new ObservableBoolean(false);
    public ObservableBoolean isContentClipped = new ObservableBoolean(false);
    public ObservableBoolean isExistingNetwork = new ObservableBoolean(false);

    private WifiNetworkWrapper wifiNetwork;
    /**
     * This is the minimum length that isPasswordLengthValid checks, and setKeyManagement resets it
     * to 0, 8 or 5. The starting 5 has no effect while keyManagement is still NONE, because
     * isFormValid skips the length check for open networks.
     */
    private int minPasswordLength = 5;
    private String password = "";
    private String ssid = "";
    public ObservableField<WifiKeyManagement> keyManagement =
            new ObservableField<WifiKeyManagement>(WifiKeyManagement.NONE);

    /**
     * Package-private, so instances come from newInstance or same-package code. The inject call
     * fills metricsHelper before any listener can use it.
     */
    OOBEWiFiSetupViewModel() {
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * Builds the view model and gives it an empty WiFiSelectListAdapter, so wifiListAdapter is
     * non-null from the start.
     */
    public static OOBEWiFiSetupViewModel newInstance() {
        OOBEWiFiSetupViewModel viewModel = new OOBEWiFiSetupViewModel();
        viewModel.wifiListAdapter.set(new WiFiSelectListAdapter(new ArrayList<>()));
        return viewModel;
    }

    public TextWatcher ssidWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Unlike setSsid, this stores the text without notifying BR.ssid, so only
            // continueEnabled bindings are refreshed.
            ssid = s.toString();
            notifyPropertyChanged(BR.continueEnabled);
        }
    };

    public TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Unlike setPassword, this stores the text without notifying BR.password; only
            // continueEnabled is re-evaluated.
            password = s.toString();
            notifyPropertyChanged(BR.continueEnabled);
        }
    };

    /**
     * Notifies BR.password so a bound field shows the new value. It then notifies continueEnabled
     * because the length check may now give a different result.
     */
    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
        notifyPropertyChanged(BR.continueEnabled);
    }

    public void setNetwork(WifiNetworkWrapper network) {
        wifiNetwork = network;

        // Null means the user will type the network, so the fields are cleared and unlocked.
        // keyManagement keeps whatever value it had before.
        if(network == null) {
            setSsid("");
            setPassword("");
            manualNetworkEntry.set(true);
            securityEditable.set(true);
            passwordEditable.set(true);
            statusText.set(ResourceHelper.getString(R.string.oobe_wi_fi_setup_text_3));
        } else {
            setSsid(network.getSsid());
            // Must run before isSecured below, which reads keyManagement to pick the status
            // text.
            setKeyManagement(network.getKeyManagement());
            // A missing passphrase becomes "", so isPasswordLengthValid never calls length() on
            // null.
            setPassword((network.getPassphrase() != null ? network.getPassphrase() : ""));
            manualNetworkEntry.set(false);
            securityEditable.set(false);
            passwordEditable.set(false);
            if (isSecured()) {
                statusText.set(ResourceHelper.getFormattedString(R.string.oobe_wi_fi_setup_text_4,
                        getSsid()));
            } else {
                statusText.set(ResourceHelper.getFormattedString(R.string.oobe_wi_fi_setup_text_5,
                        getSsid()));
            }
        }
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
        notifyPropertyChanged(BR.ssid);
        notifyPropertyChanged(BR.continueEnabled);
    }

    public void setKeyManagement(WifiKeyManagement keyManagement) {
        this.keyManagement.set(keyManagement);
        // Key types other than these three leave minPasswordLength at its previous value. A null
        // argument throws NullPointerException here, after the observable has already been set.
        switch(keyManagement) {
            case NONE:
                minPasswordLength = 0;
                break;
            case WPA_PSK:
                minPasswordLength = 8;
                break;
            case WEP:
                minPasswordLength = 5;
                break;
        }

        notifyPropertyChanged(BR.wifiKeyManagement);
        notifyPropertyChanged(BR.passwordRequired);
        notifyPropertyChanged(BR.continueEnabled);
    }
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Events from any other AdapterView that uses this listener are ignored.
        if (adapterView.getId() == R.id.spinner_key_management) {
            // Spinner positions: 1 = WEP, 2 = WPA/PSK, anything else = open network
            switch (position) {
                case 1:
                    setKeyManagement(WifiKeyManagement.WEP);
                    break;
                case 2:
                    setKeyManagement(WifiKeyManagement.WPA_PSK);
                    break;
                default:
                    setKeyManagement(WifiKeyManagement.NONE);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    public String getPassword() { return password; }
    public WifiNetworkWrapper getNetwork() { return wifiNetwork; }
    public String getSsid() { return ssid; }

    public WifiKeyManagement getKeyManagement() {
        return keyManagement.get();
    }

    /**
     * Example: WPA_PSK with password "abc1234" fails because 7 < 8. NONE with manualNetworkEntry
     * true and an empty SSID fails on the SSID check. NONE with a prefilled network passes
     * regardless of either field.
     */
    public boolean isFormValid() {
            return (!isSecured() || isPasswordLengthValid()) &&
                    (!manualNetworkEntry.get() || isSsidValid());
    }

    public boolean isPasswordLengthValid() {
        return password.length() >= minPasswordLength;
    }

    public boolean isSecured() {
        // Every value other than NONE, including WEP and WPA_PSK, counts as secured and turns on
        // the password length check.
        return !keyManagement.get().equals(WifiKeyManagement.NONE);
    }

    public boolean isSsidValid() {
        return ssid.length() >= 1;
    }

    public View.OnClickListener passwordToggleListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both checkbox ids are cast to CompoundButton, so those views must be compound
            // buttons or the cast throws.
            if (v.getId() == R.id.show_password) {
                showPassword.set(((CompoundButton) v).isChecked());
                notifyPropertyChanged(BR.showPassword);
            } else if (v.getId() == R.id.save_password_check) {
                boolean isChecked = ((CompoundButton) v).isChecked();
                // Only the save-password toggle emits a metric; the show-password toggle just
                // updates state.
                metricsHelper.logDebug("OOBE",
                        (isChecked? "SavePasswordToggledOn" : "SavePasswordToggledOff"));
                savePassword.set(isChecked);
                notifyPropertyChanged(BR.savePassword);
            }
        }
    };
}
