package com.amazon.cosmos.ui.deliveryDetails.activities;

import static com.amazon.cosmos.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.deliveryDetails.viewModels.DeliveryDetailsSectionTitleItem;
import com.amazon.cosmos.ui.deliveryDetails.viewModels.DeliveryDetailsTextItem;
import com.amazon.cosmos.ui.deliveryDetails.viewModels.DeliveryDetailsViewModel;
import com.amazon.cosmos.ui.videoclips.fragments.VideoClipPlayerFragment;
import com.amazon.cosmos.utils.DateTimeUtils;
import com.amazon.cosmos.videoclips.events.DeleteVideoClipButtonEvent;
import com.amazon.cosmos.videoclips.ui.adapters.EventActionItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.Date;
import java.util.List;

import backend.BackendServer;

/**
 * The seed's delivery opens on its details: the time of its package, the delivery text, the way to report an
 * issue and the package's clip, playing in the screen's player with its download, share and delete actions; the
 * player shows the clip's poster, its thumbnail at the stand-in, through the app's Glide module.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeliveryDetailsScreenTest {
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
    public void seedDeliveryShowsItsTimeTextAndIssueAction() throws Exception {
        DeliveryDetailsActivity activity = Robolectric.buildActivity(DeliveryDetailsActivity.class,
                DeliveryDetailsActivity.createIntent("event-delivery-1")).setup().get();
        List<BaseListItem> items = activity.viewModel.listItems;
        // The rows are built once both the details and the clip are in, in either order.
        idleUntil(() -> !items.isEmpty() && items.get(items.size() - 1) instanceof EventActionItem
                && ((EventActionItem) items.get(items.size() - 1)).event instanceof DeleteVideoClipButtonEvent, 600);

        // The package event of the seed's delivery was last updated at 1734300000000.
        assertEquals(DateTimeUtils.formatDayAndTime(new Date(1734300000000L)), activity.viewModel.dateText.get());
        assertTrue(items.get(0) instanceof DeliveryDetailsSectionTitleItem);
        assertTrue(items.get(1) instanceof DeliveryDetailsTextItem);
        assertEquals(activity.getString(R.string.delivery_details_button_issue_with_delivery),
                ((EventActionItem) items.get(items.size() - 4)).label.toString());
        assertTrue(((EventActionItem) items.get(items.size() - 1)).event instanceof DeleteVideoClipButtonEvent);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.video_player)
                instanceof VideoClipPlayerFragment);

        // The poster is the seed's thumbnail of the clip, a plain blue-grey picture.
        ImageView poster = ReflectionHelpers.getField(
                activity.getSupportFragmentManager().findFragmentById(R.id.video_player), "thumbnail");
        idleUntil(() -> poster.getDrawable() instanceof BitmapDrawable);
        assertTrue("the clip's poster draws", poster.getDrawable() instanceof BitmapDrawable);
        Bitmap drawn = ((BitmapDrawable) poster.getDrawable()).getBitmap();
        assertEquals(0xFF607D8B, drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2));
    }

    @Test
    public void rateOnADeviceWithoutTheStoreAppKeepsTheScreen() throws Exception {
        // No app on the device opens the store's page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        DeliveryDetailsActivity activity = Robolectric.buildActivity(DeliveryDetailsActivity.class,
                DeliveryDetailsActivity.createIntent("event-delivery-1")).setup().get();
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.video_player) != null);
        CosmosApplication.getInstance().getAppComponent().eventBus()
                .post(new DeliveryDetailsViewModel.DisplayRateInAppStoreEvent());
        AlertDialog dialog = ReflectionHelpers.getField(activity, "dialog");

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> false, 2);

        assertNull(ReflectionHelpers.getField(activity, "dialog"));
        assertFalse(activity.isFinishing());
    }
}
