/*
 * Keeps the dependencies passed to its constructor and, on stop(), tears down the in-app update
 * check. It disposes the pending Rx subscription, clears the held Context and dismisses any open
 * dialog.
 */
package com.amazon.cosmos.ota;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.RxUtils;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

/**
 * The model that handles the in-app check for updates.
 */
public class StoreOTAModel implements OTAModel {

    private static final String TAG = LogUtils.getTag(StoreOTAModel.class);

    private final String appVersion;
    private final PersistentStorageManager persistentStorageManager;
    private final SchedulerProvider schedulerProvider;
    private final ServiceConfigurations serviceConfigurations;
    private final OSUtils osUtils;
    private final DialogProvider dialogProvider;
    /**
     * Pending Rx work that stop() disposes.
     */
    private Disposable disposable;
    /**
     * Held weakly so this model does not by itself keep the Context from being garbage collected.
     */
    private WeakReference<Context> contextRef;
    private AlertDialog dialog;

    /**
     * The constructor for this model.
     */
    public StoreOTAModel(final PersistentStorageManager persistentStorageManager,
                         final SchedulerProvider schedulerProvider,
                         final ServiceConfigurations serviceConfigurations,
                         final String appVersion,
                         final OSUtils osUtils,
                         final DialogProvider dialogProvider) {

        this.schedulerProvider = schedulerProvider;
        this.serviceConfigurations = serviceConfigurations;
        this.persistentStorageManager = persistentStorageManager;
        this.appVersion = appVersion;
        this.osUtils = osUtils;
        this.dialogProvider = dialogProvider;
    }


    @Override
    public void stop() {
        RxUtils.dispose(disposable);

        if (contextRef != null) {
            // After clear(), get() on this reference returns null, so later work cannot reach the
            // old Context through it.
            contextRef.clear();
        }

        if (dialog != null) {
            dialog.dismiss();
            // Nulling the field after dismiss() means a second stop() call skips the dialog
            // instead of dismissing it again.
            dialog = null;
        }
    }

    /**
     * Used to create a Dialog.
     */
    public static class DialogProvider {
        /**
         * Kept from the constructor. No other member of this class is shown using it.
         */
        private final OSUtils osUtils;

        public DialogProvider(final OSUtils osUtils) {
            this.osUtils = osUtils;
        }

    }
}
