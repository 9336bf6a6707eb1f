/*
 * Builds one feed row from an ActivityEvent tagged as an access unlock that carries
 * GUEST_PROFILE_NAME, using the app's serviceEventUtil, and checks that the row's description
 * contains that name.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import static org.junit.Assert.assertTrue;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.feeds.model.ActivityEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.EnumSet;

/** A feed row for a guest's unlock names the guest. */
@RunWith(RobolectricTestRunner.class)
public class DeviceStatusItemTest {

    @Test
    public void aGuestsUnlockRowNamesTheGuest() {
        ActivityEvent event = new ActivityEvent();
        event.setEventTags(EnumSet.of(ActivityEvent.EventType.EVENT_TYPE_ACCESS,
                ActivityEvent.EventType.EVENT_TYPE_UNLOCK));
        event.setAttributesMap(Collections.singletonMap("GUEST_PROFILE_NAME", "Dana"));
        // The boolean and the two null arguments are enough for getDescription to build its text.
        DeviceStatusItem row = new DeviceStatusItem(event, false, null, null,
                CosmosApplication.getInstance().getAppComponent().serviceEventUtil());

        // The description doubles as the failure message, so a failing run shows the text that was
        // built.
        assertTrue(row.getDescription(), row.getDescription().contains("Dana"));
    }
}
