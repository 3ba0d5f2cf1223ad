/*
 * Holds named integer options in a hash map; setting a key again overwrites its value.
 */
package com.daltetra.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Named integer options the decoder applies to its player before it prepares.
 */
public class AVOptions {
    private final Map<String, Integer> integers = new HashMap<>();

    public void setInteger(String key, int value) {
        integers.put(key, value);
    }

    public boolean containsKey(String key) {
        return integers.containsKey(key);
    }

    public int getInteger(String key) {
        return getInteger(key, 0);
    }

    /**
     * A key never set reads as defaultValue, or as 0 through the one-argument form; containsKey
     * tells a stored 0 from a missing key.
     */
    public int getInteger(String key, int defaultValue) {
        Integer value = integers.get(key);
        return value == null ? defaultValue : value;
    }
}
