/*
 * Creates PrimeUpsellViewModel instances for Dagger, each built with a UIUtils resolved from the
 * single provider when get() runs. create() wraps a provider in a new factory, and
 * newPrimeUpsellViewModel builds a view model directly from a UIUtils.
 */
package com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels;

import com.amazon.cosmos.utils.UIUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimeUpsellViewModel_Factory implements Factory<PrimeUpsellViewModel> {
  private final Provider<UIUtils> uiUtilsProvider;

  public PrimeUpsellViewModel_Factory(Provider<UIUtils> uiUtilsProvider) {
    this.uiUtilsProvider = uiUtilsProvider;
  }

  @Override
  public PrimeUpsellViewModel get() {
    // A fresh view model is returned on every call.
    return newPrimeUpsellViewModel(uiUtilsProvider.get());
  }

  public static PrimeUpsellViewModel_Factory create(Provider<UIUtils> uiUtilsProvider) {
    return new PrimeUpsellViewModel_Factory(uiUtilsProvider);
  }

  public static PrimeUpsellViewModel newPrimeUpsellViewModel(UIUtils uiUtils) {
    return new PrimeUpsellViewModel(uiUtils);
  }
}
