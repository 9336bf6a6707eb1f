/*
 * Dagger factory for GuestScheduleViewModel. get resolves the repository, ordered week, scheduler
 * provider and access point utilities from their providers on every call and passes them to
 * newInstance, so each call builds a new view model. newInstance can also build one from ready
 * values. The view model's constructor is package-private, so this factory must stay in the same
 * package.
 */
package com.amazon.cosmos.ui.guestaccess.viewModels;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.userprofile.UserProfileRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.ui.guestaccess.data.schedules.OrderedWeek;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestScheduleViewModel_Factory implements Factory<GuestScheduleViewModel> {
    private final Provider<UserProfileRepository> repositoryProvider;
    private final Provider<OrderedWeek> orderedWeekProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    private final Provider<AccessPointUtils> accessPointUtilsProvider;

    public GuestScheduleViewModel_Factory(Provider<UserProfileRepository> repositoryProvider, Provider<OrderedWeek> orderedWeekProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<AccessPointUtils> accessPointUtilsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.orderedWeekProvider = orderedWeekProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.accessPointUtilsProvider = accessPointUtilsProvider;
    }

    /**
     * Arguments are resolved in constructor order, and nothing is cached between calls.
     */
    @Override // javax.inject.Provider
    public GuestScheduleViewModel get() {
        return newInstance(this.repositoryProvider.get(), this.orderedWeekProvider.get(), this.schedulerProviderProvider.get(), this.accessPointUtilsProvider.get());
    }

    public static GuestScheduleViewModel newInstance(UserProfileRepository repository, OrderedWeek orderedWeek, SchedulerProvider schedulerProvider, AccessPointUtils accessPointUtils) {
        return new GuestScheduleViewModel(repository, orderedWeek, schedulerProvider, accessPointUtils);
    }
}
