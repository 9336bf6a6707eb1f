/*
 * Combines several TemporalExpression objects into one expression; the element type allows any
 * subclass, including another IntersectionTE, so expressions can nest.
 */
package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class IntersectionTE extends TemporalExpression {

    private static final int classNameHashCode =
            Helper.hash("com.amazon.accesscommontypes.IntersectionTE");

    /**
     * Kept as the caller's list reference, so adding to or removing from that list later changes
     * this object's equals and hashCode results; the base-class state is compared before the list.
     */
    private List<TemporalExpression> temporalExpressionList;

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof IntersectionTE)) {
            return false;
        }
        final IntersectionTE intersectionTE = (IntersectionTE) obj;
        return super.equals(obj)
                && Helper.equals(temporalExpressionList, intersectionTE.temporalExpressionList);
    }

    @Override
    public int hashCode() {
        return Helper.hash(super.hashCode(), classNameHashCode, 
                temporalExpressionList);
    }

    public List<TemporalExpression> getTemporalExpressionList() {
        return temporalExpressionList;
    }

    public void setTemporalExpressionList(
            final List<TemporalExpression> temporalExpressionList) {
        this.temporalExpressionList = temporalExpressionList;
    }
}
