/*
 * Holds one device model's details as plain fields, each with a getter and a setter, and has no
 * logic beyond storing and returning values. Three pairs are named differently from the field they
 * use: getTitle and setTitle work on displayTitle, getModelName and setModelName on friendlyName,
 * and getConnectionType and setConnectionType on setupProtocol.
 */
package com.amazon.cosmos.data.model;

/**
 * A device model from the static vendor info, one row of the model_info table. The fields carry
 * the service's key names, so Gson fills them straight from the service map.
 */
public class ModelInfo {
    /**
     * No field is checked or given a default, so every String stays null until its setter runs.
     */
    private String modelId;
    private String vendorName;
    private String deviceType;
    private String displayTitle;
    private String description;
    /**
     * A primitive int, so a model whose year was never set reads as 0, not null.
     */
    private int year;
    private String model;
    private String friendlyName;
    private String manufacturer;
    private String customerCohorts;
    private String thumbnailUrl;
    private String setupProtocol;

    public String getModelId() { return modelId; }
    public void setModelId(String modelId) { this.modelId = modelId; }
    public String getVendorName() { return vendorName; }
    public void setVendorName(String vendorName) { this.vendorName = vendorName; }
    public String getDeviceType() { return deviceType; }
    public void setDeviceType(String deviceType) { this.deviceType = deviceType; }
    public String getTitle() { return displayTitle; }
    public void setTitle(String displayTitle) { this.displayTitle = displayTitle; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public String getModel() { return model; }
    public void setModel(String model) { this.model = model; }
    public String getModelName() { return friendlyName; }
    public void setModelName(String friendlyName) { this.friendlyName = friendlyName; }
    public String getManufacturer() { return manufacturer; }
    public void setManufacturer(String manufacturer) { this.manufacturer = manufacturer; }
    public String getCustomerCohorts() { return customerCohorts; }
    public void setCustomerCohorts(String customerCohorts) { this.customerCohorts = customerCohorts; }
    public String getThumbnailUrl() { return thumbnailUrl; }
    public void setThumbnailUrl(String thumbnailUrl) { this.thumbnailUrl = thumbnailUrl; }
    /** How the device connects, e.g. "Cloud". */
    public String getConnectionType() { return setupProtocol; }
    public void setConnectionType(String setupProtocol) { this.setupProtocol = setupProtocol; }
}
