/*
 * Feeds a hand-built FCM message straight into the app's listener service and inspects what the
 * NotificationManager shadow recorded. The customer is registered and the looper idled first, then
 * the message is delivered and the looper idled again so the notification is posted before any
 * assertion. The "d."-prefixed keys carry the message's data; the test checks that ACCESS_ID and
 * ID reach the details screen through the notification's content intent.
 */
package com.amazon.cosmos.notification.fcm.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.ui.deliveryDetails.activities.DeliveryDetailsActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A push message received by the app's messaging service while a customer is signed in becomes a notification
 * with the message's text; a completed delivery's notification opens that delivery's details.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageNotificationTest {

    @Test
    public void completedDeliveryPushShowsNotificationThatOpensDeliveryDetails() {
        final CosmosApplication app = CosmosApplication.getInstance();
        // Registering with a bare Activity signs the customer in; idling lets work posted by
        // sign-in finish before the message arrives.
        app.getAppComponent().accountManager().registerAccount(Robolectric.buildActivity(Activity.class).get(), null);
        shadowOf(Looper.getMainLooper()).idle();

        // create() runs the service's onCreate so it is initialised before onMessageReceived is
        // called directly.
        final CosmosFcmListenerService service = Robolectric.buildService(CosmosFcmListenerService.class).create().get();
        final Bundle message = new Bundle();
        message.putString("google.message_id", "m-1");
        message.putString("d.ID", "n-1");
        message.putString("d.TYPE", "delivery");
        message.putString("d.SUB_TYPE", "COMPLETED_DELIVERY");
        message.putString("d.TIMESTAMP_IN_MILLIS", String.valueOf(System.currentTimeMillis()));
        // ACCESS_ID reaches the details screen as the EVENT_ID extra, while ID travels inside the
        // forwarded notification bundle; both are asserted below.
        message.putString("d.ACCESS_ID", "access-9");
        message.putString("d.ACCESS_POINT_ID", "ap-1");
        message.putString("alert", "Your package was delivered");
        service.onMessageReceived(new RemoteMessage(message));
        // Idling runs any notification work posted to the main thread before the manager is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();

        final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is expected, so a duplicate post would fail here.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        final Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Your package was delivered", shadowOf(shown).getContentText().toString());

        // getSavedIntent reads back the Intent wrapped in the PendingIntent, which is what a tap
        // on the notification would launch.
        final Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(DeliveryDetailsActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("access-9", opens.getStringExtra("EVENT_ID"));
        assertEquals("n-1", opens.getBundleExtra("EXTRA_NOTIFICATION_DATA").getString("d.ID"));
    }
}
