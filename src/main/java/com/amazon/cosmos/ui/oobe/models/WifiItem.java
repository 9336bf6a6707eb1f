/*
 * Contract for a Wi-Fi list row. It reports connection state and title, takes selection and
 * connecting flags, and can be bound to and matched against a saved configuration or a scan
 * result.
 */
package com.amazon.cosmos.ui.oobe.models;

import com.amazon.whisperjoin.wifi.WifiConfiguration;
import com.amazon.whisperjoin.wifi.WifiScanResult;

public interface WifiItem {
  boolean isConnected();
  void setConnecting(boolean connecting);
  String getTitle();
  void setSelected(boolean selected);
  void setConfiguration(WifiConfiguration config);
  boolean matchesConfiguration(WifiConfiguration configuration);
  void setScanResult(WifiScanResult scanResult);
  boolean matchesScanResult(WifiScanResult scanResult);
}
