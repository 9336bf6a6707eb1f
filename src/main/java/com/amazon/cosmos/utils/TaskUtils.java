package com.amazon.cosmos.utils;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.ui.main.views.activities.MainActivity;

/**
 * Ways back to the main screen from flows that run outside it (setup, notifications, settings).
 * An access point id selects the page of that home, vehicle or barrier; null keeps the first page.
 */
public final class TaskUtils {

    private TaskUtils() {
    }

    /** The main screen as the root of a new task, replacing whatever task the app had. */
    public static Intent newTaskIntent(String accessPointId) {
        return mainIntent(accessPointId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /** A back stack whose root is the main screen; callers add the screens above it. */
    public static TaskStackBuilder createTaskStack(String accessPointId) {
        return TaskStackBuilder.create(context()).addNextIntent(mainIntent(accessPointId));
    }

    public static void launchMain() {
        launchWithAccessPoint(null);
    }

    public static void launchWithAccessPoint(String accessPointId) {
        context().startActivity(newTaskIntent(accessPointId));
    }

    /**
     * Brings the main screen forward at the access point, closing the screens above it; the
     * caller stays open until it finishes itself.
     */
    public static void openDeviceView(String accessPointId) {
        returnToAccessPoint(accessPointId);
    }

    public static void returnToAccessPoint(String accessPointId) {
        context().startActivity(mainIntent(accessPointId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    private static Intent mainIntent(String accessPointId) {
        Intent intent = new Intent(context(), MainActivity.class);
        if (accessPointId != null) {
            intent.putExtra(MainActivity.EXTRA_ACCESS_POINT_ID, accessPointId);
        }
        return intent;
    }

    private static Context context() {
        return CosmosApplication.getAppContext();
    }
}
