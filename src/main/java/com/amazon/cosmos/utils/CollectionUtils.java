package com.amazon.cosmos.utils;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Utilities for working with collections.
 */
public class CollectionUtils {
    /**
     * Get a copy of the given map. Any elements within it will not be shared with the parameter.
     * NOTE: while the individual elements and the map are copies, this is a shallow map copy.
     * This means deep copies of the values are NOT done. Additionally, a null represents an
     * empty map.
     * @param map the map to copy.
     * @return The copied map.
     */
    public static Map<String, String> copyMap(final Map<String, String> map) {
        // Always returns a new HashMap, even for null or empty input, so callers can change the
        // result without touching the argument.
        Map<String, String> mapCopy = new HashMap<>();
        if (!isNullOrEmptyMap(map)) {
            for (String key : map.keySet()) {
                mapCopy.put(key, map.get(key));
            }
        }
        return mapCopy;
    }

    /**
     * Get a copy of the given set. Any elements within it will not be shared with the parameter.
     * NOTE: this is a shallow set copy. This means deep copies of the elements are NOT done. Additionally,
     * a null represents an empty set.
     * @param set the set to copy.
     * @return The copied set.
     */
    public static Set<String> copySet(final Set<String> set) {
        // Always returns a new HashSet, even for null or empty input. The strings themselves are
        // shared, not copied.
        Set<String> setCopy = new HashSet<>();
        if (!isNullOrEmptyCollection(set)) {
            for (String s : set) {
                setCopy.add(s);
            }
        }
        return setCopy;
    }

    /**
     * Get the value under a key in a map, or a default value if the key isn't
     * present.
     * @param map the map to look the key up in.
     * @param key the key used to look up the value.
     * @param defaultValue the value to return by default.
     * @param <T> the type of the keys.
     * @param <V> the type of the values.
     */
    public static <T, V> V getValueOrDefault(
            final Map<T, V> map,
            final Object key,
            final V defaultValue) {
        // A key that is present but maps to null also gives the default. So null comes back only
        // when defaultValue is null.
        if (map != null && !map.isEmpty() && map.containsKey(key)) {
            V v = map.get(key);
            return v != null ? v : defaultValue;
        }

        return defaultValue;
    }

    public static boolean isNullOrEmptyCollection(final Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNullOrEmptyMap(final Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static <T, V> V getOrDefault(final Map<T, V> map, final Object key, final V defaultValue) {
        return getValueOrDefault(map, key, defaultValue);
    }

    public static boolean isEmpty(final Collection<?> collection) {
        return isNullOrEmptyCollection(collection);
    }

    public static boolean isEmpty(final Map<?, ?> map) {
        return isNullOrEmptyMap(map);
    }

    public static boolean isNullOrEmpty(final Collection<?> collection) {
        return isNullOrEmptyCollection(collection);
    }

    public static boolean isMapEmpty(final Map<?, ?> map) {
        return isNullOrEmptyMap(map);
    }
}
