package com.amazon.cosmos.ui.oobe;

import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;
import com.amazon.cosmos.ui.oobe.views.OOBEStateManager;

/**
 * Interface for getting the next {@link OOBEStateManager} step to show.
 */
public interface SynchronousOOBEStateManager<T> extends OOBEStateManager<T> {

    /**
     * In LockSelectionOOBEStateManager both calls also move the current step, and null means no
     * further step.
     */
    AbstractFragment getPreviousFragment();

    AbstractFragment getNextFragment(T currentStep);

}
