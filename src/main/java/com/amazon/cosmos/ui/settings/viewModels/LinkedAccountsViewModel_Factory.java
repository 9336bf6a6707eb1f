/*
 * Dagger factory for LinkedAccountsViewModel. get() pulls the repository, scheduler source and
 * date utilities from their Providers and passes them to the static newLinkedAccountsViewModel,
 * which calls the package-private constructor from within the same package.
 */
package com.amazon.cosmos.ui.settings.viewModels;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.LinkedAccountsRepository;
import com.amazon.cosmos.utils.InjectableDateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkedAccountsViewModel_Factory implements Factory<LinkedAccountsViewModel> {
  private final Provider<LinkedAccountsRepository> linkedAccountsRepositoryProvider;

  /**
   * Holds a Provider despite its name, so get() returns the SchedulerProvider itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<InjectableDateTimeUtils> dateTimeUtilsProvider;

  public LinkedAccountsViewModel_Factory(Provider<LinkedAccountsRepository> linkedAccountsRepositoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<InjectableDateTimeUtils> dateTimeUtilsProvider) {
    this.linkedAccountsRepositoryProvider = linkedAccountsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public LinkedAccountsViewModel get() {
    return newLinkedAccountsViewModel(
            linkedAccountsRepositoryProvider.get(),
            schedulerProvider.get(),
            dateTimeUtilsProvider.get());
  }

  public static LinkedAccountsViewModel newLinkedAccountsViewModel(
          LinkedAccountsRepository linkedAccountsRepository,
          SchedulerProvider schedulerProvider,
          InjectableDateTimeUtils dateTimeUtils) {
    return new LinkedAccountsViewModel(linkedAccountsRepository, schedulerProvider, dateTimeUtils);
  }
}
