/*
 * Holds the single zip code sent to look up a city, and bases equals and hashCode on it alone.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetCityByZipCodeRequest
implements ClientOutput,
ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetCityByZipCodeRequest");
    /**
     * Kept exactly as given; no trimming or format check happens here, so empty or null values
     * pass through.
     */
    private String zipCode;

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GetCityByZipCodeRequest)) {
            return false;
        }
        GetCityByZipCodeRequest getCityByZipCodeRequest = (GetCityByZipCodeRequest)object;
        if (!Helper.equals(this.zipCode, getCityByZipCodeRequest.zipCode)) return false;
        return true;
    }

    public String getZipCode() {
        return this.zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public int hashCode() {
        // Mixes the class-name seed with zipCode, so a different request type carrying the same
        // zip code likely hashes differently.
        return Helper.hash(classNameHashCode, this.zipCode);
    }
}
