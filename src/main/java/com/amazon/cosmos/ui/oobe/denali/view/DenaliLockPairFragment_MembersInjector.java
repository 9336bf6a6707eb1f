/*
 * Sets the fragment's bluetoothManager, viewModel and alertDialogFactory fields. Each static
 * inject method writes one field, and injectMembers calls all three with the values this injector
 * holds. The fragment's fields are package-private, so this class in the same package can assign
 * them directly.
 */
package com.amazon.cosmos.ui.oobe.denali.view;

import com.amazon.cosmos.ui.oobe.denali.DenaliSetupBluetoothManager;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import dagger.MembersInjector;

public final class DenaliLockPairFragment_MembersInjector implements MembersInjector<DenaliLockPairFragment> {

    @Override
    public void injectMembers(DenaliLockPairFragment instance) {
        // The order of the three calls does not matter, since each writes a separate field.
        injectBluetoothManager(instance, bluetoothManager);
        injectViewModel(instance, viewModel);
        injectAlertDialogFactory(instance, alertDialogFactory);
    }

    DenaliSetupBluetoothManager bluetoothManager;
    DenaliLockPairViewModel viewModel;
    AlertDialogBuilderFactory alertDialogFactory;

    public static void injectAlertDialogFactory(DenaliLockPairFragment instance,
            AlertDialogBuilderFactory alertDialogFactory) {
        instance.alertDialogFactory = alertDialogFactory;
    }

    public static void injectBluetoothManager(DenaliLockPairFragment instance,
            DenaliSetupBluetoothManager bluetoothManager) {
        instance.bluetoothManager = bluetoothManager;
    }

    public static void injectViewModel(DenaliLockPairFragment instance,
            DenaliLockPairViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
