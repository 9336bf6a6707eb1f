package com.amazon.cosmos.ui.oobe.views.activities;

import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;
import com.amazon.cosmos.ui.oobe.SynchronousOOBEStateManager;
import com.amazon.cosmos.utils.LogUtils;

/**
 * An {@link AbstractOOBEActivity} that uses an
 * {@link com.amazon.cosmos.ui.oobe.SynchronousOOBEStateManager} to
 * determine the appropriate {@link AbstractFragment} to show.
 */
public abstract class SynchronousOOBEActivity<T> extends
        AbstractOOBEActivity<T> {

    /**
     * Returns the {@link SynchronousOOBEStateManager} configured for this
     * OOBE Activity
     */
    @Override
    protected abstract SynchronousOOBEStateManager<T> getStateManager();

    /**
     * Returns the next fragment for the given result.  If there is no
     * fragment to return, the OOBE flow has completed.
     */
    protected AbstractFragment getFragmentForState(T result) {
        SynchronousOOBEStateManager<T> stateManager = getStateManager();
        T currentState = stateManager.getCurrentStep();
        // The current step is read before this call because getNextFragment can move the state
        // manager to another step.
        AbstractFragment abstractFragment = stateManager.getNextFragment(result);
        // The new step is read only when a fragment came back. Null means the flow is finished and
        // is logged as COMPLETED.
        T nextState = abstractFragment != null ? stateManager.getCurrentStep() : null;
        LogUtils.logTransition(currentState != null ? currentState.toString() : "N/A",
                nextState != null ? nextState.toString() : "COMPLETED");
        return abstractFragment;
    }

    /**
     * Returns the previous fragment from the state manager.  If there is no
     * fragment to return, the OOBE flow was canceled.
     */
    protected AbstractFragment getPreviousFragment() {
        SynchronousOOBEStateManager<T> stateManager = getStateManager();
        T currentState = stateManager.getCurrentStep();
        AbstractFragment abstractFragment = stateManager.getPreviousFragment();
        // Same pattern going backwards: no previous fragment is logged as CANCELED.
        T nextState = abstractFragment != null ? stateManager.getCurrentStep() : null;
        LogUtils.logTransition(currentState != null ? currentState.toString() : "N/A",
                nextState != null ? nextState.toString() : "CANCELED");
        return abstractFragment;
    }

    @Override
    protected void goToPreviousStep(boolean next) {
        // Hands the previous fragment to showStep together with next; the fragment is null when
        // the flow was cancelled.
        showStep(getPreviousFragment(), next);
    }

}
