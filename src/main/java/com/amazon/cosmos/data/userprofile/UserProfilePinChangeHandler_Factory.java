/*
 * Supplies UserProfilePinChangeHandler through dagger's Factory. create returns one shared factory
 * from a holder class initialised on first use, while get builds a new handler on every call.
 */
package com.amazon.cosmos.data.userprofile;

import dagger.internal.Factory;

public final class UserProfilePinChangeHandler_Factory implements Factory<UserProfilePinChangeHandler> {
  @Override
  public UserProfilePinChangeHandler get() {
    return newInstance();
  }

  public static UserProfilePinChangeHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserProfilePinChangeHandler newInstance() {
    return new UserProfilePinChangeHandler();
  }

  private static final class InstanceHolder {
    private static final UserProfilePinChangeHandler_Factory INSTANCE = new UserProfilePinChangeHandler_Factory();
  }
}
