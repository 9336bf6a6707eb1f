/*
 * Dagger members injector for KeyAppDeprecatedActivity: each injectMembers call takes one OSUtils
 * from the held provider and assigns it to the activity's osUtils field through the static
 * injectOsUtils helper.
 */
package com.amazon.cosmos.ui.deprecation;

import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class KeyAppDeprecatedActivity_MembersInjector implements MembersInjector<KeyAppDeprecatedActivity> {
  private final Provider<OSUtils> osUtilsProvider;

  public KeyAppDeprecatedActivity_MembersInjector(Provider<OSUtils> osUtilsProvider) {
    this.osUtilsProvider = osUtilsProvider;
  }

  @Override
  public void injectMembers(KeyAppDeprecatedActivity instance) {
    injectOsUtils(instance, osUtilsProvider.get());
  }

  public static void injectOsUtils(KeyAppDeprecatedActivity instance, OSUtils osUtils) {
    instance.osUtils = osUtils;
  }
}
