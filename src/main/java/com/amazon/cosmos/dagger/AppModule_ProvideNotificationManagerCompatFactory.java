/*
 * Produces a NotificationManagerCompat by passing a Context from its Provider into
 * AppModule.provideNotificationManagerCompat. The Context is resolved on each get(), not at
 * construction.
 */
package com.amazon.cosmos.dagger;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNotificationManagerCompatFactory implements Factory<NotificationManagerCompat> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideNotificationManagerCompatFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    return provideNotificationManagerCompat(module, contextProvider.get());
  }

  /**
   * For callers that already hold a Context, this calls the module directly; a null result throws
   * NullPointerException.
   */
  public static NotificationManagerCompat provideNotificationManagerCompat(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManagerCompat(context));
  }
}
