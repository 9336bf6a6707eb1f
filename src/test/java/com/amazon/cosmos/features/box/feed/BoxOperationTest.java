package com.amazon.cosmos.features.box.feed;

import static com.amazon.cosmos.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;

import com.amazon.accessdevicemanagementservice.CreateAccessPointResponse;
import com.amazon.accessdevicemanagementservice.NewDeviceInfo;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.AppComponent;
import com.amazon.cosmos.events.RequestDeviceSyncEvent;
import com.amazon.cosmos.features.box.feed.widget.BoxOperationListItem;
import com.amazon.cosmos.features.box.feed.widget.BoxSectionProvider;
import com.amazon.cosmos.feeds.sectionedList.SectionedItemsComposer;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;

/**
 * The box's row on its feed shows the box locked; a tap unlocks it at the service and the row shows it unlocked.
 */
@RunWith(RobolectricTestRunner.class)
public class BoxOperationTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(8765);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void tappingTheLockedBoxRowUnlocksTheBox() throws Exception {
        AppComponent component = CosmosApplication.getInstance().getAppComponent();
        // A box as box setup creates it, then the device sync the app runs.
        NewDeviceInfo box = new NewDeviceInfo();
        box.setDeviceType("BOX");
        box.setDeviceName("Delivery box");
        box.setVendorName("BOXMAKER");
        box.setVendorDeviceId("BOX-0001");
        CreateAccessPointResponse created = component.admsClient().createAccessPointRxSimple("RESIDENCE", "Box",
                null, null, Collections.singleton("address-home"), box, true).blockingFirst();
        String apId = created.getAccessPointId();
        component.eventBus().post(new RequestDeviceSyncEvent());
        idleUntil(() -> component.accessPointUtils().getBoxById(apId) != null);

        BoxActivityFragment fragment = new BoxActivityFragment();
        component.inject(fragment);
        BoxSectionProvider section = fragment.boxSectionProvider;
        section.setAccessPointId(apId);
        // The page's composer reads the section's items as soon as it reports them loaded.
        SectionedItemsComposer<BaseListItem> composer = new SectionedItemsComposer<>();
        List<List<BaseListItem>> shown = new ArrayList<>();
        composer.getItemsObservable().subscribe(shown::add);
        composer.addRequiredSection(section);
        composer.startRequiredSections();
        BoxOperationListItem row = (BoxOperationListItem) shown.get(0).get(0);
        idleUntil(() -> "LOCKED".equals(row.getLockState()) && !row.isLoading().get());
        assertEquals(R.string.status_icon_content_description_lock_locked, row.getTitleText().get());

        row.onClick();
        idleUntil(() -> "UNLOCKED".equals(row.getLockState()));
        assertEquals(R.string.status_icon_content_description_lock_unlocked, row.getTitleText().get());
        assertEquals("UNLOCKED", component.admsClient().getDeviceStatus(created.getDeviceId(), "SHALLOW")
                .getDeviceStatus().get(0).get("lockState"));
    }
}
