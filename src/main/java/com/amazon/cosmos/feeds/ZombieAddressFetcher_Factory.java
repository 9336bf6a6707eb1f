/*
 * Dagger Factory for ZombieAddressFetcher. get() takes an AddressRepository from the provider on
 * each call and passes it to newInstance, so every call builds a new fetcher. create wraps a
 * provider, and newInstance builds a fetcher directly from a repository.
 */
package com.amazon.cosmos.feeds;

import com.amazon.cosmos.data.AddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZombieAddressFetcher_Factory implements Factory<ZombieAddressFetcher> {
  private final Provider<AddressRepository> repositoryProvider;

  public ZombieAddressFetcher_Factory(Provider<AddressRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ZombieAddressFetcher get() {
    return newInstance(repositoryProvider.get());
  }

  public static ZombieAddressFetcher_Factory create(Provider<AddressRepository> repositoryProvider) {
    return new ZombieAddressFetcher_Factory(repositoryProvider);
  }

  public static ZombieAddressFetcher newInstance(AddressRepository repository) {
    return new ZombieAddressFetcher(repository);
  }
}
