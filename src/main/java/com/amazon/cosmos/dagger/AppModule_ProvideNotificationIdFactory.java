/*
 * Supplies the notification id int from AppModule.provideNotificationId as an Integer.
 */
package com.amazon.cosmos.dagger;

import dagger.internal.Factory;

public final class AppModule_ProvideNotificationIdFactory implements Factory<Integer> {
  private final AppModule module;

  public AppModule_ProvideNotificationIdFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // The int from the static method is autoboxed here to satisfy Factory<Integer>.
    return provideNotificationId(module);
  }

  public static AppModule_ProvideNotificationIdFactory create(AppModule module) {
    return new AppModule_ProvideNotificationIdFactory(module);
  }

  /**
   * There is no null check, because a primitive int cannot be null.
   */
  public static int provideNotificationId(AppModule instance) {
    return instance.provideNotificationId();
  }
}
