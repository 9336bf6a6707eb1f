/*
 * Dagger factory for MultipleClipsViewModel. get takes the event bus and access point helper from
 * their providers but constructs a new InjectableDateTimeUtils and UIUtils on each call, so those
 * two are never shared between view models. newInstance lets a caller supply all four dependencies
 * directly.
 */
package com.amazon.cosmos.feeds.entryexit;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.utils.InjectableDateTimeUtils;
import com.amazon.cosmos.utils.UIUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MultipleClipsFragment_MultipleClipsViewModel_Factory implements Factory<MultipleClipsFragment.MultipleClipsViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AccessPointUtils> accessPointUtilsProvider;

  public MultipleClipsFragment_MultipleClipsViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<AccessPointUtils> accessPointUtilsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.accessPointUtilsProvider = accessPointUtilsProvider;
  }

  @Override
  public MultipleClipsFragment.MultipleClipsViewModel get() {
    // Provider values are fetched anew on each call, so every get returns a separate view model.
    return newInstance(eventBusProvider.get(), new InjectableDateTimeUtils(), new UIUtils(), accessPointUtilsProvider.get());
  }

  public static MultipleClipsFragment.MultipleClipsViewModel newInstance(
      EventBus eventBus,
      InjectableDateTimeUtils dateTimeUtils,
      UIUtils uiUtils,
      AccessPointUtils accessPointUtils) {
    return new MultipleClipsFragment.MultipleClipsViewModel(eventBus, dateTimeUtils, uiUtils, accessPointUtils);
  }
}
