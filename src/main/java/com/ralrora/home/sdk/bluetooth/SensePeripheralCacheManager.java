/*
 * Keeps one process-wide map of BLE peripherals keyed by upper-cased MAC address, so lookups
 * ignore letter case. cache adds or replaces entries, peripheralFor reads them, and
 * disconnectAndClear disconnects every cached peripheral before dropping them all.
 */
package com.ralrora.home.sdk.bluetooth;

import android.text.TextUtils;

import com.ralrora.home.sdk.bluetooth.operation.SenseBlePeripheral;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SensePeripheralCacheManager {
    private static SensePeripheralCacheManager sensePeripheralCacheManager;
    /**
     * ConcurrentHashMap rejects null keys and values, which is why cache and peripheralFor screen
     * out null and empty input first.
     */
    private Map<String, SenseBlePeripheral> mCachedPeripherals = new ConcurrentHashMap<String, SenseBlePeripheral>();

    /**
     * Lazily creates the single instance; synchronized so two threads cannot each create one.
     */
    public static synchronized SensePeripheralCacheManager sensePeripheralCacheManager() {
        if(sensePeripheralCacheManager == null){
            sensePeripheralCacheManager = new SensePeripheralCacheManager();
        }
        return sensePeripheralCacheManager;
    }

    private Collection<SenseBlePeripheral> allPeripherals(){
        return mCachedPeripherals.values();
    }

    public void disconnectAndClear(){
        for(SenseBlePeripheral blePeripheral : sensePeripheralCacheManager().allPeripherals()) {
            blePeripheral.disconnect(false);
        }
        clear();
    }
    public void clear(){
        mCachedPeripherals.clear();
    }

    public SenseBlePeripheral peripheralFor(String macAddress){
        if(TextUtils.isEmpty(macAddress)){
            return null;
        }
        return mCachedPeripherals.get(macAddress.toUpperCase());
    }

    public void cache(SenseBlePeripheral blePeripheral) {
        if(blePeripheral != null && blePeripheral.getBleDevice() != null) {
            if(!TextUtils.isEmpty(blePeripheral.getBleDevice().getAddress())) {
                // Upper-casing here and in peripheralFor means "aa:bb:cc" and "AA:BB:CC" hit the
                // same entry, and a second peripheral with the same address replaces the first.
                mCachedPeripherals.put(blePeripheral.getBleDevice().getAddress().toUpperCase(), blePeripheral);
            }
        }
    }

}
