package com.amazon.cosmos.ui.oobe.viewModels;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.help.views.activities.VehicleOEMHelpWebViewActivity;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehiclePreOemLinkFragment;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.TextUtilsComppai;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * A simple view model for the instructional link for vehicles. Will display vendor name
 * and include a link button for help
 */
public class OOBEPreLinkViewModel extends BaseObservable {
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> subtitleText = new ObservableField<>();
    public ObservableBoolean linkVisible = new ObservableBoolean(false);

    /**
     * These stay null until bindVendorInfo runs. A help click before that passes nulls to
     * launchOemHelp.
     */
    private String helpPhoneNumber = null;
    private String helpUrl = null;
    private String vendorName = null;

    private final EventBus eventBus;

    /**
     * Public constructor which takes the parameters required by this view model
     *
     * @param eventBus The event bus
     */
    public OOBEPreLinkViewModel(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    /**
     * Update the viewmodel contents from vendor information
     *
     * @param vendorConfigs The vendor configuration information for the currently selected vendor
     */
    public void bindVendorInfo(@NonNull Map<String, String> vendorConfigs,
            @NonNull Map<String, String> oemSetupInformation) {
        // Missing keys give null, and null then goes into the formatted title or subtitle. The
        // help URL is the only value read from oemSetupInformation.
        vendorName = vendorConfigs.get("vendorFriendlyName");
        String subscriptionAccountName = vendorConfigs
                .get("subscriptionAccountName");
        titleText.set(ResourceHelper.getFormattedString(R.string.setup_message_title,
                subscriptionAccountName));
        subtitleText.set(ResourceHelper.getFormattedString(R.string.setup_message_description,
                vendorName));
        helpUrl = oemSetupInformation.get("oemAccountSetupHelpURL");
        // The link visibility follows the help URL as checked by TextUtilsComppai.isEmpty.
        linkVisible.set(!TextUtilsComppai.isEmpty(helpUrl));
        helpPhoneNumber = vendorConfigs.get("oemHelpPhoneNumber");
    }

    /**
     * User has clicked help, open the vendor's help page
     *
     * @param view The view which was clicked
     */
    public void onHelpClicked(View view) {
        // The activity is started from the clicked view's context with whatever the last bind
        // stored.
        VehicleOEMHelpWebViewActivity
                .launchOemHelp(view.getContext(), vendorName, helpUrl, helpPhoneNumber);
    }

    /**
     * User has tapped the link account button
     *
     * @param view The button which was tapped
     */
    public void onLinkAccountClicked(View view) {
        eventBus.post(new OOBEVehiclePreOemLinkFragment.LinkAccountClickEvent());
    }

    /**
     * User has clicked the launch vendor app button. Tell the view to launch the OEM application
     *
     * @param view The button which was tapped
     */
    public void onLaunchVendorAccountClicked(View view) {
        eventBus.post(new OOBEVehiclePreOemLinkFragment.LaunchVendorAccountEvent());
    }
}
