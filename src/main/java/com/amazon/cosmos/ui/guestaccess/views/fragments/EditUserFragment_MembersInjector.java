package com.amazon.cosmos.ui.guestaccess.views.fragments;

import com.amazon.cosmos.data.ContactsRepository;
import com.amazon.cosmos.data.userprofile.UserProfileRepository;
import com.amazon.cosmos.ui.guestaccess.viewModels.EditUserViewModel;
import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Static setters that assign EditUserFragment's package-visible injected fields directly. Each
 * value, null included, is stored as given, and nothing is checked or copied.
 */
public final class EditUserFragment_MembersInjector implements MembersInjector<EditUserFragment> {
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
