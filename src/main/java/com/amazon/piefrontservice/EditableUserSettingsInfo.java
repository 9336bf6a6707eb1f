/*
 * Carries four user-level settings as a mutable bean: a datamart setting string, an ordered list
 * of device identifiers, and the primary device's DSN and type. equals and hashCode cover the same
 * four fields in the same order, with hashCode seeded by a class-name constant.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class EditableUserSettingsInfo
  implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.EditableUserSettingsInfo");
  private String datamartSetting;
  /**
   * Ordered list of device identifiers. Because equals passes the whole list to Helper.equals, two
   * infos holding the same devices in a different order may compare as unequal, depending on how
   * the list compares itself.
   */
  private List<DeviceIdentifier> orderedDeviceList;
  private String primaryDeviceDSN;
  private String primaryDeviceType;

  /**
   * Returns false for null or any other type, then compares the four fields pairwise.
   */
  public boolean equals(Object other)
  {
    if (!(other instanceof EditableUserSettingsInfo))
      return false;
    EditableUserSettingsInfo info = (EditableUserSettingsInfo)other;
    return (Helper.equals(this.datamartSetting, info.datamartSetting)) && (Helper.equals(this.orderedDeviceList, info.orderedDeviceList)) && (Helper.equals(this.primaryDeviceDSN, info.primaryDeviceDSN)) && (Helper.equals(this.primaryDeviceType, info.primaryDeviceType));
  }

  public String getDatamartSetting()
  {
    return this.datamartSetting;
  }

  public List<DeviceIdentifier> getOrderedDeviceList()
  {
    return this.orderedDeviceList;
  }

  public String getPrimaryDeviceDSN()
  {
    return this.primaryDeviceDSN;
  }

  public String getPrimaryDeviceType()
  {
    return this.primaryDeviceType;
  }

  public int hashCode()
  {
    return Helper.hash(new Object[] { Integer.valueOf(classNameHashCode), this.datamartSetting, this.orderedDeviceList, this.primaryDeviceDSN, this.primaryDeviceType });
  }

  public void setDatamartSetting(String datamartSetting)
  {
    this.datamartSetting = datamartSetting;
  }

  /**
   * Keeps the caller's list object rather than copying it. Edits the caller makes to that list
   * afterwards show through the getter and change equals and hashCode.
   */
  public void setOrderedDeviceList(List<DeviceIdentifier> orderedDeviceList)
  {
    this.orderedDeviceList = orderedDeviceList;
  }

  public void setPrimaryDeviceDSN(String primaryDeviceDSN)
  {
    this.primaryDeviceDSN = primaryDeviceDSN;
  }

  public void setPrimaryDeviceType(String primaryDeviceType)
  {
    this.primaryDeviceType = primaryDeviceType;
  }
}
