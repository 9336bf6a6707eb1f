/*
 * Describes one configurable setting. Its value, default, bounds and allowed choices are all held
 * as strings, and it has one Boolean nullability flag. Setters and getters pass values through
 * unchanged. Nothing here converts settingValue according to settingValueType, and nothing checks
 * it against minimumValue, maximumValue or choices. equals and hashCode both cover all nine
 * fields.
 */
package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

/**
 * One setting of a device: its name, current value and the values it may take. All fields are
 * null until set; the lists are held by reference.
 */
public class DeviceSetting implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accesscommontypes.DeviceSetting");
    /**
     * The list given to setChoices is returned as is by getChoices. Changing that list from
     * outside therefore changes this object's equality and hash.
     */
    private List<String> choices;
    private String defaultValue;
    /**
     * Boxed, so null means unknown and is distinct from false. Its getter is isIsNullable.
     */
    private Boolean isNullable;
    /**
     * These bounds are held as text, and nothing in this class parses them.
     */
    private String maximumValue;
    private String minimumValue;
    private String settingAccessType;
    private String settingName;
    private String settingValue;
    private String settingValueType;

    public boolean equals(Object object) {
        if (!(object instanceof DeviceSetting)) {
            return false;
        }
        DeviceSetting other = (DeviceSetting) object;
        // Compares the fields in alphabetical order, starting with choices, and stops at the first
        // mismatch.
        return Helper.equals(this.choices, other.choices) && Helper.equals(this.defaultValue, other.defaultValue)
                && Helper.equals(this.isNullable, other.isNullable) && Helper.equals(this.maximumValue, other.maximumValue)
                && Helper.equals(this.minimumValue, other.minimumValue) && Helper.equals(this.settingAccessType, other.settingAccessType)
                && Helper.equals(this.settingName, other.settingName) && Helper.equals(this.settingValue, other.settingValue)
                && Helper.equals(this.settingValueType, other.settingValueType);
    }

    public int hashCode() {
        // Uses the same nine fields as equals, after the class-name seed. An instance stored as a
        // map key or set element must not be changed through a setter while it is stored, or it
        // can no longer be found.
        return Helper.hash(classNameHashCode, this.choices, this.defaultValue, this.isNullable, this.maximumValue,
                this.minimumValue, this.settingAccessType, this.settingName, this.settingValue, this.settingValueType);
    }

    public List<String> getChoices() {
        return this.choices;
    }

    public String getDefaultValue() {
        return this.defaultValue;
    }

    public String getMaximumValue() {
        return this.maximumValue;
    }

    public String getMinimumValue() {
        return this.minimumValue;
    }

    public String getSettingAccessType() {
        return this.settingAccessType;
    }

    public String getSettingName() {
        return this.settingName;
    }

    public String getSettingValue() {
        return this.settingValue;
    }

    public String getSettingValueType() {
        return this.settingValueType;
    }

    /**
     * Named after the field isNullable, and returns null when the flag was never set.
     */
    public Boolean isIsNullable() {
        return this.isNullable;
    }

    public void setChoices(List<String> choices) {
        this.choices = choices;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setIsNullable(Boolean isNullable) {
        this.isNullable = isNullable;
    }

    public void setMaximumValue(String maximumValue) {
        this.maximumValue = maximumValue;
    }

    public void setMinimumValue(String minimumValue) {
        this.minimumValue = minimumValue;
    }

    public void setSettingAccessType(String settingAccessType) {
        this.settingAccessType = settingAccessType;
    }

    public void setSettingName(String settingName) {
        this.settingName = settingName;
    }

    public void setSettingValue(String settingValue) {
        this.settingValue = settingValue;
    }

    public void setSettingValueType(String settingValueType) {
        this.settingValueType = settingValueType;
    }
}
