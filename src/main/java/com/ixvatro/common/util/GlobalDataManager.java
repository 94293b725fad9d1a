/*
 * Process-wide key-value store that screens use to hand data to each other. One eagerly built
 * singleton wraps a HashMap, so a missing key and a stored null both read back as null, and saving
 * a key again replaces its value.
 */
package com.ixvatro.common.util;

import java.util.HashMap;

public class GlobalDataManager {

    private static final GlobalDataManager instance = new GlobalDataManager();

    private final HashMap<String, Object> values = new HashMap<>();

    public static GlobalDataManager getInstance() {
        return instance;
    }

    public Object getGlobalValue(String key) {
        return values.get(key);
    }

    public void saveGlobalValue(String key, Object value) {
        values.put(key, value);
    }

    public void removeGlobalValue(String key) {
        values.remove(key);
    }
}
