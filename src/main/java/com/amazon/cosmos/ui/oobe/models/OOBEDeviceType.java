/*
 * Enumerates the device kinds offered for pairing; Pie is its only constant.
 */
package com.amazon.cosmos.ui.oobe.models;

/**
 * 用户可能想配对的设备的枚举。
 */
public enum OOBEDeviceType {
  Pie
}
