/*
 * Each test starts a server on port 0, and setUp stores its "delivery" URL under the debug
 * delivery-endpoint key before ServiceDiscoveryActivity is built, so the screen's requests go to
 * that server. Loading happens asynchronously, so tests poll with idleUntil until a title appears
 * or an error fragment is added before asserting anything. The private find helper searches a view
 * tree depth-first for the first view of a given class. This is how the tests reach the list and
 * the overlay, which have no ids.
 */
package com.amazon.cosmos.ui.serviceDiscovery;

import static com.amazon.cosmos.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.PixelFormat;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.MainLooper;
import com.amazon.cosmos.R;
import com.amazon.cosmos.Screen;
import com.amazon.cosmos.events.ServiceDiscoveryFailedEvent;
import com.amazon.cosmos.events.ServiceDiscoverySuccessEvent;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter;
import com.amazon.cosmos.ui.common.views.listitems.CenteredMessageListItem;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;
import com.amazon.cosmos.ui.error.views.fragments.ErrorFragment;
import com.amazon.cosmos.ui.serviceDiscovery.viewModels.ServiceDiscoveryListItem;
import com.amazon.cosmos.ui.serviceDiscovery.views.activities.ServiceDiscoveryActivity;
import com.amazon.cosmos.ui.settings.DebugPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.greenrobot.eventbus.EventBus;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import backend.BackendServer;

/**
 * The discover-services screen lists, below its toolbar, the services that the provisioning service offers, and
 * shows its error view there when the service can't be reached.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceDiscoveryTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick any free port; the down-service test reads the chosen port
        // so it can restart on the same address.
        backend = BackendServer.start(0);
        // The endpoint must be stored before the activity is built, or the screen would not use
        // this server's URL.
        PersistentStorageManager.getInstance("debug")
                .putString(DebugPreferences.deliveryServiceEndpointKey, backend.url("delivery"));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theScreenListsTheDiscoveredServices() throws Exception {
        ServiceDiscoveryActivity activity = Robolectric.buildActivity(ServiceDiscoveryActivity.class,
                ServiceDiscoveryActivity.createIntent()).setup().get();
        idleUntil(() -> Screen.shows(activity, "Dog walking"));

        // The first VerticalListView found depth-first under the decor view is taken as the
        // services list.
        VerticalListView list = find(activity.getWindow().getDecorView(), VerticalListView.class);
        assertTrue(list.getTop() >= activity.findViewById(R.id.toolbar).getBottom());
        // Only service rows are kept, and assertEquals compares lists in order, so the services
        // must appear in the order shown.
        List<String> titles = ((BaseListItemAdapter<?>) list.getAdapter()).getItems().stream()
                .filter(item -> item instanceof ServiceDiscoveryListItem)
                .map(item -> ((ServiceDiscoveryListItem) item).getTitle())
                .collect(Collectors.toList());
        assertEquals(Arrays.asList("Grocery delivery", "Dog walking"), titles);
        // No centered message row may remain once the services have loaded.
        assertTrue(((BaseListItemAdapter<?>) list.getAdapter()).getItems().stream()
                .noneMatch(item -> item instanceof CenteredMessageListItem));
    }

    @Test
    public void withTheServiceDownTheErrorViewCoversTheScreenAndTryAgainByTouchListsTheServices() throws Exception {
        // The port is read before stopping, because the stored endpoint URL points at it.
        int port = backend.getPort();
        // Stopping the server before the activity is built makes the first load fail.
        backend.stop();
        ServiceDiscoveryActivity activity = Robolectric.buildActivity(ServiceDiscoveryActivity.class,
                ServiceDiscoveryActivity.createIntent()).setup().get();
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.error_layout) != null);

        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.error_layout);
        assertTrue(fragment instanceof ErrorFragment);
        View error = activity.findViewById(R.id.error_layout);
        assertEquals(View.VISIBLE, error.getVisibility());
        // Below the toolbar, over the overlay that stays up, whose scrim its own background hides.
        ViewGroup screen = (ViewGroup) error.getParent();
        assertTrue(error.getTop() >= activity.findViewById(R.id.toolbar).getBottom());
        // A higher child index is drawn later, so the error view sits on top of the overlay.
        assertTrue(screen.indexOfChild(error) > screen.indexOfChild(find(screen, OverlayView.class)));
        // An opaque background is what hides the overlay's scrim under the error view.
        assertEquals(PixelFormat.OPAQUE, fragment.getView().getBackground().getOpacity());
        assertTrue(Screen.shows(activity, "Services unavailable"));

        // The stand-in is up again: Try again loads the services.
        backend = BackendServer.start(port);
        Screen.tap(activity, "Try again");
        idleUntil(() -> Screen.shows(activity, "Dog walking"));
        assertTrue(Screen.shows(activity, "Dog walking"));
        // After a successful retry the error container must be hidden again.
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void aFailureClearedByASuccessInTheSameTurnLeavesNoErrorView() throws Exception {
        ServiceDiscoveryActivity activity = Robolectric.buildActivity(ServiceDiscoveryActivity.class,
                ServiceDiscoveryActivity.createIntent()).setup().get();
        idleUntil(() -> Screen.shows(activity, "Dog walking"));

        // The error is hidden before its fragment has been added.
        EventBus eventBus = CosmosApplication.getInstance().getAppComponent().eventBus();
        // Both events are posted with no idle in between, so the success arrives before any
        // fragment the failure would add is in place; the assertions then require no fragment and
        // a GONE container.
        eventBus.post(new ServiceDiscoveryFailedEvent());
        eventBus.post(new ServiceDiscoverySuccessEvent());
        MainLooper.idle();

        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.error_layout));
        assertEquals(View.GONE, activity.findViewById(R.id.error_layout).getVisibility());
        assertTrue(Screen.shows(activity, "Dog walking"));
    }

    /**
     * Pre-order search: the root itself is checked first, and null is returned when nothing in the
     * tree matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            // Children are visited in index order, so the lowest-indexed match in the first
            // matching subtree is returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
