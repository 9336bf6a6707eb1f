/*
 * Fills the dependency fields of an EditUserFragment through Dagger's MembersInjector contract.
 * The constructor stores one javax.inject Provider for each dependency. injectMembers then asks
 * each provider for a value and passes it to a static setter, which writes straight into the
 * fragment's package-visible field, so the fragment must live in this package. The static setters
 * can also be called on their own to set a single field.
 */
package com.amazon.cosmos.ui.guestaccess.views.fragments;

import com.amazon.cosmos.data.ContactsRepository;
import com.amazon.cosmos.data.userprofile.UserProfileRepository;
import com.amazon.cosmos.ui.guestaccess.viewModels.EditUserViewModel;
import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no state beyond the five providers, so one instance can inject any number of fragments.
 */
public final class EditUserFragment_MembersInjector implements MembersInjector<EditUserFragment> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<OSUtils> osUtilsProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<EditUserViewModel> viewModelProvider;

  public EditUserFragment_MembersInjector(Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<OSUtils> osUtilsProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<EditUserViewModel> viewModelProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.osUtilsProvider = osUtilsProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(EditUserFragment instance) {
    // Providers are read in the order contactsRepository, eventBus, osUtils,
    // userProfileRepository, viewModel. Each get() runs at injection time, so whether two
    // fragments share a value depends on the provider.
    injectContactsRepository(instance, contactsRepositoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectOsUtils(instance, osUtilsProvider.get());
    injectUserProfileRepository(instance, userProfileRepositoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the argument as given, with no null check; passing null leaves the fragment's field
   * null.
   */
  public static void injectContactsRepository(EditUserFragment instance,
      ContactsRepository contactsRepository) {
    instance.contactsRepository = contactsRepository;
  }

  public static void injectEventBus(EditUserFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectOsUtils(EditUserFragment instance, OSUtils osUtils) {
    instance.osUtils = osUtils;
  }

  public static void injectUserProfileRepository(EditUserFragment instance,
      UserProfileRepository userProfileRepository) {
    instance.userProfileRepository = userProfileRepository;
  }

  public static void injectViewModel(EditUserFragment instance, EditUserViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
