package com.amazon.cosmos.data.model;

/**
 * Model class that represents the data associated with a string in the app storage.
 */
public class AppStorageEntry {
    /** String referencing the value to be stored. */
    private String keyId;
    /** String that holds the value. */
    private String value;
    /** Enum indicating the type associated with the data stored as value. */
    private ValueType valueType;

    /**
     * value is always held as a String, and this type says how to read it. Each numeric code
     * equals the constant's ordinal, so keep codes unique when adding constants.
     */
    public enum ValueType {
        STRING(0),
        LONG(1),
        INTEGER(2),
        FLOAT(3),
        BOOLEAN(4);

        private int type;

        ValueType(int type) {
            this.type = type;
        }

        public int getType () {
            return type;
        }
    }

    public AppStorageEntry(String keyId, String value, ValueType valueType) {
        this.keyId = keyId;
        this.value = value;
        this.valueType = valueType;
    }

    /**
     * All fields stay null until set.
     */
    public AppStorageEntry() {
    }

    public String getKeyId() {
        return keyId;
    }

    public String getValue() {
        return value;
    }

    public ValueType getValueType() {
        return valueType;
    }

    public void setKeyId (String keyId) {
        this.keyId = keyId;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueType(ValueType valueType) {
        this.valueType = valueType;
    }
}
