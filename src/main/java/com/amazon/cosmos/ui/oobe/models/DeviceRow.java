package com.amazon.cosmos.ui.oobe.models;

/**
 * 将设备添加到表中所需的方法。
 */
public interface DeviceRow {
  /**
   * 返回该设备是否可用。
   */
  boolean isEnabled();

  /**
   * 返回设备的标题。
   */
  String getTitle();
}
