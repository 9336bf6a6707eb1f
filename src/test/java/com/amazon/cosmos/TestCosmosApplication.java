package com.amazon.cosmos;

import android.content.pm.ProviderInfo;
import android.provider.Settings;

import com.amazon.cosmos.storage.PersistentStorageManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.TestLifecycleApplication;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Robolectric creates this in place of the manifest's CosmosApplication ("Test" + its name) when no
 * other application is configured. Each test builds a new application in the same JVM, and the
 * component installs the default EventBus, which may be installed only once: it is cleared after
 * each test, as are the storage groups that wrap the finished test's preferences and the Firebase app.
 */
public class TestCosmosApplication extends CosmosApplication implements TestLifecycleApplication {

    @Override
    public void onCreate() {
        // Android's runtime always has a default handler, to which the app's crash detectors hand
        // a crash on; the JVM has none. A fresh one per test also ends the previous test's chain.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            }
            throw new IllegalStateException(throwable);
        });
        // A device's settings always hold its ANDROID_ID, the id the app reports; Robolectric's hold none.
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "5e7a1c0ffee0d00d");
        // A device starts the manifest's providers, Firebase's among them, before the Application; Robolectric
        // starts none.
        ProviderInfo firebase = new ProviderInfo();
        firebase.authority = getPackageName() + ".firebaseinitprovider";
        new FirebaseInitProvider().attachInfo(this, firebase);
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(PersistentStorageManager.class, "instances", new HashMap<>());
        for (FirebaseApp app : FirebaseApp.getApps(this)) {
            app.delete();
        }
        // The finished test's timers and polls would otherwise post into the next test's main looper.
        Schedulers.shutdown();
        Schedulers.start();
    }
}
