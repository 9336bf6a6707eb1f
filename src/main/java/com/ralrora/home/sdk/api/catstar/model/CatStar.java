/*
 * Request and response body for the CatStar call, built from a value string.
 */
package com.ralrora.home.sdk.api.catstar.model;

public class CatStar {
    private String CAT;
    private String value;

    public CatStar(String value) {
        this.value = value;
    }

    public String getCat() {
        return CAT;
    }
}
