/*
 * Writes and reads string lists, maps and sets in a Parcel as an int count followed by the
 * entries, with each map entry written as key then value. A reader must run at the same position
 * and in the same order as its writer. A null collection is written as count 0, so it reads back
 * as an empty collection, not null.
 */
package com.amazon.cosmos.utils;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Various parcel read/write helper functions
 */

public class ParcelUtils {
    public static List<String> readStringList(Parcel in) {
        int len = in.readInt();
        List<String> list = new ArrayList<>();
        // A count of zero returns at once; a negative count also skips the loop and gives an empty
        // list.
        if (len == 0) return list;
        for (int i = 0; i < len; ++i) {
            list.add(in.readString());
        }
        return list;
    }

    public static Map<String, String> readStringMap(Parcel p) {
        int size = p.readInt();
        Map<String, String> map = new HashMap<>(size);
        if (size == 0) return map;
        for (int i = 0; i < size; i ++) {
            String key = p.readString();
            String value = p.readString();
            // A repeated key keeps its last value, so the map can hold fewer entries than the
            // count read.
            map.put(key, value);
        }
        return map;
    }

    public static Set<String> readStringSet(Parcel p) {
        int size = p.readInt();
        Set<String> set = new HashSet<>(0);
        if (size == 0) return set;
        for (int i = 0; i < size; i ++) {
            // Strings go into a set, so duplicates in the parcel collapse into one entry.
            set.add(p.readString());
        }
        return set;
    }

    public static void writeStringList(Parcel dest,  List<String> list) {
        int size = list == null ? 0 : list.size();
        dest.writeInt(size);
        if (size > 0) {
            for (String s : list) {
                dest.writeString(s);
            }
        }
    }

    public static void writeStringMap(Parcel dest, Map<String, String> map) {
        int size = map == null ? 0 : map.size();
        dest.writeInt(size);
        if (size > 0) {
            for (Map.Entry<String, String> e : map.entrySet()) {
                dest.writeString(e.getKey());
                dest.writeString(e.getValue());
            }
        }
    }

    public static void writeStringSet(Parcel dest, Set<String> set) {
        int size = set == null ? 0 : set.size();
        dest.writeInt(size);
        if (size > 0) {
            for (String s : set) {
                dest.writeString(s);
            }
        }
    }
}
