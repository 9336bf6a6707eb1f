package com.amazon.cosmos.data.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.amazon.cosmos.utils.StorageCleaner;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

/** Sign-out (DeregisterIntentService) wipes every cache through StorageCleaner.destroyAll. */
public class SignOutDestroysUserDataTest {

    @Test
    public void destroyAllEmptiesEveryRegisteredCacheAndKeepsThemRegistered() {
        final StorageCleaner cleaner = new StorageCleaner();
        final ObjectCache<String> first = cache(cleaner);
        final ObjectCache<String> second = cache(cleaner);
        first.put("home");
        second.put("car");

        cleaner.destroyAll();

        assertNull(first.get("home"));
        assertNull(second.get("car"));
        // The next user's data is wiped again on the next sign-out.
        first.put("garage");
        cleaner.destroyAll();
        assertEquals(0, first.getValues().size());
    }

    private static ObjectCache<String> cache(final StorageCleaner cleaner) {
        return new ObjectCache<String>(new EventBus(), false, cleaner) {
            @Override
            protected String getId(final String item) {
                return item;
            }

            @Override
            protected Object createChangedEvent() {
                return null;
            }
        };
    }
}
