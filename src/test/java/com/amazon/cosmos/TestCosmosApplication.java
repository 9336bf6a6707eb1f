package com.amazon.cosmos;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.TestLifecycleApplication;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;

/**
 * Robolectric creates this in place of the manifest's CosmosApplication ("Test" + its name) when no
 * other application is configured. Each test builds a new application in the same JVM, and the
 * component installs the default EventBus, which may be installed only once: it is cleared after
 * each test.
 */
public class TestCosmosApplication extends CosmosApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }
}
