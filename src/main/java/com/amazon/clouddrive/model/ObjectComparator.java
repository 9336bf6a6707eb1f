/*
 * A static helper that the model compareTo methods here rely on; it recurses into lists and maps,
 * so nested model values compare structurally.
 */
package com.amazon.clouddrive.model;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Orders model field values the way the model classes compare: null first, then by natural order; lists element by
 * element, then by length; maps by their entries in key order.
 */
public final class ObjectComparator {

    private ObjectComparator() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int compare(final Object o1, final Object o2) {
        // The identity check also covers two nulls, so the null checks below see at most one null.
        if (o1 == o2) {
            return 0;
        }
        if (o1 == null) {
            return -1;
        }
        if (o2 == null) {
            return 1;
        }
        if (o1 instanceof List && o2 instanceof List) {
            final Iterator<?> i1 = ((List<?>) o1).iterator();
            final Iterator<?> i2 = ((List<?>) o2).iterator();
            while (i1.hasNext() && i2.hasNext()) {
                final int result = compare(i1.next(), i2.next());
                if (result != 0) {
                    return result;
                }
            }
            // Once a common prefix ties, the longer list is greater: [a, b] against [a] gives 1.
            return i1.hasNext() ? 1 : i2.hasNext() ? -1 : 0;
        }
        if (o1 instanceof Map && o2 instanceof Map) {
            // Copying into a TreeMap sorts each map by the natural order of its keys, so insertion
            // order has no effect; keys must be non-null and mutually Comparable or the copy
            // throws.
            final Iterator<? extends Map.Entry<?, ?>> i1 = new TreeMap((Map) o1).entrySet().iterator();
            final Iterator<? extends Map.Entry<?, ?>> i2 = new TreeMap((Map) o2).entrySet().iterator();
            while (i1.hasNext() && i2.hasNext()) {
                final Map.Entry<?, ?> e1 = i1.next();
                final Map.Entry<?, ?> e2 = i2.next();
                int result = compare(e1.getKey(), e2.getKey());
                if (result == 0) {
                    result = compare(e1.getValue(), e2.getValue());
                }
                if (result != 0) {
                    return result;
                }
            }
            return i1.hasNext() ? 1 : i2.hasNext() ? -1 : 0;
        }
        // Natural order is used only when o2 is of o1's class or a subclass of it; otherwise both
        // sides are compared by their toString text.
        if (o1 instanceof Comparable && o1.getClass().isInstance(o2)) {
            return ((Comparable) o1).compareTo(o2);
        }
        return o1.toString().compareTo(o2.toString());
    }
}
