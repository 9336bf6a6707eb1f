/*
 * Creates BoxPrimeRequiredViewModel instances from UIUtils and OSUtils. get() resolves both
 * providers each time and passes the results to newInstance. create builds a factory from two
 * providers.
 */
package com.amazon.cosmos.features.box.oobe.steps.primeRequired;

import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.UIUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoxPrimeRequiredViewModel_Factory implements Factory<BoxPrimeRequiredViewModel> {


  private final Provider<UIUtils> uiUtilsProvider;

  private final Provider<OSUtils> osUtilsProvider;

  public BoxPrimeRequiredViewModel_Factory(Provider<UIUtils> uiUtilsProvider, Provider<OSUtils> osUtilsProvider) { 
    this.uiUtilsProvider = uiUtilsProvider;
    this.osUtilsProvider = osUtilsProvider;
  }

  /**
   * UIUtils is fetched before OSUtils, and each call returns a new view model.
   */
  @Override
  public BoxPrimeRequiredViewModel get() {
    return newInstance(uiUtilsProvider.get(), osUtilsProvider.get());
  }

  public static BoxPrimeRequiredViewModel_Factory create(Provider<UIUtils> uiUtilsProvider, Provider<OSUtils> osUtilsProvider) {
    return new BoxPrimeRequiredViewModel_Factory(uiUtilsProvider, osUtilsProvider);
  }

  /**
   * Constructs the view model directly, with arguments in constructor order: UIUtils, then
   * OSUtils.
   */
  public static BoxPrimeRequiredViewModel newInstance(UIUtils uiUtils, OSUtils osUtils) {
    return new BoxPrimeRequiredViewModel(uiUtils, osUtils);
  }

}
