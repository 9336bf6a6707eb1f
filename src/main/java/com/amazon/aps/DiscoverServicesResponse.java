package com.amazon.aps;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * DiscoverServicesResponse.
 */
public class DiscoverServicesResponse implements ClientOutput, ClientInput {

    /**
     * The class-name hash keeps this type's hash inputs distinct from other response types.
     */
    private static final int classNameHashCode =
        Helper.hash("com.amazon.aps.DiscoverServicesResponse");

    /**
     * Background image url.
     */
    private String backgroundImageUrl;
    /**
     * Product detail page url.
     */
    private String productDetailsPageUrl;
    /**
     * List of services being discovered.
     */
    private java.util.List<ServiceDiscoveryInfo> serviceDiscoveryInfoList;
    /**
     * @see java.lang.Object#equals(Object)
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof DiscoverServicesResponse)) {
            return false;
        }
        DiscoverServicesResponse other =
            (DiscoverServicesResponse) obj;
        // The list is compared as a whole field, and the two URLs are compared alongside it. All
        // three must also be hashed.
        return Helper.equals(backgroundImageUrl, other.backgroundImageUrl) &&
            Helper.equals(productDetailsPageUrl, other.productDetailsPageUrl) &&
            Helper.equals(serviceDiscoveryInfoList, other.serviceDiscoveryInfoList);
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // The list is stored by reference, so changes to its contents change this hash after the
        // fact.
        return Helper.hash(
            classNameHashCode,
            backgroundImageUrl,
            productDetailsPageUrl,
            serviceDiscoveryInfoList);
    }
    /**
     * Returns Background image url.
     * @return Background image url
     */
    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }
    /**
     * Returns Product detail page url.
     * @return Product detail page url
     */
    public String getProductDetailsPageUrl() {
        return productDetailsPageUrl;
    }
    /**
     * Returns List of services being discovered.
     * @return List of services being discovered
     */
    public java.util.List<ServiceDiscoveryInfo> getServiceDiscoveryInfoList() {
        // The stored list itself is returned, not a copy. Edits through it change this response
        // and its hash.
        return serviceDiscoveryInfoList;
    }
    /**
     * Sets Background image url.
     * @param backgroundImageUrl Background image url
     */
    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }
    /**
     * Sets Product detail page url.
     * @param productDetailsPageUrl Product detail page url
     */
    public void setProductDetailsPageUrl(String productDetailsPageUrl) {
        this.productDetailsPageUrl = productDetailsPageUrl;
    }
    /**
     * Sets List of services being discovered.
     * @param serviceDiscoveryInfoList List of services being discovered
     */
    public void setServiceDiscoveryInfoList(java.util.List<ServiceDiscoveryInfo> serviceDiscoveryInfoList) {
        // The caller's list is kept as is, so later changes by the caller show through here.
        this.serviceDiscoveryInfoList = serviceDiscoveryInfoList;
    }
}
