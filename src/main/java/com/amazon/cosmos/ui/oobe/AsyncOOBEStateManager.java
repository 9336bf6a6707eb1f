package com.amazon.cosmos.ui.oobe;

import com.amazon.clouddrive.utils.Optional;
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;
import com.amazon.cosmos.ui.oobe.views.OOBEStateManager;

import io.reactivex.Single;

/**
 * {@link OOBEStateManager} that returns Single Fragment types.  This should be used when ever
 * Futures need to be returned to get the next Fragement.
 *
 * @param <State> the state to pass
 */
public interface AsyncOOBEStateManager<State> extends OOBEStateManager<State> {

  /**
   * Gets the next {@link AbstractFragment} for the OOBE flow.
   *
   * @return Single for the next {@link AbstractFragment}.
   */
  Single<Optional<AbstractFragment>> getNextFragment();

  /**
   * Gets the {@link AbstractFragment} for given state.
   *
   * @param state the state to pass.
   * @return the fragment for the given state.
   */
  Single<Optional<AbstractFragment>> getFragmentForState(State state);
}
