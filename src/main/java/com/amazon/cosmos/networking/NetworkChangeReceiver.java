/*
 * Tracks connectivity changes while registered and republishes each one twice: as a
 * NetworkStateChangeEvent on the EventBus and as a LiveData value wrapped in LiveDataEvent. The
 * isRegistered flag turns repeated register or unregister calls into no-ops. Each register resets
 * isInitialEvent, so the broadcast delivered on registration is dropped instead of being reported
 * as a change.
 */
package com.amazon.cosmos.networking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.amazon.cosmos.events.NetworkStateChangeEvent;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.arch.LiveDataEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Broadcast receiver which will detect network connectivity change and send NetworkStateChangeEvent
 * to the bus.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    private static final String LOG_TAG = LogUtils.getTag(NetworkChangeReceiver.class);

    private final IntentFilter intentFilter =
            new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    private final MutableLiveData<LiveDataEvent<Boolean>> connectivityLiveData =
            new MutableLiveData<>();

    private final Context context;
    private final EventBus eventBus;

    private boolean isInitialEvent = true;
    private boolean isRegistered = false;

    public NetworkChangeReceiver(final Context context,
                                 final EventBus eventBus) {
        this.context = context;
        this.eventBus = eventBus;
    }

    public void register() {
        if (!isRegistered) {
            isInitialEvent = true;
            isRegistered = true;
            context.registerReceiver(this, intentFilter);
        }
    }

    public void unregister() {
        if (isRegistered) {
            // The isRegistered guard matters because unregisterReceiver throws
            // IllegalArgumentException for a receiver that is not registered.
            context.unregisterReceiver(this);
            isRegistered = false;
        }
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // The sticky broadcast delivered right after registering is skipped
        if (isInitialEvent) {
            isInitialEvent = false;
        } else {
            LogUtils.debug(LOG_TAG, "network connectivity status:" +
                    NetworkUtils.getConnectivityStatus(context));
            // The logged status comes from the broadcast's context, while the connected flag is
            // read through the application instance and counts a network that is still connecting
            // as connected.
            final boolean isConnected = NetworkUtils.isNetworkConnected();

            eventBus.post(new NetworkStateChangeEvent(isConnected));
            // postValue may be called from any thread and delivers on the main thread. Several
            // posts made before delivery collapse to the last one.
            connectivityLiveData.postValue(new LiveDataEvent<>(isConnected));
        }
    }

    public LiveData<LiveDataEvent<Boolean>> getConnectivityLiveData() {
        return connectivityLiveData;
    }
}
