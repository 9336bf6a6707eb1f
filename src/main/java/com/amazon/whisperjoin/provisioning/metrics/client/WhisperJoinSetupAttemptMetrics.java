/*
 * Records each step of a setup attempt as its own counter event. Callers reach the grouped inner
 * classes through internalMetrics, and every handler calls the shared record method, which builds
 * and sends one event per call. The device serial, type and version are kept in shared fields that
 * DeviceMetrics writes and record reads, both under this instance's lock. Events recorded before a
 * value is set lack that tag, so the discovery calls should come first if later events are to
 * carry it. Instances come only from Builder, which insists on a metrics factory.
 */
package com.amazon.whisperjoin.provisioning.metrics.client;

import android.content.Context;

import com.amazon.client.metrics.thirdparty.Channel;
import com.amazon.client.metrics.thirdparty.MetricEvent;
import com.amazon.client.metrics.thirdparty.MetricsFactory;
import com.amazon.client.metrics.thirdparty.Priority;
import com.amazon.whisperjoin.provisioning.registration.RegistrationDetails;
import com.amazon.whisperjoin.provisioning.wifi.WifiConnectionDetails;
import com.amazon.whisperjoin.wifi.WifiConfiguration;
import com.amazon.whisperjoin.wifi.WifiNetwork;
import com.amazon.whisperjoin.wifi.WifiScanResult;

import java.util.List;

/**
 * Metrics of one device setup attempt, recorded for the customer (non-anonymous) through the
 * metrics factory. Each event carries the app's source name, the customer and the app version,
 * and the device's serial, type and version once they are known.
 */
public class WhisperJoinSetupAttemptMetrics {

    /**
     * Program name of every event; the source passed to record (Connection, WifiSetup,
     * Registration, SecureSession) subdivides it.
     */
    private static final String PROGRAM = "WhisperJoinSetupAttempt";

    /**
     * Single entry point to the handler groups; as inner-class instances they all report through
     * this outer object.
     */
    public final InternalMetrics internalMetrics = new InternalMetrics();

    private final String mSourceName;
    private final String mDirectedId;
    private final String mAppVersion;
    private final MetricsFactory mMetricsFactory;
    /**
     * Null until DeviceMetrics sets them; guarded by this object's monitor.
     */
    private String mDeviceSerial;
    private String mDeviceType;
    private String mDeviceVersion;

    /**
     * Package-private so that Builder.build, which checks for a factory, is the way to create one.
     */
    WhisperJoinSetupAttemptMetrics(Builder builder) {
        mSourceName = builder.sourceName;
        mDirectedId = builder.directedId;
        mAppVersion = builder.appVersion;
        mMetricsFactory = builder.metricsFactory;
    }

    /**
     * Each call records one event whose counter is 1.0, so totals count calls. Synchronized so the
     * three device fields are read consistently with DeviceMetrics writes. When detailName is null
     * the detail is ignored; otherwise it goes through String.valueOf, so a null detail becomes
     * the string "null". Example: onListWifiNetworks with three networks gives source WifiSetup,
     * string NetworkCount "3" and counter ListWifiNetworks = 1.0.
     */
    private synchronized void record(String source, String counter, String detailName, String detail) {
        MetricEvent event = mMetricsFactory.createMetricEvent(PROGRAM, source);
        event.setNonAnonymousCustomerId(mDirectedId);
        event.addString("SourceName", mSourceName);
        event.addString("AppVersion", mAppVersion);
        if (mDeviceSerial != null) {
            event.addString("DeviceSerial", mDeviceSerial);
        }
        if (mDeviceType != null) {
            event.addString("DeviceType", mDeviceType);
        }
        if (mDeviceVersion != null) {
            event.addString("DeviceVersion", mDeviceVersion);
        }
        if (detailName != null) {
            event.addString(detailName, String.valueOf(detail));
        }
        event.addCounter(counter, 1.0);
        mMetricsFactory.record(event, Priority.NORMAL, Channel.NON_ANONYMOUS);
    }

