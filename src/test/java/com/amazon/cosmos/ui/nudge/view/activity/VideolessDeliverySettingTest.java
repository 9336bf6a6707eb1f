package com.amazon.cosmos.ui.nudge.view.activity;

import static com.amazon.cosmos.MainLooper.idle;
import static com.amazon.cosmos.MainLooper.syncDevices;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.CosmosAppComponent;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/**
 * Delivery preferences: choosing delivery without video for a home, then leaving the screen, stores that preference on
 * the home's access point in the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class VideolessDeliverySettingTest {
    private BackendServer backend;
    private CosmosAppComponent component;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(8765);
        component = CosmosApplication.getInstance().getAppComponent();
        component.accountManager().registerAccount(null, null);
        syncDevices();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void choosingDeliveryWithoutVideoIsStoredOnTheAccessPoint() throws Exception {
        ActivityController<VideolessToggleActivity> screen = Robolectric.buildActivity(VideolessToggleActivity.class,
                VideolessToggleActivity.Companion.createIntent("ap-home")).setup();
        idle();
        VerticalListView options = findList(screen.get().findViewById(R.id.container));
        // The rows: the learn-more text, delivery with the default fallback, delivery without video.
        // Each row fills the list's height, so the list scrolls to the last one.
        options.scrollToPosition(2);
        options.measure(View.MeasureSpec.makeMeasureSpec(options.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(options.getHeight(), View.MeasureSpec.EXACTLY));
        options.layout(options.getLeft(), options.getTop(), options.getRight(), options.getBottom());
        options.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();

        screen.pause();
        idle();

        assertEquals("DELIVER_WITHOUT_VIDEO", component.admsClient().getAccessPointById("ap-home")
                .getVideoUnavailableDeliveryPreference());
    }

    private static VerticalListView findList(View view) {
        if (view instanceof VerticalListView) {
            return (VerticalListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                VerticalListView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }
}
