/*
 * Dagger members injector that fills four fields of BarrierActivityFragment: a barrier device
 * section provider, a past-event section provider, a user-nudge section provider and a task for
 * submitting delivery ratings. injectMembers asks each stored Dagger provider for one value in
 * constructor order and assigns it through a public static setter. Each setter can also be called
 * alone to set just that field.
 */
package com.amazon.cosmos.features.feed.barrier.views.fragments;

import com.amazon.cosmos.features.feed.barrier.views.BarrierDeviceSectionProvider;
import com.amazon.cosmos.feeds.model.PastEventSectionProvider;
import com.amazon.cosmos.feeds.model.UserNudgeSectionProvider;
import com.amazon.cosmos.ui.main.tasks.SubmitDeliveryRatingTask;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BarrierActivityFragment_MembersInjector implements MembersInjector<BarrierActivityFragment> {

  /**
   * The ProviderProvider names denote Dagger providers whose products are themselves section
   * provider objects. Each is queried once per injectMembers call.
   */
  private final Provider<BarrierDeviceSectionProvider> barrierDeviceSectionProviderProvider;
  private final Provider<PastEventSectionProvider> pastEventSectionProviderProvider;
  private final Provider<UserNudgeSectionProvider> userNudgeSectionProviderProvider;
  private final Provider<SubmitDeliveryRatingTask> submitDeliveryRatingTaskProvider;

  /**
   * The constructor parameters map one-to-one onto the four fields, in the same order
   * injectMembers later uses.
   */
  public BarrierActivityFragment_MembersInjector(Provider<BarrierDeviceSectionProvider> barrierDeviceSectionProviderProvider, Provider<PastEventSectionProvider> pastEventSectionProviderProvider, Provider<UserNudgeSectionProvider> userNudgeSectionProviderProvider, Provider<SubmitDeliveryRatingTask> submitDeliveryRatingTaskProvider) {
    this.barrierDeviceSectionProviderProvider = barrierDeviceSectionProviderProvider;
    this.pastEventSectionProviderProvider = pastEventSectionProviderProvider;
    this.userNudgeSectionProviderProvider = userNudgeSectionProviderProvider;
    this.submitDeliveryRatingTaskProvider = submitDeliveryRatingTaskProvider;
  }

  @Override
  public void injectMembers(BarrierActivityFragment instance) {
    // Each setter runs only after its provider's get returns. An exception from a later provider
    // leaves the earlier fields already set and the remaining ones untouched.
    injectBarrierDeviceSectionProvider(instance, barrierDeviceSectionProviderProvider.get());
    injectPastEventSectionProvider(instance, pastEventSectionProviderProvider.get());
    injectUserNudgeSectionProvider(instance, userNudgeSectionProviderProvider.get());
    injectSubmitDeliveryRatingTask(instance, submitDeliveryRatingTaskProvider.get());
  }

  public static void injectBarrierDeviceSectionProvider(BarrierActivityFragment instance,
      BarrierDeviceSectionProvider barrierDeviceSectionProvider) {
    // These setters write the fields directly, so all four fields on BarrierActivityFragment must
    // be non-private and non-final for this package to assign them.
    instance.barrierDeviceSectionProvider = barrierDeviceSectionProvider;
  }

  public static void injectPastEventSectionProvider(BarrierActivityFragment instance,
      PastEventSectionProvider pastEventSectionProvider) {
    instance.pastEventSectionProvider = pastEventSectionProvider;
  }

  public static void injectUserNudgeSectionProvider(BarrierActivityFragment instance,
      UserNudgeSectionProvider userNudgeSectionProvider) {
    instance.userNudgeSectionProvider = userNudgeSectionProvider;
  }

  public static void injectSubmitDeliveryRatingTask(BarrierActivityFragment instance,
      SubmitDeliveryRatingTask submitDeliveryRatingTask) {
    instance.submitDeliveryRatingTask = submitDeliveryRatingTask;
  }
}
