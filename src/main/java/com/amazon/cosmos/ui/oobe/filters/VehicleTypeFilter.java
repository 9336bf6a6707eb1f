/*
 * Drives a three-step vehicle picker over a fixed list. getManufacturers lists every maker.
 * Selecting a manufacturer narrows getModels, and also selecting a model narrows getYears. Every
 * list is deduplicated through a set and then sorted, so the output order never depends on hash
 * order. findVehicle ignores the stored selections and matches only its own arguments.
 */
package com.amazon.cosmos.ui.oobe.filters;

import static com.amazon.cosmos.ui.oobe.models.VehicleMetadata.VehicleTypeAttribute.MANUFACTURER;
import static com.amazon.cosmos.ui.oobe.models.VehicleMetadata.VehicleTypeAttribute.MODEL;
import static com.amazon.cosmos.ui.oobe.models.VehicleMetadata.VehicleTypeAttribute.YEAR;

import com.amazon.cosmos.ui.oobe.models.VehicleMetadata;
import com.amazon.cosmos.ui.oobe.models.VehicleMetadata.VehicleTypeAttribute;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 按制造商、型号和年份逐级筛选车辆。
 */
public class VehicleTypeFilter {
  private final List<VehicleMetadata> vehicles;
  /**
   * Null means no model is chosen, and getYears then returns an empty list.
   */
  private String selectedModel;
  /**
   * Null means no manufacturer is chosen; choosing a new one leaves selectedModel as it was, so
   * getYears keeps using the earlier model until it is cleared or replaced.
   */
  private String selectedManufacturer;

  public VehicleTypeFilter(List<VehicleMetadata> metadataList) {
    this.vehicles = metadataList;
  }

  /**
   * Sorts the given list in place and returns that same list.
   */
  private List<String> sortValues(final VehicleTypeAttribute attribute, List<String> result) {
    switch (attribute) {
      case MANUFACTURER:
      case MODEL:
        Collections.sort(result);
        break;
      case YEAR:
        // 年份按从新到旧排序
        Collections.sort(
            result,
            new Comparator<String>() {

              @Override
              public int compare(String lhs, String rhs) {
                // Numeric and descending, so ["2019","2021","999"] becomes ["2021","2019","999"],
                // which a text sort would not give; a year that is not a number makes parseInt
                // throw NumberFormatException.
                return Integer.parseInt(rhs) - Integer.parseInt(lhs);
              }
            });
        break;
    }

    return result;
  }

  /**
   * YEAR has no case, so clearing it does nothing, because years are never stored here.
   */
  public void clearSelection(VehicleTypeAttribute attribute) {
    switch (attribute) {
      case MODEL:
        selectedModel = null;
        break;
      case MANUFACTURER:
        selectedManufacturer = null;
        break;
    }
  }

  /**
   * YEAR values are ignored; the chosen year is passed straight to findVehicle instead.
   */
  public void setSelection(VehicleTypeAttribute attribute, String value) {
    switch (attribute) {
      case MODEL:
        selectedModel = value;
        break;
      case MANUFACTURER:
        selectedManufacturer = value;
        break;
    }
  }

  /**
   * @return 排序后的制造商列表
   */
  public List<String> getManufacturers() {
    Set<String> result = new HashSet<>(vehicles.size());
    for (VehicleMetadata vehicle : vehicles) {
      result.add(vehicle.getAttributeValue(MANUFACTURER));
    }

    return sortValues(MANUFACTURER, new ArrayList<>(result));
  }

  /**
   * @return 所选制造商的排序后型号列表
   */
  public List<String> getModels() {
    Set<String> result = new HashSet<>(vehicles.size());
    // Without a selected manufacturer the set stays empty, so an empty list is returned.
    if (selectedManufacturer != null) {
      for (VehicleMetadata vehicle : vehicles) {
        if (vehicle.getManufacturer().equals(selectedManufacturer)) {
          result.add(vehicle.getAttributeValue(MODEL));
        }
      }
    }

    return sortValues(MODEL, new ArrayList<>(result));
  }

  /**
   * @return 所选制造商和型号的年份列表，从新到旧
   */
  public List<String> getYears() {
    Set<String> result = new HashSet<>(vehicles.size());
    // Both selections are required; if either is null the result is empty.
    if (selectedManufacturer != null && selectedModel != null) {
      for (VehicleMetadata vehicle : vehicles) {
        if (vehicle.getManufacturer().equals(selectedManufacturer)
            && vehicle.getModel().equals(selectedModel)) {
          result.add(vehicle.getAttributeValue(YEAR));
        }
      }
    }

    return sortValues(YEAR, new ArrayList<>(result));
  }

  /**
   * 找到第一辆匹配年份、制造商和型号的车辆。
   *
   * @param selectedYear 选定年
   * @param selectedManufacturer 选择的制造商
   * @param selectedModel 选中的型号
   * @return 匹配的车辆，没有则为 null
   */
  public VehicleMetadata findVehicle(String selectedYear, String selectedManufacturer,
      String selectedModel) {
    // The first match in list order wins; the result is null when no vehicle has all three values.
    for (VehicleMetadata vehicle : vehicles) {
      if (vehicle.getAttributeValue(YEAR).equals(selectedYear) &&
          vehicle.getAttributeValue(MANUFACTURER).equals(selectedManufacturer) &&
          vehicle.getAttributeValue(MODEL).equals(selectedModel)) {
        return vehicle;
      }
    }

    return null;
  }
}
