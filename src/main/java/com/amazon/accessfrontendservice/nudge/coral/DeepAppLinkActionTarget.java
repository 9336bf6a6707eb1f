/*
 * Action target for a link into an app, which adds one link string to the inherited tag.
 */
package com.amazon.accessfrontendservice.nudge.coral;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class DeepAppLinkActionTarget extends ActionTarget {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.nudge.coral.DeepAppLinkActionTarget");

    // Coral fields.
    private String link;

    @Override // Object
    public boolean equals(Object other) {
        if (!(other instanceof DeepAppLinkActionTarget)) {
            return false;
        }
        DeepAppLinkActionTarget o = (DeepAppLinkActionTarget) other;
        // The instanceof check runs first, so a different target kind with the same tag is never
        // equal. For example, tag "a" with link "x" equals another such object only if its link is
        // also "x".
        return super.equals(o) &&
                Helper.equals(link, o.link);
    }

    @Override // Object
    public int hashCode() {
        return Helper.hash(super.hashCode(), classNameHashCode, link);
    }

    //
    // Getters and setters for Coral fields.
    //

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
