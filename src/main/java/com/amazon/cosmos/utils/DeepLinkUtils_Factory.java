/*
 * Supplies DeepLinkUtils for Dagger: create returns one shared factory held in a lazily loaded
 * holder class, and each get builds a new instance.
 */
package com.amazon.cosmos.utils;

import dagger.internal.Factory;

public final class DeepLinkUtils_Factory implements Factory<DeepLinkUtils> {
  @Override
  public DeepLinkUtils get() {
    return newInstance();
  }

  public static DeepLinkUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkUtils newInstance() {
    return new DeepLinkUtils();
  }

  private static final class InstanceHolder {
    private static final DeepLinkUtils_Factory INSTANCE = new DeepLinkUtils_Factory();
  }
}
