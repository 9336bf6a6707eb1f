package com.amazon.cosmos.ui.oobe.borealisSetupFlow;

import com.amazon.cosmos.features.oobe.common.SetupAttributeKeys;
import com.amazon.cosmos.features.oobe.common.SetupAttributeValues;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.TextUtilsComppai;

import java.util.HashMap;
import java.util.Map;

/**
 * This wrapper class keeps track of the setup type and session ids and provides
 * utility functions to provide the fields required for metric processing.
 */
public class ResidenceSetupInfoProvider {
    private static final String TAG = LogUtils.getTag(ResidenceSetupInfoProvider.class);

    private String setupFlowType;
    private String sessionId;

    // Lock reconnect and bridge reconnect flows get no session attributes
    private boolean isLockOrBridgeReconnect() {
        // Only the exact bridge_reconnect string matches here, so
        // bridge_reconnect_for_garage_setup still gets attributes.
        return "bridge_reconnect".equals(setupFlowType) ||
            "lock_reconnect".equals(setupFlowType);
    }

    /**
     * Clears the tracked flow type and session id.
     */
    public void reset() {
        setupFlowType = null;
        sessionId = null;
    }

    /**
     * Returns a map containing the data required to record Cosmos in-home checkpoint completion metrics,
     * or null for reconnect flows and when no session is tracked.
     */
    public Map<String, String> getCompletedAttributes() {
        if (isLockOrBridgeReconnect() || hasNoSession()) {
            return null;
        }

        HashMap<String, String> attributesMap = new HashMap<>();
        attributesMap.put(SetupAttributeKeys.SESSION_ID.toString(), sessionId);

        // Only complete_home_setup_flow adds a checkpoint. Any other type is logged, and the map
        // then holds just the session id.
        switch (setupFlowType == null ? "" : setupFlowType) {
            case "complete_home_setup_flow":
                attributesMap.put(
                    SetupAttributeKeys.LAST_CHECKPOINT.toString(),
                    SetupAttributeValues.CHECKPOINT_IN_HOME_SETUP_COMPLETED.toString());
                break;
            default:
                LogUtils.log(TAG, "Unexpected setup flow type encountered: " + setupFlowType);
        }
        return attributesMap;
    }

    /**
     * Returns a map containing the data required to record Cosmos in-home checkpoint started metrics,
     * or null for reconnect flows and when no session is tracked.
     */
    public Map<String, String> getStartedAttributes() {
        if (isLockOrBridgeReconnect() || hasNoSession()) {
            return null;
        }

        HashMap<String, String> attributesMap = new HashMap<>();
        attributesMap.put(SetupAttributeKeys.SESSION_ID.toString(), sessionId);

        // Same rules as getCompletedAttributes, but this adds the started checkpoint.
        switch (setupFlowType == null ? "" : setupFlowType) {
            case "complete_home_setup_flow":
                attributesMap.put(
                    SetupAttributeKeys.LAST_CHECKPOINT.toString(),
                    SetupAttributeValues.CHECKPOINT_IN_HOME_SETUP_STARTED.toString());
                break;
            default:
                LogUtils.log(TAG, "Unexpected setup flow type encountered: " + setupFlowType);
        }
        return attributesMap;
    }

    /**
     * Sets the flow type and session id of the current session.
     */
    public void setFlow(String setupFlowType, String sessionId) {
        this.setupFlowType = setupFlowType;
        this.sessionId = sessionId;
    }

    /**
     * True only when both the session id and the flow type are null or empty. With either one set,
     * the attribute getters build a map.
     */
    private boolean hasNoSession() {
        return TextUtilsComppai.isEmpty(sessionId) && TextUtilsComppai.isEmpty(setupFlowType);
    }
}
