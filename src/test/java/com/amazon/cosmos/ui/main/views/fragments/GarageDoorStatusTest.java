package com.amazon.cosmos.ui.main.views.fragments;

import static org.junit.Assert.assertEquals;

import com.amazon.accessdevicemanagementservice.DeviceInfo;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.MainLooper;
import com.amazon.cosmos.dagger.AppComponent;
import com.amazon.cosmos.dagger.FragmentLifecycleModule;
import com.amazon.cosmos.devices.model.GarageDoor;
import com.amazon.cosmos.ui.common.views.listitems.device.GarageDoorOperationListItem;
import com.amazon.cosmos.ui.common.views.widgets.garagedooroperation.GarageDoorOperationController;
import com.amazon.cosmos.ui.common.views.widgets.garagedooroperation.GarageDoorOperationViewModel.GarageDoorOperationState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * The home screen's garage door row shows the state the door reports: closed at first, open once the door has
 * opened and the row polls again.
 */
@RunWith(RobolectricTestRunner.class)
public class GarageDoorStatusTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // On the port of the default endpoints, which the app's metrics map to an environment.
        backend = BackendServer.start(8765);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void garageRowShowsTheDoorsStateAndFollowsItOnTheNextPoll() throws Exception {
        AppComponent component = CosmosApplication.getInstance().getAppComponent();
        // The controller as the home screen's fragment gets it.
        ResidenceActivityFragment fragment = new ResidenceActivityFragment();
        component.fragmentLifecycleComponent(new FragmentLifecycleModule(fragment)).injectResidenceActivityFragment(fragment);
        GarageDoorOperationController controller = fragment.garageDoorOperationController;

        GarageDoor door = null;
        for (DeviceInfo device : component.admsClient().getDeviceInfoListByAccessPointId("ap-home")) {
            if ("GARAGE_DOOR".equals(device.getDeviceType())) {
                door = GarageDoor.createFromDeviceInfo(device);
            }
        }
        GarageDoorOperationListItem row = new GarageDoorOperationListItem(door, true);
        controller.attach(row);
        controller.startListening();
        idleUntil(row, GarageDoorOperationState.STATE_CLOSED);
        assertEquals(GarageDoorOperationState.STATE_CLOSED, row.getOperationState());

        // The door is opened from the vendor's app; the row's next poll shows it.
        component.admsClient().performActionOnDevice(door.getDeviceId(), "OPEN");
        controller.requestPoll("DEEP");
        idleUntil(row, GarageDoorOperationState.STATE_OPEN);
        assertEquals(GarageDoorOperationState.STATE_OPEN, row.getOperationState());

        controller.stopListening();
        controller.detach();
    }

    private static void idleUntil(GarageDoorOperationListItem row, GarageDoorOperationState state)
            throws InterruptedException {
        MainLooper.idleUntil(() -> row.getOperationState() == state);
    }
}
