/*
 * Members injector for InCarDeliveryPreferredItem. injectMembers takes an
 * UpdateIncarDeliveryPreferenceTask from the provider and assigns it to the item's protected
 * updateTask field, which this class can reach because it shares the package.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import com.amazon.cosmos.ui.settings.tasks.UpdateIncarDeliveryPreferenceTask;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InCarDeliveryPreferredItem_MembersInjector implements MembersInjector<InCarDeliveryPreferredItem> {
	private final Provider<UpdateIncarDeliveryPreferenceTask> updateTaskProvider;

	public InCarDeliveryPreferredItem_MembersInjector(Provider<UpdateIncarDeliveryPreferenceTask> updateTaskProvider) {
		this.updateTaskProvider = updateTaskProvider;
	}

	@Override
	public void injectMembers(InCarDeliveryPreferredItem instance) {
		injectUpdateTask(instance, updateTaskProvider.get());
	}

	public static void injectUpdateTask(InCarDeliveryPreferredItem instance, UpdateIncarDeliveryPreferenceTask updateTask) {
		instance.updateTask = updateTask;
	}
}
