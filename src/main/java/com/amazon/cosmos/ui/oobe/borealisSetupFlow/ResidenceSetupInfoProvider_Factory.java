/*
 * Dagger factory for ResidenceSetupInfoProvider, which needs no dependencies. getInstance returns
 * one shared factory, created when the holder class is first used, while get() and newInstance
 * build a new provider on every call.
 */
package com.amazon.cosmos.ui.oobe.borealisSetupFlow;

import dagger.internal.Factory;

public final class ResidenceSetupInfoProvider_Factory implements Factory<ResidenceSetupInfoProvider> {
  @Override
  public ResidenceSetupInfoProvider get() {
    return newInstance();
  }

  public static ResidenceSetupInfoProvider_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ResidenceSetupInfoProvider newInstance() {
    return new ResidenceSetupInfoProvider();
  }

  private static final class InstanceHolder {
    private static final ResidenceSetupInfoProvider_Factory INSTANCE = new ResidenceSetupInfoProvider_Factory();
  }
}
