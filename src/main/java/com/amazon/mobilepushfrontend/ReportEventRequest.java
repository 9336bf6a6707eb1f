/*
 * Concrete report-event request: equals requires a ReportEventRequest and then uses the inherited
 * three-field check.
 */
package com.amazon.mobilepushfrontend;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class ReportEventRequest extends AbstractReportEventRequest {
    private static final int classNameHashCode;

    static {
        classNameHashCode = Helper.hash("com.amazon.mobilepushfrontend.ReportEventRequest");
    }

    public boolean equals(Object object) {
        if (!(object instanceof ReportEventRequest)) {
            return false;
        }
        return super.equals(object);
    }

    public int hashCode() {
        // Mixes the inherited field hash with this class's own name hash.
        return Helper.hash(super.hashCode(), classNameHashCode);
    }
}
