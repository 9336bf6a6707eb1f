package com.amazon.cosmos.ui.main.views.fragments;

import static com.amazon.cosmos.MainLooper.idleUntil;
import static com.amazon.cosmos.Screen.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.Legibility;
import com.amazon.cosmos.MainLooper;
import com.amazon.cosmos.R;
import com.amazon.cosmos.Screen;
import com.amazon.cosmos.databinding.FragmentLockOperationBinding;
import com.amazon.cosmos.feeds.utils.FeedAdapter;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.LockOperationItem;
import com.amazon.cosmos.ui.main.views.activities.MainActivity;
import com.amazon.cosmos.ui.main.views.adapters.MainViewPagerAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The home screen's lock row by finger: a touch on its circle unlocks the locked lock and the next one locks it
 * again; the state's text, shown on the circle, stands out from it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeLockRowTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(8765);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
        MainLooper.syncDevices();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aTouchOnTheLockRowsCircleUnlocksAndLocksWithItsStateReadable() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent()).setup().get();
        String locked = home.getString(R.string.lock_operation_state_locked);
        View[] row = new View[1];
        idleUntil(() -> (row[0] = lockRow(home)) != null && shows(home, locked), 600);
        assertTrue(Legibility.contrast(text(row[0], locked)) >= 3);

        // The circle names the state to a screen reader (its text shows only for a while). A device sync may make
        // the pages anew at any time, so the circle is found again, once it has connected, for each touch.
        touchOnceConnected(home, "STATE_LOCKED");
        idleUntil(() -> "STATE_UNLOCKED".equals(state(home)));
        assertEquals("STATE_UNLOCKED", state(home));

        touchOnceConnected(home, "STATE_UNLOCKED");
        idleUntil(() -> "STATE_LOCKED".equals(state(home)));
        assertEquals("STATE_LOCKED", state(home));
    }

    /** Touches the row's circle once it reads the state: a circle still connecting ignores touches. */
    private static void touchOnceConnected(MainActivity home, String state) throws InterruptedException {
        idleUntil(() -> state.equals(state(home)));
        assertEquals(state, state(home));
        Screen.touch(lockImage(home));
    }

    /** The state that the home feed's lock row's circle names now, else null. */
    private static String state(MainActivity home) {
        View image = lockImage(home);
        return image == null || image.getContentDescription() == null ? null : image.getContentDescription().toString();
    }

    /** The circle of the home feed's lock row as laid out now, else null. */
    private static View lockImage(MainActivity home) {
        View row = lockRow(home);
        FragmentLockOperationBinding lock = row == null ? null : DataBindingUtil.getBinding(((ViewGroup) row).getChildAt(0));
        return lock == null ? null : lock.lockImage;
    }

    private static TextView text(View row, String text) {
        ArrayList<View> found = new ArrayList<>();
        row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return (TextView) found.get(0);
    }

    /** The home feed's lock row once laid out, else null. */
    private static View lockRow(MainActivity home) {
        MainViewPagerAdapter pages = (MainViewPagerAdapter) ((ViewPager) home.findViewById(R.id.view_pager)).getAdapter();
        Fragment page = pages.getCachedFragment(pages.indexOfAccessPointId("ap-home"));
        RecyclerView feed = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.recycler_view);
        List<BaseListItem> items = feed == null ? List.of() : ((FeedAdapter) feed.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof LockOperationItem) {
                return feed.getLayoutManager().findViewByPosition(i);
            }
        }
        return null;
    }
}
