/*
 * Supplies NotificationManagerUtils by passing a Context to
 * AppModule.provideNotificationManagerUtils. The Context is resolved from its provider on each
 * get() call and goes through the static provideNotificationManagerUtils. That method throws a
 * NullPointerException if the module returns null.
 */
package com.amazon.cosmos.dagger;

import android.content.Context;

import com.amazon.cosmos.utils.NotificationManagerUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesNotificationManagerUtilsFactory implements Factory<NotificationManagerUtils> {
  private final AppModule module;
  /**
   * The provider type is written out in full because the file does not import
   * javax.inject.Provider.
   */
  private final javax.inject.Provider<Context> contextProvider;

  public AppModule_ProvidesNotificationManagerUtilsFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerUtils get() {
    return provideNotificationManagerUtils(module, contextProvider.get());
  }

  public static NotificationManagerUtils provideNotificationManagerUtils(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManagerUtils(context));
  }
}
