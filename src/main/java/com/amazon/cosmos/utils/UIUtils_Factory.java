package com.amazon.cosmos.utils;

import dagger.internal.Factory;

/**
 * Dagger factory for UIUtils. Each get() builds a new UIUtils, which holds no state.
 */
public final class UIUtils_Factory implements Factory<UIUtils> {
  private static final UIUtils_Factory INSTANCE = new UIUtils_Factory();

  @Override
  public UIUtils get() {
    return newInstance();
  }

  public static UIUtils_Factory getInstance() {
    return INSTANCE;
  }

  public static UIUtils newInstance() {
    return new UIUtils();
  }
}
