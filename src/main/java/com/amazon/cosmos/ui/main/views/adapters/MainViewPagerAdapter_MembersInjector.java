/*
 * Assigns MainViewPagerAdapter's AccessPointUtils field from a Provider. injectMembers pulls one
 * value per call and hands it to the static injectAccessPointUtils, which writes the
 * package-private field directly.
 */
package com.amazon.cosmos.ui.main.views.adapters;

import com.amazon.cosmos.devices.AccessPointUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainViewPagerAdapter_MembersInjector implements MembersInjector<MainViewPagerAdapter> {
  private final Provider<AccessPointUtils> accessPointUtilsProvider;

  public MainViewPagerAdapter_MembersInjector(Provider<AccessPointUtils> accessPointUtilsProvider) {
    this.accessPointUtilsProvider = accessPointUtilsProvider;
  }

  @Override
  public void injectMembers(MainViewPagerAdapter instance) {
    injectAccessPointUtils(instance, accessPointUtilsProvider.get());
  }

  public static void injectAccessPointUtils(MainViewPagerAdapter instance,
      AccessPointUtils accessPointUtils) {
    instance.accessPointUtils = accessPointUtils;
  }
}
