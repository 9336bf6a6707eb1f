/*
 * Holds a device's manufacturer, name and version as public final strings. They are set only
 * through Builder, whose with-methods each store one value and return the same builder so calls
 * chain. Any value never set stays null.
 */
package com.amazon.whisperjoin.credentiallocker.metrics;

/**
 * The device the saved credentials are fetched for.
 */
public class TargetDevice {
    public final String manufacturer;
    public final String name;
    public final String version;

    /**
     * Package-private, so outside this package a TargetDevice can only be made through
     * Builder.build.
     */
    TargetDevice(Builder builder) {
        manufacturer = builder.manufacturer;
        name = builder.name;
        version = builder.version;
    }

    public static class Builder {
        private String manufacturer;
        private String name;
        private String version;

        public Builder withTargetManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        public Builder withTargetName(String name) {
            this.name = name;
            return this;
        }

        public Builder withTargetVersion(String version) {
            this.version = version;
            return this;
        }

        public TargetDevice build() {
            return new TargetDevice(this);
        }
    }
}
