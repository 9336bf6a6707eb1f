/*
 * Supplies the application's EventBus by asking AppModule for it. get() delegates to the static
 * provideEventBus, which fails with a NullPointerException instead of returning null.
 */
package com.amazon.cosmos.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class AppModule_ProvidesEventBusFactory implements Factory<EventBus> {
  private final AppModule module;

  public AppModule_ProvidesEventBusFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return provideEventBus(module);
  }

  /**
   * A static creation method, so callers can build the factory without calling the constructor.
   */
  public static AppModule_ProvidesEventBusFactory create(AppModule module) {
    return new AppModule_ProvidesEventBusFactory(module);
  }

  public static EventBus provideEventBus(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventBus());
  }
}
