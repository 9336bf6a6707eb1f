/*
 * Holds the three string fields of a zip-code lookup answer, with setters for filling it and
 * getters for reading it. Equality and hashing both use city, state and zipCode in that order.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * The city and state that a zip code belongs to, with the zip code as the service gives it back.
 */
public class GetCityByZipCodeResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetCityByZipCodeResponse");
    private String city;
    private String state;
    private String zipCode;

    public boolean equals(Object obj) {
        // Returns false for null and for the accessdevicemanagementservice class of the same
        // simple name, which is a separate class.
        if (!(obj instanceof GetCityByZipCodeResponse)) {
            return false;
        }
        GetCityByZipCodeResponse other = (GetCityByZipCodeResponse) obj;
        return Helper.equals(this.city, other.city) && Helper.equals(this.state, other.state) && Helper.equals(this.zipCode, other.zipCode);
    }

    public int hashCode() {
        // Uses the class-name seed, then the same three fields equals compares, so equal answers
        // hash alike.
        return Helper.hash(classNameHashCode, this.city, this.state, this.zipCode);
    }

    public String getCity() {
        return this.city;
    }

    public String getState() {
        return this.state;
    }

    public String getZipCode() {
        return this.zipCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
