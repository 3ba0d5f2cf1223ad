package com.daltetra.cover_cc;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The covers of a video view, by key, in the order they were added (later ones lie on top).
 */
public class CoverGroup {
    private final Map<String, BaseCover> covers = new LinkedHashMap<>();

    void put(String key, BaseCover cover) {
        covers.remove(key);
        covers.put(key, cover);
    }

    public List<BaseCover> covers() {
        return new ArrayList<>(covers.values());
    }
}
