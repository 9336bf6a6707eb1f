/*
 * Fills the event bus and log utilities fields of a FeedbackUploadLogsFragment from two providers.
 * injectFragment asks each provider once per call and writes the fields through the static
 * setters, which callers can also use on their own.
 */
package com.amazon.cosmos.ui.feedback.fragments;

import com.amazon.cosmos.utils.LogUtils;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FeedbackUploadLogsFragment_MembersInjector {
  private Provider<EventBus> eventBusProvider;

  private Provider<LogUtils> logUtilsProvider;

  public FeedbackUploadLogsFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<LogUtils> logUtilsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.logUtilsProvider = logUtilsProvider;
  }

  public void injectMembers(Object instance) {
    injectFragment((FeedbackUploadLogsFragment) instance);
  }

  /**
   * The fragment's onCreate registers with the bus and starts the app log upload right after
   * injection, so both fields must be set by then.
   */
  public void injectFragment(FeedbackUploadLogsFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectLogUtils(instance, logUtilsProvider.get());
  }

  public static void injectEventBus(FeedbackUploadLogsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectLogUtils(FeedbackUploadLogsFragment instance, LogUtils logUtils) {
    instance.logUtils = logUtils;
  }
}
