/*
 * Reacts to Bluetooth adapter state broadcasts by showing a short toast and posting a
 * BluetoothStateChangeEvent on the application's EventBus: true when the adapter has turned on,
 * false when it has turned off.
 */
package com.amazon.cosmos.networking;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.events.BluetoothStateChangeEvent;
import com.amazon.cosmos.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>BluetoothChangeReceiver is an instance to receive change in Bluetooth state</p>
 */
public class BluetoothChangeReceiver extends BroadcastReceiver {

    private static final String LOG_TAG = LogUtils.getTag(BluetoothChangeReceiver.class);

    @Override
    public void onReceive(Context context, Intent intent) {
        final EventBus bus = CosmosApplication.getInstance().getAppComponent().eventBus();
        final Bundle extras = intent.getExtras();
        if (extras != null) {
            // Only the final ON and OFF states are acted on. Intermediate states such as turning
            // on or turning off, and a missing state extra (read as 0), match no case and are
            // ignored.
            switch (extras.getInt(BluetoothAdapter.EXTRA_STATE)) {
                case BluetoothAdapter.STATE_ON:
                    Toast.makeText(context, "Bluetooth Turned On", Toast.LENGTH_SHORT).show();
                    bus.post(new BluetoothStateChangeEvent(true));
                    break;
                case BluetoothAdapter.STATE_OFF:
                    Toast.makeText(context, "Bluetooth Turned Off", Toast.LENGTH_SHORT).show();
                    bus.post(new BluetoothStateChangeEvent(false));
                    break;
            }
        } else {
            LogUtils.debug(LOG_TAG, "no extras");
        }
    }
}
