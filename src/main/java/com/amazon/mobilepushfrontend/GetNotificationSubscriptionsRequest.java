/*
 * Carries only the application install id for a get-notification-subscriptions call, with equality
 * and hash derived from that one field. Unlike the marketplace-scoped requests, it has no abstract
 * base and no locale or marketplace field.
 */
package com.amazon.mobilepushfrontend;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetNotificationSubscriptionsRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode;
    private String applicationInstallId;

    static {
        classNameHashCode = Helper.hash("com.amazon.mobilepushfrontend.GetNotificationSubscriptionsRequest");
    }

    public boolean equals(Object object) {
        if (!(object instanceof GetNotificationSubscriptionsRequest)) {
            return false;
        }
        GetNotificationSubscriptionsRequest other = (GetNotificationSubscriptionsRequest) object;
        // The install id is the only field compared, so two requests with the same id, or both
        // still unset, are treated as equal.
        if (Helper.equals(this.applicationInstallId, other.applicationInstallId)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Seeds the hash with the class-name hash so it mixes in the type as well as the id.
        return Helper.hash(classNameHashCode, this.applicationInstallId);
    }

    public String getApplicationInstallId() {
        return this.applicationInstallId;
    }

    public void setApplicationInstallId(String applicationInstallId) {
        this.applicationInstallId = applicationInstallId;
    }
}
