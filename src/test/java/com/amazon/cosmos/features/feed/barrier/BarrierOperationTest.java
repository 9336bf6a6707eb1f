/*
 * Tests the barrier row end to end against the local BackendServer on port 8765. The test first
 * creates an access point holding a barrier-controller device at the backend, then syncs devices
 * until the app's AccessPointUtils knows that access point. It then gets the section provider from
 * an injected fragment, loads the provider's first row, binds the row to the
 * item_barrier_operation layout and touches its unlock button. After that it polls the service's
 * device status until it reads UNLOCKED, and advances the main looper clock until the row is IDLE
 * again. waitFor drives every asynchronous step by running main-looper tasks between checks.
 */
package com.amazon.cosmos.features.feed.barrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;

import com.amazon.accessdevicemanagementservice.CreateAccessPointResponse;
import com.amazon.accessdevicemanagementservice.NewDeviceInfo;
import com.amazon.cosmos.BR;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.Screen;
import com.amazon.cosmos.dagger.AppComponent;
import com.amazon.cosmos.databinding.ItemBarrierOperationBinding;
import com.amazon.cosmos.events.RequestDeviceSyncEvent;
import com.amazon.cosmos.features.feed.barrier.views.BarrierDeviceSectionProvider;
import com.amazon.cosmos.features.feed.barrier.views.fragments.BarrierActivityFragment;
import com.amazon.cosmos.features.feed.barrier.views.widgets.BarrierOperationListItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.Callable;

import backend.BackendServer;

/**
 * The barrier's row on its feed finds the synced barrier controller; unlock opens it at the service, the row shows
 * the unlock running for the configured time, then goes back to idle.
 */
@RunWith(RobolectricTestRunner.class)
public class BarrierOperationTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(8765);
        // Each test starts with a running server and a registered account, in that order.
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void unlockingTheBarrierRowOpensTheBarrier() throws Exception {
        AppComponent component = CosmosApplication.getInstance().getAppComponent();
        NewDeviceInfo controller = new NewDeviceInfo();
        controller.setDeviceType("BARRIER_CONTROLLER");
        controller.setDeviceName("Gate");
        controller.setVendorName("GATEMAKER");
        controller.setVendorDeviceId("GATE-0001");
        // blockingFirst blocks until the backend answers, so the new access-point id and device id
        // are known before syncing.
        CreateAccessPointResponse created = component.admsClient().createAccessPointRxSimple("RESIDENCE", "Gate",
                null, null, Collections.singleton("address-home"), controller, true).blockingFirst();
        String apId = created.getAccessPointId();
        // The sync is asynchronous; the section provider can only find the barrier once
        // AccessPointUtils returns the new access point.
        component.eventBus().post(new RequestDeviceSyncEvent());
        waitFor(() -> component.accessPointUtils().getAccessPointById(apId) != null);

        // The fragment is never attached to an activity; injection only fills its fields, so its
        // section provider can be used on its own.
        BarrierActivityFragment fragment = new BarrierActivityFragment();
        component.inject(fragment);
        BarrierDeviceSectionProvider section = fragment.barrierDeviceSectionProvider;
        // A bare ComponentActivity supplies the lifecycle for the section and the context and
        // window for the bound row.
        ComponentActivity screen = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        section.initialize(apId, screen.getLifecycle());
        section.load(false);
        BarrierOperationListItem row = (BarrierOperationListItem) section.getItems().get(0);
        waitFor(() -> row.getHasBarriers().get());
        // waitFor gives up silently after its attempts, so this assertion is what fails if the
        // barrier is never found.
        assertTrue(row.getHasBarriers().get());

        // The row as the page's list binds it: its unlock button shows once the barrier is found.
        ItemBarrierOperationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(screen),
                R.layout.item_barrier_operation, null, false);
        binding.setVariable(BR.item, row);
        binding.executePendingBindings();
        screen.setContentView(binding.getRoot());
        shadowOf(Looper.getMainLooper()).idle();
        // The unlock button is taken as the first child of the layout's root.
        View unlockButton = ((ViewGroup) binding.getRoot()).getChildAt(0);
        assertEquals(View.VISIBLE, unlockButton.getVisibility());
        assertEquals("Unlock", ((Button) unlockButton).getText().toString());

        Screen.touch(unlockButton);
        waitFor(() -> "UNLOCKED".equals(stateAtService(component, created.getDeviceId())));
        assertEquals("UNLOCKED", stateAtService(component, created.getDeviceId()));
        // The service already reports UNLOCKED while the row stays in UNLOCKING, with its button
        // disabled, until the timed hold ends.
        assertEquals(BarrierOperationListItem.State.UNLOCKING, row.getState().get());
        binding.executePendingBindings();
        assertFalse(unlockButton.isEnabled());

        // The row holds the unlock for the service's unlock duration, 7 s unless configured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        // Idling 8 s of looper time passes the 7 s default, and waitFor then covers work that
        // finishes off the main thread.
        waitFor(() -> row.getState().get() == BarrierOperationListItem.State.IDLE);
        assertEquals(BarrierOperationListItem.State.IDLE, row.getState().get());
    }

    /**
     * Reads the "state" value of the first status entry at SHALLOW depth; an empty status list
     * throws instead of returning null.
     */
    private static String stateAtService(AppComponent component, String deviceId) throws Exception {
        return component.admsClient().getDeviceStatus(deviceId, "SHALLOW").getDeviceStatus().get(0).get("state");
    }

    /**
     * The condition is checked before each attempt, up to 80 times, with an idle and a 50 ms sleep
     * between checks, so waitFor gives up after about 4 s of wall time.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 80 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
