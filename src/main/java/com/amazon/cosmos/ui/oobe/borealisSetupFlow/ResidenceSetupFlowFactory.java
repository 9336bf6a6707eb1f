/*
 * Maps a setup type string to the ResidenceSetupFlow that handles it, and hands each flow only the
 * dependencies it takes from the four held at construction. Unknown types are logged and fall back
 * to the complete home setup flow, so createFlow never returns null.
 */
package com.amazon.cosmos.ui.oobe.borealisSetupFlow;

import com.amazon.cosmos.data.ResidenceSetupRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.eligibility.EligibilityState;
import com.amazon.cosmos.features.oobe.garage.flows.GarageSetupFlow;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.ui.settings.models.AppSettings;
import com.amazon.cosmos.utils.LogUtils;

public class ResidenceSetupFlowFactory {
    public static final String TAG = LogUtils.getTag(ResidenceSetupFlowFactory.class);

    private final ResidenceSetupRepository setupRepository;
    private final AccessPointUtils accessPointUtils;
    private final OOBEMetrics oobeMetrics;
    private final AppSettings appSettings;

    public ResidenceSetupFlowFactory(
            final ResidenceSetupRepository setupRepository,
            final AccessPointUtils accessPointUtils,
            final OOBEMetrics oobeMetrics,
            final AppSettings appSettings) {
        this.setupRepository = setupRepository;
        this.accessPointUtils = accessPointUtils;
        this.oobeMetrics = oobeMetrics;
        this.appSettings = appSettings;
    }

    public ResidenceSetupFlow createFlow(
            final String setupType,
            final String accessPointId,
            final EligibilityState eligibilityState) {
        // setupType must not be null, because switching on a null String throws
        // NullPointerException. Matching is exact and case-sensitive.
        switch(setupType) {
            case "security_panel_reconnect":
                return new SecurityPanelReconnectFlow(setupRepository, accessPointId, oobeMetrics, accessPointUtils);
            case "garage_setup_flow_1_5":
                return new GarageSetupFlow(setupRepository, accessPointUtils, oobeMetrics, accessPointId, eligibilityState);
            // Both bridge reconnect types share CameraReconnectFlow, which also receives the
            // setupType string, so the two types still reach the flow as different values.
            case "bridge_reconnect_for_garage_setup":
            case "bridge_reconnect":
                return new CameraReconnectFlow(setupRepository, accessPointUtils, accessPointId, setupType, eligibilityState);
            case "lock_reconnect":
                return new LockReconnectFlow(setupRepository, accessPointUtils, accessPointId, eligibilityState);
            case "enable_delivery":
                return new EnableDeliveryFlow(setupRepository, accessPointId, oobeMetrics, setupType);
            // Complete home setup is the only flow given appSettings and the only one not given
            // the access point id.
            case "complete_home_setup_flow":
                return new CompleteHomeSetupFlow(setupRepository,
                                                 accessPointUtils,
                                                 oobeMetrics,
                                                 appSettings,
                                                 eligibilityState);
            // An unrecognized type, including the empty string, writes one log line and then
            // yields the same flow as complete_home_setup_flow.
            default:
                LogUtils.log(TAG, "Unknown Borealis setup flow type" + setupType);
                return new CompleteHomeSetupFlow(setupRepository,
                                                 accessPointUtils,
                                                 oobeMetrics,
                                                 appSettings,
                                                 eligibilityState);
        }
    }
}
