/*
 * Holds one packaged item's title, product image, ASIN and quantity as read by Gson from the named
 * JSON fields, with value equality over all four fields.
 */
package com.amazon.cosmos.feeds.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class PackageItemDetail {
    @SerializedName("title")
    private String title;
    @SerializedName("productImage")
    private String productImage;
    @SerializedName("asin")
    private String asin;
    @SerializedName("quantity")
    private int quantity;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PackageItemDetail itemDetail = (PackageItemDetail) o;
        // Objects.equals lets any of the string fields be null; hashCode uses the same four
        // fields, so equal items hash alike.
        return quantity == itemDetail.quantity && Objects.equals(title, itemDetail.title) && Objects.equals(asin, itemDetail.asin) && Objects.equals(productImage, itemDetail.productImage);
    }

    public int getQuantity() {
        return this.quantity;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, asin, productImage, quantity);
    }
}
