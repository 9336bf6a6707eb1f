package com.amazon.cosmos.ui.nudge.data;

public enum NudgeType {
    NORMAL_NUDGE("com.amazon.accessfrontendservice.nudge.coral#NormalNudge"),

    POLARIS_BANNER_NUDGE("com.amazon.accessfrontendservice.nudge.coral#PolarisBannerNudge"),

    PROMO_NUDGE("com.amazon.accessfrontendservice.nudge.coral#EvergreenIncentiveBannerNudge");

    /**
     * The unique name. Used to allow polymorphic serde.
     */
    public final String __typeName;

    /**
     * Instantiate a new value from the type identifier name.
     * @param typeName the type identifier.
     */
    NudgeType(final String typeName) {
        this.__typeName = typeName;
    }

    /**
     * Creates the type adapter factory for nudges.
     * @return  {@link NudgeTypeAdapterFactory}
     */
    public static NudgeTypeAdapterFactory getTypeAdapterFactory() {
        // A new factory is returned on every call. It must be registered with Gson for nudges to
        // deserialize polymorphically.
        return new NudgeTypeAdapterFactory();
    }

    /**
     * Retrieve the {@link NudgeType} enum value based on the nudge type name. In case the nudge
     * type is not supported, it returns a null value.
     * @param typeName  the nudge type.
     * @return {@link NudgeType} enum value. null is returned in case of unsupported nudge types.
     */
    public static NudgeType from(final String typeName) {
        // The match is exact and case-sensitive. A null name matches nothing and yields null.
        for (final NudgeType type : NudgeType.values()) {
            if (type.__typeName.equals(typeName)) {
                return type;
            }
        }

        return null;
    }
}
