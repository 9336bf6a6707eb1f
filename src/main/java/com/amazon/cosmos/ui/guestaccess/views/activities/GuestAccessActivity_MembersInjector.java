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

import org.greenrobot.eventbus.EventBus;

public final class GuestAccessActivity_MembersInjector implements MembersInjector<GuestAccessActivity> {
  public static void injectViewModel(final GuestAccessActivity guestAccessActivity, final GuestAccessActivity.ViewModel viewModel) {
    guestAccessActivity.viewModel = viewModel;
  }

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

  public static void injectAccessPointStorage(final GuestAccessActivity guestAccessActivity,
      final AccessPointStorage accessPointStorage) {
    guestAccessActivity.accessPointStorage = accessPointStorage;
  }

  public static void injectHelpRouter(final GuestAccessActivity guestAccessActivity,
      final HelpRouter helpRouter) {
    guestAccessActivity.helpRouter = helpRouter;
  }
}
