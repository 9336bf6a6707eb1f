/*
 * Pairs each of the three ActionTarget subtypes with the "__type" name used in JSON. from looks a
 * name up, and getTypeAdapterFactory creates the factory that relies on these names.
 */
package com.amazon.cosmos.ui.nudge.data;

public enum ActionTargetType {

    DEEP_APP_LINK_ACTION_TARGET("com.amazon.accessfrontendservice.nudge.coral#DeepAppLinkActionTarget"),
    DISMISS_ACTION_TARGET("com.amazon.accessfrontendservice.nudge.coral#DismissActionTarget"),
    WEB_LINK_ACTION_TARGET("com.amazon.accessfrontendservice.nudge.coral#WebLinkActionTarget");

    public final String __typeName;

    ActionTargetType(final String typeName) {
        this.__typeName = typeName;
    }

    /**
     * Creates the type adapter factory for action targets.
     *
     * @return  {@link ActionTargetAdapterFactory}
     */
    public static ActionTargetAdapterFactory getTypeAdapterFactory() {
        return new ActionTargetAdapterFactory();
    }

    /**
     * Compares the name exactly and case-sensitively against each constant in turn. A null or
     * unmatched name returns null rather than throwing.
     */
    public static ActionTargetType from(final String typeName) {
        for (final ActionTargetType type : ActionTargetType.values()) {
            if (type.__typeName.equals(typeName)) {
                return type;
            }
        }

        return null;
    }

}
