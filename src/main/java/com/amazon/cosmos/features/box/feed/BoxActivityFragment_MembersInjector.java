/*
 * Fills eight fields of a BoxActivityFragment: the box, past-event, user-nudge and upcoming-event
 * section providers, the delivery-only toggle provider, the box status repository, the access
 * point utilities, and the residence view model. The constructor keeps one Dagger provider per
 * field. injectMembers walks them in a fixed order and calls one static setter for each, and each
 * setter assigns its argument with no check. The setters are public, so code outside this class
 * can set a single field without going through the providers.
 */
package com.amazon.cosmos.features.box.feed;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.features.box.data.BoxStatusRepository;
import com.amazon.cosmos.features.box.feed.widget.BoxSectionProvider;
import com.amazon.cosmos.feeds.model.DeliveryOnlyToggleProvider;
import com.amazon.cosmos.feeds.model.PastEventSectionProvider;
import com.amazon.cosmos.feeds.model.UpcomingEventSectionProvider;
import com.amazon.cosmos.feeds.model.UserNudgeSectionProvider;
import com.amazon.cosmos.ui.main.viewModels.ResidenceActivityViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoxActivityFragment_MembersInjector implements MembersInjector<BoxActivityFragment> {

  public static void injectBoxSectionProvider(BoxActivityFragment instance,
                                              BoxSectionProvider boxSectionProvider) {
    // Assigns as given, including null. The fragment needs this field before it can build its box
    // section.
    instance.boxSectionProvider = boxSectionProvider;
  }

  public static void injectPastEventSectionProvider(BoxActivityFragment instance,
                                                    PastEventSectionProvider pastEventSectionProvider) {
    instance.pastEventSectionProvider = pastEventSectionProvider;
  }

  public static void injectUserNudgeSectionProvider(BoxActivityFragment instance,
                                                    UserNudgeSectionProvider userNudgeSectionProvider) {
    instance.userNudgeSectionProvider = userNudgeSectionProvider;
  }

  public static void injectBoxStatusRepository(BoxActivityFragment instance,
      BoxStatusRepository boxStatusRepository) {
    // Sets the repository the fragment reads box status from. Which instance it gets depends on
    // how the provider is scoped.
    instance.boxStatusRepository = boxStatusRepository;
  }

  public static void injectUpcomingEventSectionProvider(BoxActivityFragment instance,
                                                        UpcomingEventSectionProvider upcomingEventSectionProvider) {
    instance.upcomingEventSectionProvider = upcomingEventSectionProvider;
  }

  public static void injectAccessPointUtils(BoxActivityFragment instance,
      AccessPointUtils accessPointUtils) {
    // Like the other setters, this writes straight into the fragment field, so the field must be
    // visible from this package.
    instance.accessPointUtils = accessPointUtils;
  }

  public static void injectDeliveryOnlyToggleProvider(BoxActivityFragment instance,
      DeliveryOnlyToggleProvider deliveryOnlyToggleProvider) {
    instance.deliveryOnlyToggleProvider = deliveryOnlyToggleProvider;
  }

  /**
   * The residence activity view model is stored in the fragment's viewModel field.
   */
  public static void injectResidenceActivityViewModel(BoxActivityFragment instance,
      ResidenceActivityViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Calls each provider's get() once per injection, in the order shown. A provider that throws
   * stops the sequence, and every field after it keeps its earlier value.
   */
  @Override
  public void injectMembers(BoxActivityFragment instance) {
    // Section providers are injected before the repository and the view model. Providers whose
    // get() depends on shared state therefore run in this order.
    injectBoxSectionProvider(instance, boxSectionProvider.get());
    injectPastEventSectionProvider(instance, pastEventSectionProvider.get());
    injectUserNudgeSectionProvider(instance, userNudgeSectionProvider.get());
    injectBoxStatusRepository(instance, boxStatusRepository.get());
    injectUpcomingEventSectionProvider(instance, upcomingEventSectionProvider.get());
    injectAccessPointUtils(instance, accessPointUtils.get());
    injectDeliveryOnlyToggleProvider(instance, deliveryOnlyToggleProvider.get());
    // Runs last, so the view model is assigned only after all seven other providers have returned.
    injectResidenceActivityViewModel(instance, viewModel.get());
  }


  /**
   * Each field below holds a provider rather than a value, so every injectMembers call gets a
   * value again instead of reusing a stored one.
   */
  private final Provider<BoxSectionProvider> boxSectionProvider;

  private final Provider<PastEventSectionProvider> pastEventSectionProvider;

  private final Provider<UserNudgeSectionProvider> userNudgeSectionProvider;

  private final Provider<BoxStatusRepository> boxStatusRepository;

  private final Provider<UpcomingEventSectionProvider> upcomingEventSectionProvider;

  private final Provider<AccessPointUtils> accessPointUtils;

  private final Provider<DeliveryOnlyToggleProvider> deliveryOnlyToggleProvider;

  /**
   * Supplies the fragment's viewModel field.
   */
  private final Provider<ResidenceActivityViewModel> viewModel;

  /**
   * Constructor parameter order matches the field and injection order. Passing providers out of
   * order would put mismatched types into the wrong fields and fail to compile only where the
   * types differ.
   */
  public BoxActivityFragment_MembersInjector(Provider<BoxSectionProvider> boxSectionProvider, Provider<PastEventSectionProvider> pastEventSectionProvider, Provider<UserNudgeSectionProvider> userNudgeSectionProvider, Provider<BoxStatusRepository> boxStatusRepository, Provider<UpcomingEventSectionProvider> upcomingEventSectionProvider, Provider<AccessPointUtils> accessPointUtils, Provider<DeliveryOnlyToggleProvider> deliveryOnlyToggleProvider, Provider<ResidenceActivityViewModel> viewModel) { 
    this.boxSectionProvider = boxSectionProvider;
    this.pastEventSectionProvider = pastEventSectionProvider;
    this.userNudgeSectionProvider = userNudgeSectionProvider;
    this.boxStatusRepository = boxStatusRepository;
    this.upcomingEventSectionProvider = upcomingEventSectionProvider;
    this.accessPointUtils = accessPointUtils;
    this.deliveryOnlyToggleProvider = deliveryOnlyToggleProvider;
    this.viewModel = viewModel;
  }


}
