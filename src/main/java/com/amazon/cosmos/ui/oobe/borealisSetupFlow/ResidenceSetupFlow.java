package com.amazon.cosmos.ui.oobe.borealisSetupFlow;

import android.os.Bundle;

/**
 * An abstraction for residence setup flows.
 */
public interface ResidenceSetupFlow {
    /**
     * Starts an new session for setup flow.
     * @return {@link FlowState}
     */
    FlowState start();

    /**
     * Runs the followup steps for the given result.
     * @param result The result that was returned from the last result activity.
     * @param data The result {@link Bundle} that came with the result.
     * @return {@link FlowState} The latest flow state.
     */
    FlowState onResult(int result, Bundle data);
}
