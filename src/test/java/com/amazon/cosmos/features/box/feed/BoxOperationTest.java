package com.amazon.cosmos.features.box.feed;

import static com.amazon.cosmos.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amazon.accessdevicemanagementservice.CreateAccessPointResponse;
import com.amazon.accessdevicemanagementservice.NewDeviceInfo;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.Screen;
import com.amazon.cosmos.dagger.AppComponent;
import com.amazon.cosmos.events.RequestDeviceSyncEvent;
import com.amazon.cosmos.features.box.feed.widget.BoxBatteryLevelItem;
import com.amazon.cosmos.features.box.feed.widget.BoxOperationListItem;
import com.amazon.cosmos.feeds.utils.FeedAdapter;
import com.amazon.cosmos.ui.main.views.activities.MainActivity;
import com.amazon.cosmos.ui.main.views.adapters.MainViewPagerAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import backend.BackendServer;

/**
 * The box's home has its page on the home screen; the box's row on its feed shows the box locked, a tap unlocks it
 * at the service and the row shows it unlocked, each in words.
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

    private MainViewPagerAdapter pages;
    private int page;

    /** The box page's list; a reload of the home screen's pages replaces the page. */
    private RecyclerView list() {
        Fragment boxPage = pages.getCachedFragment(page);
        return boxPage == null || boxPage.getView() == null ? null : boxPage.getView().findViewById(R.id.recycler_view);
    }

    /** The row the list shows first: each load of the page builds it anew. */
    private BoxOperationListItem row() {
        RecyclerView list = list();
        return list == null || ((FeedAdapter) list.getAdapter()).getItems().isEmpty() ? null
                : (BoxOperationListItem) ((FeedAdapter) list.getAdapter()).getItems().get(0);
    }

    private boolean rowIs(String lockState) {
        return row() != null && lockState.equals(row().getLockState()) && !row().isLoading().get();
    }

    /** The box's row as the list lays it out on the screen. */
    private View boxRow() throws InterruptedException {
        idleUntil(() -> list() != null && list().findViewHolderForAdapterPosition(0) != null);
        return list().findViewHolderForAdapterPosition(0).itemView;
    }

    /** The words the box's row shows between its two icons. */
    private String stateText() throws InterruptedException {
        return ((TextView) ((ViewGroup) boxRow()).getChildAt(1)).getText().toString();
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

        // The home screen pages the box's home; its feed starts with the box's row.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent()).setup().get();
        ViewPager pager = home.findViewById(R.id.view_pager);
        pages = (MainViewPagerAdapter) pager.getAdapter();
        page = pages.indexOfAccessPointId(apId);
        pager.setCurrentItem(page, false);
        idleUntil(() -> row() != null && !"NOT_DEFINED".equals(row().getLockState()));
        assertTrue(pages.getCachedFragment(page) instanceof BoxActivityFragment);
        for (int i = 0; i < 3 && !rowIs("LOCKED"); i++) {
            // A row built by a reload of the page while the box's state was being fetched checks the box on a tap.
            idleUntil(() -> row() != null);
            Screen.touch(boxRow());
            idleUntil(() -> rowIs("LOCKED"));
        }
        assertEquals(R.string.status_icon_content_description_lock_locked, row().getTitleText().get());
        assertEquals("Locked", stateText());

        for (int i = 0; i < 3 && !rowIs("UNLOCKED"); i++) {
            // A reload of the page while the box unlocks builds a row that checks the box on a tap.
            idleUntil(() -> row() != null);
            Screen.touch(boxRow());
            idleUntil(() -> rowIs("UNLOCKED"));
        }
        assertEquals(R.string.status_icon_content_description_lock_unlocked, row().getTitleText().get());
        assertEquals("Unlocked", stateText());
        assertEquals("UNLOCKED", component.admsClient().getDeviceStatus(created.getDeviceId(), "SHALLOW")
                .getDeviceStatus().get(0).get("lockState"));
    }

    @Test
    public void aBoxHomeWhoseBoxIsGoneShowsTheBoxRowWithoutABatteryRow() throws Exception {
        AppComponent component = CosmosApplication.getInstance().getAppComponent();
        NewDeviceInfo box = new NewDeviceInfo();
        box.setDeviceType("BOX");
        box.setDeviceName("Delivery box");
        box.setVendorName("BOXMAKER");
        box.setVendorDeviceId("BOX-0001");
        CreateAccessPointResponse created = component.admsClient().createAccessPointRxSimple("RESIDENCE", "Box",
                null, null, Collections.singleton("address-home"), box, true).blockingFirst();
        String apId = created.getAccessPointId();
        // At the service the home gets a lock and loses its box; it stays a box's home.
        NewDeviceInfo lock = new NewDeviceInfo();
        lock.setDeviceType("LOCK");
        lock.setDeviceName("Box door");
        lock.setVendorName("YALE");
        lock.setVendorDeviceId("YALE-0002");
        component.admsClient().addDeviceToAccessPoint(lock, apId);
        component.admsClient().deleteDeviceFromAccessPoint(apId, created.getDeviceId(), false);
        component.eventBus().post(new RequestDeviceSyncEvent());
        idleUntil(() -> component.accessPointUtils().getAccessPointById(apId) != null);

        MainActivity home = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent()).setup().get();
        ViewPager pager = home.findViewById(R.id.view_pager);
        pages = (MainViewPagerAdapter) pager.getAdapter();
        page = pages.indexOfAccessPointId(apId);
        pager.setCurrentItem(page, false);
        idleUntil(() -> row() != null);
        assertTrue(pages.getCachedFragment(page) instanceof BoxActivityFragment);
        // The feed shows the box's row, and no battery row for the box that is gone.
        assertTrue(row() != null);
        assertFalse(((FeedAdapter) list().getAdapter()).getItems().stream()
                .anyMatch(item -> item == null || item instanceof BoxBatteryLevelItem));
    }
}
