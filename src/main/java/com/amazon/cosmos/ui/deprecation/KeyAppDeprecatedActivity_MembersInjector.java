package com.amazon.cosmos.ui.deprecation;

import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;

public final class KeyAppDeprecatedActivity_MembersInjector implements MembersInjector<KeyAppDeprecatedActivity> {
  public static void injectOsUtils(KeyAppDeprecatedActivity instance, OSUtils osUtils) {
    // Direct field assignment, so osUtils must stay non-private.
    instance.osUtils = osUtils;
  }
}
