package com.allegion.core.scanning;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.allegion.core.exception.BleException;

/**
 * Stand-in for the lock vendor's BLE core (com.allegion.core), which no registry serves: a
 * Bluetooth LE scan over Android's BluetoothLeScanner that hands every sighting, with its parsed
 * {@link Advertisement}, to {@link #onLeScan}.
 */
public abstract class BleScanner {

    public interface BleScanListener {
        /**
         * exception is null when the scan started.
         */
        void onStartScan(BleException exception);

        void onStopScan();
    }

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BleScanListener mBleScanListener;
    private boolean mScanning;

    private final ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            byte[] scanRecord = result.getScanRecord() != null ? result.getScanRecord().getBytes() : new byte[0];
            onLeScan(result.getDevice(), result.getRssi(), scanRecord, Advertisement.parse(scanRecord));
        }

        @Override
        public void onScanFailed(int errorCode) {
            mScanning = false;
            if (mBleScanListener != null) {
                mBleScanListener.onStartScan(new BleException(false, "Scan failed: " + errorCode));
            }
        }
    };

    private final Runnable mStopRunnable = this::stopScan;

    public BleScanner(Context context) {
        mContext = context;
    }

    public abstract void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord, Advertisement advertisement);

    public void setOnBleScanListener(BleScanListener bleScanListener) {
        mBleScanListener = bleScanListener;
    }

    /**
     * Scans until stopScan.
     */
    public void startScan() {
        BluetoothLeScanner scanner = getScanner();
        if (scanner == null) {
            if (mBleScanListener != null) {
                mBleScanListener.onStartScan(new BleException(false, "Bluetooth is off"));
            }
            return;
        }
        scanner.startScan(mScanCallback);
        mScanning = true;
        if (mBleScanListener != null) {
            mBleScanListener.onStartScan(null);
        }
    }

    /**
     * Scans for scanPeriod milliseconds.
     */
    public void startScan(int scanPeriod) {
        startScan();
        if (mScanning) {
            mHandler.postDelayed(mStopRunnable, scanPeriod);
        }
    }

    public void stopScan() {
        mHandler.removeCallbacks(mStopRunnable);
        if (!mScanning) {
            return;
        }
        mScanning = false;
        BluetoothLeScanner scanner = getScanner();
        if (scanner != null) {
            scanner.stopScan(mScanCallback);
        }
        if (mBleScanListener != null) {
            mBleScanListener.onStopScan();
        }
    }

    private BluetoothLeScanner getScanner() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
    }

    protected Context getContext() {
        return mContext;
    }
}