    /**
     * Inner classes need an outer instance, which is why these groups are reached through
     * internalMetrics rather than built on their own.
     */
    public class InternalMetrics {
        public final ConnectionMetrics connectionMetrics = new ConnectionMetrics();
        public final WifiSetupMetrics wifiSetupMetrics = new WifiSetupMetrics();
        public final RegistrationMetrics registrationMetrics = new RegistrationMetrics();
        public final DeviceMetrics deviceMetrics = new DeviceMetrics();
        public final SecureSessionMetrics secureSessionMetrics = new SecureSessionMetrics();
    }

    public class ConnectionMetrics {
        public void onConnectionEstablished() {
            record("Connection", "ConnectionEstablished", null, null);
        }

        public void onConnectionAttemptFailed() {
            record("Connection", "ConnectionAttemptFailed", null, null);
        }

        public void onConnectionDropped() {
            record("Connection", "ConnectionDropped", null, null);
        }
    }

    /**
     * Each handler dereferences its argument, so a null list, configuration, network or details
     * throws NullPointerException before anything is recorded.
     */
    public class WifiSetupMetrics {
        public void onListWifiNetworks(List<WifiScanResult> networks) {
            record("WifiSetup", "ListWifiNetworks", "NetworkCount", String.valueOf(networks.size()));
        }

        public void onNetworkSaved(WifiConfiguration configuration) {
            // A null key management is recorded as the string "null" by String.valueOf.
            record("WifiSetup", "NetworkSaved", "KeyManagement", String.valueOf(configuration.getKeyMgmt()));
        }

        public void onNetworkConnected(WifiNetwork network) {
            record("WifiSetup", "NetworkConnected", "KeyManagement", String.valueOf(network.getKeyMgmt()));
        }

        public void onNetworkConnectionFailed(WifiConnectionDetails details) {
            record("WifiSetup", "NetworkConnectionFailed", "State", String.valueOf(details.getState()));
        }
    }

    public class RegistrationMetrics {
        public void onRegistrationStarted() {
            record("Registration", "RegistrationStarted", null, null);
        }

        public void onRegistrationSuccess() {
            record("Registration", "RegistrationSuccess", null, null);
        }

        public void onRegistrationFailure(RegistrationDetails details) {
            record("Registration", "RegistrationFailure", "State", String.valueOf(details.getState()));
        }
    }

    /**
     * Only stores the values and records nothing. Locking on the outer instance matches the
     * synchronized record, so an event sees each value either wholly before or after a change;
     * passing null removes that tag from later events.
     */
    public class DeviceMetrics {
        public void onTargetDeviceSerialDiscovered(String serial) {
            synchronized (WhisperJoinSetupAttemptMetrics.this) {
                mDeviceSerial = serial;
            }
        }

        public void onTargetDeviceTypeDiscovered(String type) {
            synchronized (WhisperJoinSetupAttemptMetrics.this) {
                mDeviceType = type;
            }
        }

        public void onTargetDeviceVersionDiscovered(String version) {
            synchronized (WhisperJoinSetupAttemptMetrics.this) {
                mDeviceVersion = version;
            }
        }
    }

    public class SecureSessionMetrics {
        public void onSecureSessionSetupSuccess() {
            record("SecureSession", "SecureSessionSetupSuccess", null, null);
        }

        public void onSecureSessionSetupFailed() {
            record("SecureSession", "SecureSessionSetupFailed", null, null);
        }
    }

    public static class Builder {
        private String sourceName;
        private String directedId;
        private String appVersion;
        private MetricsFactory metricsFactory;

        public Builder setSourceName(String sourceName) {
            this.sourceName = sourceName;
            return this;
        }

        public Builder setContext(Context context) {
            return this;
        }

        public Builder setDirectedId(String directedId) {
            this.directedId = directedId;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setMetricsFactory(MetricsFactory metricsFactory) {
            this.metricsFactory = metricsFactory;
            return this;
        }

        /**
         * Only the factory is checked; source name, directed id and app version may stay null and
         * are passed to each event as they are.
         */
        public WhisperJoinSetupAttemptMetrics build() {
            if (metricsFactory == null) {
                throw new IllegalStateException("A metrics factory is required");
            }
            return new WhisperJoinSetupAttemptMetrics(this);
        }
    }
}
