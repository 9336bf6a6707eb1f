/*
 * Dagger factory for PandaServiceClient: each get() reads a Context from the provider and builds a
 * new client, with no caching. create wraps a provider, and newInstance builds a client directly
 * from a given Context.
 */
package com.amazon.cosmos.networking.pandaservice;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PandaServiceClient_Factory
  implements Factory<PandaServiceClient>
{
  private final Provider<Context> contextProvider;

  public PandaServiceClient_Factory(Provider<Context> paramProvider)
  {
    this.contextProvider = paramProvider;
  }

  public static PandaServiceClient_Factory create(Provider<Context> paramProvider)
  {
    return new PandaServiceClient_Factory(paramProvider);
  }

  public static PandaServiceClient newInstance(Context paramContext)
  {
    return new PandaServiceClient(paramContext);
  }

  @Override
  public PandaServiceClient get()
  {
    return newInstance(this.contextProvider.get());
  }
}
