/*
 * Supplies a MultiOwnerOOBEActivity with its help router, Kinesis helper and state manager. The
 * constructor keeps one provider per dependency, and injectMembers asks each provider for a value
 * and writes it into the activity field of the same name through a static setter.
 */
package com.amazon.cosmos.ui.oobe.views.activities;

import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.oobe.MultiOwnerOOBEStateManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MultiOwnerOOBEActivity_MembersInjector implements MembersInjector<MultiOwnerOOBEActivity> {
  @Override
  public void injectMembers(final MultiOwnerOOBEActivity instance) {
    injectHelpRouter(instance, helpRouterProvider.get());
    injectKinesisHelper(instance, kinesisHelperProvider.get());
    // Assignment order is fixed as help router, Kinesis helper, then state manager. If a get call
    // throws, the earlier fields keep their values and the later ones stay unset.
    injectStateManager(instance, stateManagerProvider.get());
  }

  private final Provider<HelpRouter> helpRouterProvider;

  private final Provider<KinesisHelper> kinesisHelperProvider;

  private final Provider<MultiOwnerOOBEStateManager> stateManagerProvider;

  public MultiOwnerOOBEActivity_MembersInjector(final Provider<HelpRouter> helpRouterProvider,
      final Provider<KinesisHelper> kinesisHelperProvider,
      final Provider<MultiOwnerOOBEStateManager> stateManagerProvider) {
    // The asserts run only with assertions enabled; otherwise a null provider is accepted and
    // fails at its get call.
    assert helpRouterProvider != null;
    this.helpRouterProvider = helpRouterProvider;
    assert kinesisHelperProvider != null;
    this.kinesisHelperProvider = kinesisHelperProvider;
    assert stateManagerProvider != null;
    this.stateManagerProvider = stateManagerProvider;
  }

  public static void injectHelpRouter(final MultiOwnerOOBEActivity instance,
      final HelpRouter helpRouter) {
    instance.helpRouter = helpRouter;
  }

  public static void injectKinesisHelper(final MultiOwnerOOBEActivity instance,
      final KinesisHelper kinesisHelper) {
    instance.kinesisHelper = kinesisHelper;
  }

  public static void injectStateManager(final MultiOwnerOOBEActivity instance,
      final MultiOwnerOOBEStateManager stateManager) {
    instance.stateManager = stateManager;
  }
}
