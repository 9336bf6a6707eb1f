/*
 * Implements Dagger's MembersInjector for GuestAccessActivity by holding one Provider per @Inject
 * field of the activity. injectMembers takes a fresh value from each provider and assigns it
 * straight to the matching field through a static helper, in the same order the fields are
 * declared in the activity. The helpers write the package-private fields directly, so they depend
 * on this class staying in the activity's package and on those fields not becoming private.
 * Adding, removing or renaming an @Inject field in the activity has to be matched by a provider, a
 * constructor parameter and a helper here.
 */
package com.amazon.cosmos.ui.guestaccess.views.activities;

import com.amazon.cosmos.data.ContactsRepository;
import com.amazon.cosmos.data.memory.UserProfileCache;
import com.amazon.cosmos.data.userprofile.UserProfileRepository;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.ui.guestaccess.sharing.SharingHelper;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GuestAccessActivity_MembersInjector implements MembersInjector<GuestAccessActivity> {
  /**
   * One provider per injected field; each one is queried once for every call to injectMembers, not
   * once at construction.
   */
  private final Provider<GuestAccessActivity.ViewModel> viewModelProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<KinesisHelper> kinesisHelperProvider;

  private final Provider<OSUtils> osUtilsProvider;

  private final Provider<SharingHelper> sharingHelperProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<UserProfileCache> userProfileCacheProvider;

  private final Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider;

  private final Provider<AccessPointStorage> accessPointStorageProvider;

  private final Provider<HelpRouter> helpRouterProvider;

  public GuestAccessActivity_MembersInjector(Provider<GuestAccessActivity.ViewModel> viewModelProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<KinesisHelper> kinesisHelperProvider,
      Provider<OSUtils> osUtilsProvider,
      Provider<SharingHelper> sharingHelperProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<UserProfileCache> userProfileCacheProvider,
      Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider,
      Provider<AccessPointStorage> accessPointStorageProvider,
      Provider<HelpRouter> helpRouterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.eventBusProvider = eventBusProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.kinesisHelperProvider = kinesisHelperProvider;
    this.osUtilsProvider = osUtilsProvider;
    this.sharingHelperProvider = sharingHelperProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.userProfileCacheProvider = userProfileCacheProvider;
    this.eligibilityStateRepositoryProvider = eligibilityStateRepositoryProvider;
    this.accessPointStorageProvider = accessPointStorageProvider;
    this.helpRouterProvider = helpRouterProvider;
  }

  /**
   * Fills all eleven fields; the activity reads none of them before its inject call in onCreate.
   */
  @Override
  public void injectMembers(GuestAccessActivity instance) {
    // viewModel is set first, but no helper depends on another, so the order of these assignments
    // does not change the result.
    injectViewModel(instance, viewModelProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectContactsRepository(instance, contactsRepositoryProvider.get());
    injectKinesisHelper(instance, kinesisHelperProvider.get());
    injectOsUtils(instance, osUtilsProvider.get());
    injectSharingHelper(instance, sharingHelperProvider.get());
    injectUserProfileRepository(instance, userProfileRepositoryProvider.get());
    injectUserProfileCache(instance, userProfileCacheProvider.get());
    injectEligibilityStateRepository(instance, eligibilityStateRepositoryProvider.get());
    injectAccessPointStorage(instance, accessPointStorageProvider.get());
    injectHelpRouter(instance, helpRouterProvider.get());
  }

  /**
   * A plain field write with no null check, so a provider that returns null leaves the field null.
   */
  public static void injectViewModel(final GuestAccessActivity guestAccessActivity, final GuestAccessActivity.ViewModel viewModel) {
    guestAccessActivity.viewModel = viewModel;
  }

  /**
   * The event bus set here is the one the activity later registers with and unregisters from.
   */
  public static void injectEventBus(final GuestAccessActivity guestAccessActivity, final EventBus eventBus) {
    guestAccessActivity.eventBus = eventBus;
  }

  public static void injectContactsRepository(final GuestAccessActivity guestAccessActivity,
      final ContactsRepository contactsRepository) {
    guestAccessActivity.contactsRepository = contactsRepository;
  }

  public static void injectKinesisHelper(final GuestAccessActivity guestAccessActivity,
      final KinesisHelper kinesisHelper) {
    guestAccessActivity.kinesisHelper = kinesisHelper;
  }

  public static void injectOsUtils(final GuestAccessActivity guestAccessActivity,
      final OSUtils osUtils) {
    guestAccessActivity.osUtils = osUtils;
  }

  /**
   * sharingHelper is assigned like every other field, whether or not the activity reads it.
   */
  public static void injectSharingHelper(final GuestAccessActivity guestAccessActivity,
      final SharingHelper sharingHelper) {
    guestAccessActivity.sharingHelper = sharingHelper;
  }

  public static void injectUserProfileRepository(final GuestAccessActivity guestAccessActivity,
      final UserProfileRepository userProfileRepository) {
    guestAccessActivity.userProfileRepository = userProfileRepository;
  }

  public static void injectUserProfileCache(final GuestAccessActivity guestAccessActivity,
      final UserProfileCache userProfileCache) {
    guestAccessActivity.userProfileCache = userProfileCache;
  }

  public static void injectEligibilityStateRepository(final GuestAccessActivity guestAccessActivity,
      final EligibilityStateRepository eligibilityStateRepository) {
    guestAccessActivity.eligibilityStateRepository = eligibilityStateRepository;
  }

  /**
   * accessPointStorage is read by the activity when it filters garage devices during the
   * multi-owner eligibility check.
   */
  public static void injectAccessPointStorage(final GuestAccessActivity guestAccessActivity,
      final AccessPointStorage accessPointStorage) {
    guestAccessActivity.accessPointStorage = accessPointStorage;
  }

  /**
   * The last helper; the router set here is used by the activity's GotoHelpEvent handler.
   */
  public static void injectHelpRouter(final GuestAccessActivity guestAccessActivity,
      final HelpRouter helpRouter) {
    guestAccessActivity.helpRouter = helpRouter;
  }
}
