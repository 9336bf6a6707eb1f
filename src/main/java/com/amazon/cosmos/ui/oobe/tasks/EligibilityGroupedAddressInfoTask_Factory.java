/*
 * Builds EligibilityGroupedAddressInfoTask instances for dependency injection: get() takes an
 * AddressRepository from the stored provider on each call and passes it to newInstance, so every
 * call yields a new task.
 */
package com.amazon.cosmos.ui.oobe.tasks;

import com.amazon.cosmos.data.AddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EligibilityGroupedAddressInfoTask_Factory implements Factory<EligibilityGroupedAddressInfoTask> {
  private final Provider<AddressRepository> repositoryProvider;

  public EligibilityGroupedAddressInfoTask_Factory(Provider<AddressRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EligibilityGroupedAddressInfoTask get() {
    return newInstance(repositoryProvider.get());
  }

  public static EligibilityGroupedAddressInfoTask_Factory create(
      Provider<AddressRepository> repositoryProvider) {
    return new EligibilityGroupedAddressInfoTask_Factory(repositoryProvider);
  }

  /**
   * Calls the task's package-private constructor, so this class has to stay in the task's package.
   */
  public static EligibilityGroupedAddressInfoTask newInstance(AddressRepository repository) {
    return new EligibilityGroupedAddressInfoTask(repository);
  }
}
