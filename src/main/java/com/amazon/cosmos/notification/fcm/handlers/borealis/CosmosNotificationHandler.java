/*
 * Base for the push handlers: holds the context, bundle and SUB_TYPE, and gives subclasses the
 * shared steps for building pending intents and posting a notification. Subclasses decide in
 * handleNotification which intent to open, wrap it with createPendingIntent or
 * createBackStackPendingIntent, and pass it to showNotification. showNotification posts to the
 * channel from getChannelType with text from getAlertMessage, then publishes a DISPLAYED-stage
 * Kinesis event. Subclasses override getChannelType to pick a channel, and the default is
 * ChannelType.DEFAULT.
 */
package com.amazon.cosmos.notification.fcm.handlers.borealis;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.metrics.NotificationMetrics;
import com.amazon.cosmos.metrics.kinesis.event.NotificationKinesisEvent;
import com.amazon.cosmos.notification.fcm.ChannelType;
import com.amazon.cosmos.notification.fcm.CosmosNotificationChannels;
import com.amazon.cosmos.notification.fcm.handlers.GcmNotificationHandler;
import com.amazon.cosmos.utils.ResourceHelper;

import java.util.Random;

public abstract class CosmosNotificationHandler implements GcmNotificationHandler {
    protected final Bundle bundle;
    protected final Context context;
    /**
     * Seeded from the clock; it supplies PendingIntent request codes so that separate
     * notifications normally get distinct pending intents instead of overwriting one another.
     */
    private final Random random;
    private final NotificationMetrics metrics;

    protected final String subType;

    public CosmosNotificationHandler(Context context, Bundle bundle, NotificationMetrics metrics) {
        this.context = context;
        this.bundle = bundle;
        // Empty when absent, so a subclass switch on subType is never handed null.
        subType = bundle.getString("d.SUB_TYPE", "");
        this.metrics = metrics;
        random = new Random(System.currentTimeMillis());
    }

    /**
     * The alert text serves as both the collapsed content and the expanded big text; auto-cancel
     * removes the notification once it is tapped.
     */
    private NotificationCompat.Builder buildNotification(PendingIntent pendingIntent) {
        return CosmosNotificationChannels.INSTANCE
                .createBuilder(context, getChannelType())
                .setSmallIcon(R.drawable.ic_cosmos_notification)
                .setContentTitle(ResourceHelper.getString(R.string.notification_title))
                .setContentText(getAlertMessage())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(getAlertMessage()))
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingIntent);
    }

    /**
     * The same google.message_id gives the same id, so a redelivered message replaces its earlier
     * notification instead of stacking. Without that key, the hash of the current time string is
     * used, which usually differs per message.
     */
    private int getNotificationId() {
        return bundle.getString("google.message_id", String.valueOf(System.currentTimeMillis())).hashCode();
    }

    protected final PendingIntent createPendingIntent(Intent intent) {
        // Created against the application instance. FLAG_ONE_SHOT lets the intent fire only once,
        // and FLAG_IMMUTABLE stops the receiver from altering it.
        return PendingIntent.getActivity(
                CosmosApplication.getInstance(),
                random.nextInt(),
                intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
        );
    }

    protected final void showNotification(PendingIntent pendingIntent) {
        int notificationId = getNotificationId();

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // The notification is posted before the metric, so the DISPLAYED event is sent only after
        // notify returns.
        notificationManager.notify(notificationId, buildNotification(pendingIntent).build());

        NotificationKinesisEvent kinesisEvent = new NotificationKinesisEvent.Builder()
                .fromBundle(bundle)
                .withStage("DISPLAYED")
                .build();
        metrics.publishNotificationEvent(kinesisEvent);
    }

    protected ChannelType getChannelType() {
        return ChannelType.DEFAULT;
    }

    protected String getAlertMessage() {
        // A missing key yields an empty string, while a key present with a null value returns
        // null.
        if (bundle != null && bundle.containsKey("alert")) {
            return bundle.getString("alert");
        }
        return "";
    }

    protected final PendingIntent createBackStackPendingIntent(TaskStackBuilder taskStackBuilder) {
        // Like createPendingIntent, but keeps the builder's back stack so Back leads through its
        // parent activities; the null options bundle adds nothing.
        return taskStackBuilder.getPendingIntent(random.nextInt(), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE, null);
    }

}
