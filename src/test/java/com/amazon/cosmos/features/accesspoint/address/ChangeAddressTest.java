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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.CosmosAppComponent;
import com.amazon.cosmos.databinding.FragmentBorealisSelectAddressBinding;
import com.amazon.cosmos.databinding.FragmentChangeAddressConfirmationBinding;
import com.amazon.cosmos.databinding.FragmentChangeAddressOverlayBinding;
import com.amazon.cosmos.databinding.FragmentSettingsLockAddressBinding;
import com.amazon.cosmos.networking.CommonConstants;
import com.amazon.cosmos.ui.common.views.adapters.VerticalListAdapter;
import com.amazon.cosmos.ui.common.views.listitems.FullAddressSelectListItem;
import com.amazon.cosmos.ui.settings.events.GoToDeviceAddressEvent;
import com.amazon.cosmos.ui.settings.views.activities.ResidenceSettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import backend.BackendServer;

/**
 * Addresses: from the home's address screen the owner changes the home's address to another of their addresses;
 * the home has the new address at the backend when the flow ends.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeAddressTest {
    private BackendServer backend;
    private CosmosAppComponent component;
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
        newAddressId = component.admsClient().createAddress(address, CommonConstants.getLocalizedText(), true, 0)
                .blockingFirst().getAddressId();
        syncDevices();
        component.addressRepository().getAddresses(CommonConstants.getLocalizedText(), true).blockingFirst();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static <T extends ViewDataBinding> T screen(ChangeAddressActivity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(2131362027)).getChildAt(0));
    }

    @Test
    public void changingTheHomesAddressReachesTheBackend() throws Exception {
        ResidenceSettingsActivity settings = Robolectric.buildActivity(ResidenceSettingsActivity.class,
                ResidenceSettingsActivity.newIntent("ap-home")).setup().get();
        idle();
        component.eventBus().post(new GoToDeviceAddressEvent());
        idle();
        FragmentSettingsLockAddressBinding addressInfo = DataBindingUtil.getBinding(
                settings.getSupportFragmentManager().findFragmentById(R.id.container).getView());
        assertEquals("Change address", addressInfo.saveButton.getText().toString());
        addressInfo.saveButton.performClick();
        idle();
        Intent change = shadowOf(settings).getNextStartedActivity();

        ChangeAddressActivity activity = Robolectric.buildActivity(ChangeAddressActivity.class, change).setup().get();
        idle();
        // Not moving: the owner picks the new address from their addresses.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        FragmentBorealisSelectAddressBinding selection = screen(activity);
        RecyclerView list = (RecyclerView) ((ViewGroup) selection.confirmButton.getParent()).getChildAt(1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<?> rows = ((VerticalListAdapter<?>) list.getAdapter()).getItems();
        int position = 0;
        while (!(rows.get(position) instanceof FullAddressSelectListItem) || !newAddressId.equals(
                ((FullAddressSelectListItem) rows.get(position)).getAddressInfoWithMetadata().getAddress().getAddressId())) {
            position++;
        }
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        selection.confirmButton.performClick();
        idle();

        FragmentChangeAddressConfirmationBinding confirmation = screen(activity);
        confirmation.confirmButton.performClick();
        idle();
        // The home takes deliveries: the owner is told before its address changes.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        FragmentChangeAddressOverlayBinding saved = screen(activity);
        saved.saveButton.performClick();
        idle();

        assertEquals(Collections.singleton(newAddressId),
                component.admsClient().getAccessPointRx("ap-home").blockingFirst().getAddressIdSet());
        assertTrue(activity.isFinishing());
    }
}
