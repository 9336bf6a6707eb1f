package com.amazon.cosmos.dagger;

import android.content.Context;

import com.amazon.identity.auth.device.api.TokenManagement;

import dagger.internal.Preconditions;

/**
 * Holds only a static helper that calls createTokenManagement with the given context and throws if
 * the result is null; it has no instance, create or get.
 */
public final class ProdModule_ProvideTokenManagementFactory {
  public static TokenManagement provideTokenManagement(ProdModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.createTokenManagement(context));
  }
}
