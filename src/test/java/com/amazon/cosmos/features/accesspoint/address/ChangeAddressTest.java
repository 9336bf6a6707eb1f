/*
 * Setup starts the local backend on port 8765 and registers the account. It then creates a second
 * address at the backend and waits for it, syncs the devices, and loads the addresses, so the
 * selection list already holds the new address when the flow opens. The first test walks the
 * change-address screens from the home's residence settings to the end, tapping by visible text
 * and answering two dialogs. It then reads the home's address set back from the backend. The
 * second test checks the address settings layout.
 */
package com.amazon.cosmos.features.accesspoint.address;

import static com.amazon.cosmos.MainLooper.idle;
import static com.amazon.cosmos.MainLooper.syncDevices;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.Screen;
import com.amazon.cosmos.dagger.CosmosAppComponent;
import com.amazon.cosmos.databinding.FragmentBorealisSelectAddressBinding;
import com.amazon.cosmos.networking.CommonConstants;
import com.amazon.cosmos.ui.settings.events.GoToDeviceAddressEvent;
import com.amazon.cosmos.ui.settings.views.activities.AddressSettingsActivity;
import com.amazon.cosmos.ui.settings.views.activities.ResidenceSettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import backend.BackendServer;

/**
 * Addresses: from the home's address screen the owner changes the home's address to another of their addresses;
 * the home has the new address at the backend when the flow ends.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeAddressTest {
    private BackendServer backend;
    private CosmosAppComponent component;
    /**
     * The id the backend assigned to the created address; the final assertion expects it as the
     * home's only address.
     */
    private String newAddressId;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(8765);
        component = CosmosApplication.getInstance().getAppComponent();
        component.accountManager().registerAccount(null, null);
        AddressInfo address = new AddressInfo();
        address.setFullName("Local Customer");
        address.setAddress1("1 Pine St");
        address.setCity("Seattle");
        address.setState("WA");
        address.setZipCode("98101");
        address.setCountryCode("US");
        // blockingFirst waits for the backend's reply, so the id is known before any screen
        // starts.
        newAddressId = component.admsClient().createAddress(address, CommonConstants.getLocalizedText(), true, 0)
                .blockingFirst().getAddressId();
        syncDevices();
        // Loading here, and blocking on it, puts the new address in the repository before the
        // selection screen reads it.
        component.addressRepository().getAddresses(CommonConstants.getLocalizedText(), true).blockingFirst();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void changingTheHomesAddressReachesTheBackend() throws Exception {
        // The home is ap-home, the same access point whose address set is read back at the end.
        ResidenceSettingsActivity settings = Robolectric.buildActivity(ResidenceSettingsActivity.class,
                ResidenceSettingsActivity.newIntent("ap-home")).setup().get();
        idle();
        // The event moves the settings to the address screen, where the Change address row lives;
        // the idle before it lets the activity's setup finish, and the idle after it lets the
        // handler run.
        component.eventBus().post(new GoToDeviceAddressEvent());
        idle();
        Screen.tap(settings, "Change address");
        // Robolectric records the start instead of running it, so the test launches
        // ChangeAddressActivity itself with that intent.
        Intent change = shadowOf(settings).getNextStartedActivity();

        ChangeAddressActivity activity = Robolectric.buildActivity(ChangeAddressActivity.class, change).setup().get();
        idle();
        // Not moving: the owner picks the new address from their addresses.
        Screen.touch(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        // The new address is the last in the list: the owner scrolls down to it.
        FragmentBorealisSelectAddressBinding selection = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(R.id.change_address_content)).getChildAt(0));
        // The list is the child at index 1 of the confirm button's parent.
        RecyclerView list = (RecyclerView) ((ViewGroup) selection.confirmButton.getParent()).getChildAt(1);
        // RecyclerView lays out only visible rows, so the last row has to be scrolled into view
        // before a tap by its text can find it.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Screen.tap(activity, "1 Pine St");
        // Next goes on to the confirmation screen, where Confirm is tapped.
        Screen.tap(activity, "Next");

        Screen.tap(activity, "Confirm");
        // The home takes deliveries: the owner is told before its address changes.
        Screen.touch(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Next after the save is the flow's last step, which ends the activity.
        Screen.tap(activity, "Next");

        // A set with only the new id shows that the old address was replaced, not kept beside the
        // new one.
        assertEquals(Collections.singleton(newAddressId),
                component.admsClient().getAccessPointRx("ap-home").blockingFirst().getAddressIdSet());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theAddressSettingsShowTheirToolbarOnTop() throws Exception {
        AddressSettingsActivity activity = Robolectric.buildActivity(AddressSettingsActivity.class,
                AddressSettingsActivity.createIntent()).setup().get();
        // Idling first lets the activity's posted work settle before the two views' positions are
        // compared.
        idle();
        Screen.assertBelowToolbar(activity.findViewById(R.id.address_settings_toolbar),
                activity.findViewById(R.id.address_settings_container));
    }
}
