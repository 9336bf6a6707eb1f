/*
 * Implements Dagger's Factory to build UserModelRepository from three Providers. get() takes a
 * value from each provider on every call and passes them to newInstance, so each call constructs a
 * new repository. create wraps a set of providers into a factory, while newInstance takes ready
 * instances and calls the constructor directly.
 */
package com.amazon.cosmos.ui.guestaccess.data;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.userprofile.UserProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class UserModelRepository_Factory implements Factory<UserModelRepository> {
  private final Provider<UserProfileRepository> profileRepositoryProvider;

  private final Provider<UserRowStatusDao> rowStatusDaoProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public UserModelRepository_Factory(
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<UserRowStatusDao> rowStatusDaoProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.rowStatusDaoProvider = rowStatusDaoProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public UserModelRepository get() {
    // Arguments are passed in the order the UserModelRepository constructor takes them: profile
    // repository, row-status DAO, scheduler provider.
    return newInstance(profileRepositoryProvider.get(), rowStatusDaoProvider.get(), schedulerProviderProvider.get());
  }

  public static UserModelRepository_Factory create(
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<UserRowStatusDao> rowStatusDaoProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new UserModelRepository_Factory(profileRepositoryProvider, rowStatusDaoProvider, schedulerProviderProvider);
  }

  public static UserModelRepository newInstance(UserProfileRepository profileRepository,
      UserRowStatusDao rowStatusDao, SchedulerProvider schedulerProvider) {
    return new UserModelRepository(profileRepository, rowStatusDao, schedulerProvider);
  }
}
