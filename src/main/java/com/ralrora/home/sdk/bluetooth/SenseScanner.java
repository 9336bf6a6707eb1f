/*
 * Turns advertisements from the base BLE scanner into SenseDevice objects and publishes them.
 * onLeScan keeps only advertisements whose model is exactly "denali", then routes commissioned
 * ones to one PublishProcessor and the rest to a second, with getSenseDevice building the device
 * in both cases. Callers must obtain a processor through setOnScanCommissionedSenseDevicesListener
 * or setOnScanFDRSenseDevicesListener before scanning, since devices found while a processor is
 * null are dropped.
 */
package com.ralrora.home.sdk.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.allegion.core.operations.support.HexConverter;
import com.allegion.core.scanning.Advertisement;
import com.allegion.core.scanning.BleScanner;
import com.ralrora.home.sdk.api.lock.model.SenseDevice;
import com.ralrora.home.sdk.api.lock.model.SenseDeviceAttributes;
import com.ralrora.home.sdk.rx.RxOptional;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

/**
 * See {@link BleScanner} for general information.
 * This scanner looks for Denali locks and publishes them as commissioned or factory-reset devices.
 */
public class SenseScanner extends BleScanner {
    private static final int LEGACY_GATT_DELAY = 2000;
    private static final byte[] ANDROID_MODE_UUID = {0x11, 0x06, (byte) 0xbd, 0x17, 0x31, (byte) 0x82, (byte) 0x38, (byte) 0xda, 0x1c, (byte) 0x98, (byte) 0xa9, 0x4b, (byte) 0xde, (byte) 0x94, (byte) 0xaa, 0x43, 0x6b, 0x1f};
    private static final String RALRORA_LOCK_CHARACTERISTIC = "00000014-0000-1000-8000-0026bb765291";
    private final static byte[] HOMEKIT_2_UUID = {0x06, 0x00, 0x01, 0x00, 0x01, 0x02, 0x08, 0x09, 0x53, 0x45, 0x4e, 0x53, 0x45, 0x20, 0x20,
            0x08, 0x09, 0x53, 0x45, 0x4e, 0x53, 0x45, 0x20};



    /**
     * Both processors stay null until their setOn... method runs; each such call replaces the
     * processor, so subscribers of the previous one receive nothing further.
     */
    private PublishProcessor<SenseDevice> bleScanCommissionedSenseDevicesListener;
    private PublishProcessor<SenseDevice> bleScanFDRSenseDevicesListener;
    private String mModel;

    public SenseScanner(Context context) {
        super(context);
    }

    public SenseScanner(Context context, String model) {
        super(context);
        this.mModel = model;
    }


    private void commissionedSenseDeviceFound(BluetoothDevice device, Advertisement advertisement) {
        // Commissioned devices are always published with isWave1Lock false.
        boolean isWave1Lock = false;
        SenseDevice senseDevice = getSenseDevice(device, advertisement, isWave1Lock);

        if (bleScanCommissionedSenseDevicesListener != null) {
            // PublishProcessor emits synchronously, so subscribers run on the scan callback's
            // thread unless they add their own scheduler.
            bleScanCommissionedSenseDevicesListener.onNext(senseDevice);
        }

    }

    /**
     * From onLeScan the model is always "denali", so the type is DENALI_BLE. The serial is then
     * the device name lowercased with "ralrora" removed. For example, "Ralrora12AB" gives "12ab".
     * A null model name becomes "".
     */
    private SenseDevice getSenseDevice(BluetoothDevice device, Advertisement advertisement, boolean isWave1Lock) {
        SenseDevice.DeviceType deviceType = "denali".equalsIgnoreCase(advertisement.getModel()) ? SenseDevice.DeviceType.DENALI_BLE : SenseDevice.DeviceType.SENSE;
        // For a model other than "denali" the serial comes from the advertisement's serial bytes
        // via SenseDevice.serialToString instead of the name. replaceAll takes a regex, but
        // "ralrora" has no special characters, so every literal occurrence is removed.
        String serialNumber = deviceType.is(SenseDevice.DeviceType.DENALI_BLE) ? device.getName().toLowerCase().replaceAll("ralrora", "") : SenseDevice.serialToString(advertisement.getSerialNumber());

        SenseDeviceAttributes senseDeviceAttributes = new SenseDeviceAttributes()
                .macAddress(device.getAddress())
                .serialNumber(serialNumber)
                .modelName(RxOptional.maybe(advertisement.getModel()).or("").get());

        return new SenseDevice()
                .deviceTypeId(deviceType)
                .attributes(senseDeviceAttributes)
                .isWave1Lock(isWave1Lock);
    }

    /**
     * Builds the device the same way as the commissioned path, but publishes to the factory-reset
     * processor.
     */
    private void nonCommissionedSenseDeviceFound(BluetoothDevice device, Advertisement advertisement, boolean isWave1Lock) {
        SenseDevice senseDevice = getSenseDevice(device, advertisement, isWave1Lock);
        if (bleScanFDRSenseDevicesListener != null) {
            bleScanFDRSenseDevicesListener.onNext(senseDevice);
        }
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord, Advertisement advertisement) {
        HexConverter.bytesToString(scanRecord);
        // The match is case-sensitive, so "Denali" is skipped here even though getSenseDevice
        // compares ignoring case.
        if (isDenaliDevice(advertisement.getModel())) {
            if (advertisement.isCommissioned()) {
                commissionedSenseDeviceFound(device, advertisement);
            } else {
                // Non-commissioned devices take the factory-reset path, and onLeScan always passes
                // isWave1Lock false.
                nonCommissionedSenseDeviceFound(device, advertisement, false);
            }
        }
    }

    private boolean isDenaliDevice(String model) {
        return model.equals("denali");
    }

    private boolean isSenseDevice(String model) {
        return model.equals("sense");
    }

    /**
     * The scan-control overrides only delegate to BleScanner.
     */
    @Override
    public void startScan() {
        super.startScan();
    }

    @Override
    public void startScan(int scanPeriod) {
        super.startScan(scanPeriod);
    }

    @Override
    public void stopScan() {
        super.stopScan();
    }

    @Override
    public void setOnBleScanListener(BleScanListener bleScanListener) {
        super.setOnBleScanListener(bleScanListener);
    }

    public Flowable<SenseDevice> setOnScanCommissionedSenseDevicesListener() {
        // PublishProcessor does not replay, so a subscriber sees only devices found after it
        // subscribes.
        bleScanCommissionedSenseDevicesListener = PublishProcessor.create();
        return bleScanCommissionedSenseDevicesListener;
    }

    public Flowable<SenseDevice> setOnScanFDRSenseDevicesListener() {
        bleScanFDRSenseDevicesListener = PublishProcessor.create();
        return bleScanFDRSenseDevicesListener;
    }
}
