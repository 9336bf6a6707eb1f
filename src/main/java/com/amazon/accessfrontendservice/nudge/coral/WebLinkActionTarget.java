/*
 * Action target for a web address, which adds one url string to the inherited tag.
 */
package com.amazon.accessfrontendservice.nudge.coral;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class WebLinkActionTarget extends ActionTarget {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.nudge.coral.WebLinkActionTarget");

    // Coral fields.
    private String url;

    @Override // Object
    public boolean equals(Object other) {
        if (!(other instanceof WebLinkActionTarget)) {
            return false;
        }
        WebLinkActionTarget o = (WebLinkActionTarget) other;
        return super.equals(o) &&
                Helper.equals(url, o.url);
    }

    @Override // Object
    public int hashCode() {
        // The parent hash already covers the tag and the parent class constant, and this class's
        // constant and the url are mixed in on top, matching the fields that equals compares.
        return Helper.hash(super.hashCode(), classNameHashCode, url);
    }

    //
    // Getters and setters for Coral fields.
    //

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
