/*
 * Sets the four dependency fields of VideoUnavailableDeliverySettingsFragment for Dagger. The
 * constructor keeps one Provider each, and injectMembers calls get() on every Provider and passes
 * the value to a static setter that assigns the fragment's field.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.ui.oobe.viewModels.VideoUnavailableDeliveryViewModel;
import com.amazon.cosmos.ui.settings.tasks.UpdateVideoUnavailableDeliveryPrefTask;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VideoUnavailableDeliverySettingsFragment_MembersInjector implements MembersInjector<VideoUnavailableDeliverySettingsFragment> {
    private final Provider<EventBus> eventBusProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    /**
     * Supplies the fragment's updatePrefTask field. The Provider and setter names differ from the
     * field name, so renaming one of them does not rename the others.
     */
    private final Provider<UpdateVideoUnavailableDeliveryPrefTask> taskProvider;

    private final Provider<VideoUnavailableDeliveryViewModel> viewModelProvider;

    public VideoUnavailableDeliverySettingsFragment_MembersInjector(Provider<EventBus> eventBusProvider,
            Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<UpdateVideoUnavailableDeliveryPrefTask> taskProvider,
            Provider<VideoUnavailableDeliveryViewModel> viewModelProvider) {
        this.eventBusProvider = eventBusProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.taskProvider = taskProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Each call pulls new values from all four Providers, so the fragment gets whatever scope each
     * binding was given. No field of the fragment is read here.
     */
    @Override
    public void injectMembers(VideoUnavailableDeliverySettingsFragment instance) {
        injectEventBus(instance, eventBusProvider.get());
        injectSchedulerProvider(instance, schedulerProviderProvider.get());
        injectUpdatePrefTask(instance, taskProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectEventBus(VideoUnavailableDeliverySettingsFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectSchedulerProvider(VideoUnavailableDeliverySettingsFragment instance, SchedulerProvider schedulerProvider) {
        instance.schedulerProvider = schedulerProvider;
    }

    /**
     * Only this method maps the task onto updatePrefTask. Like the other setters, it writes a
     * package-visible field directly, so it can also be used on its own to set that one field.
     */
    public static void injectUpdatePrefTask(VideoUnavailableDeliverySettingsFragment instance, UpdateVideoUnavailableDeliveryPrefTask task) {
        instance.updatePrefTask = task;
    }

    public static void injectViewModel(VideoUnavailableDeliverySettingsFragment instance, VideoUnavailableDeliveryViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
