package com.daltetra.cover_cc;

/**
 * The cover group pages build by key: a cover added under a key already present replaces it.
 */
public class CoverCCManager {
    private static final CoverCCManager INSTANCE = new CoverCCManager();
    private final CoverGroup coverGroup = new CoverGroup();

    public static CoverCCManager getInstance() {
        return INSTANCE;
    }

    public CoverCCManager addCover(String key, BaseCover cover) {
        coverGroup.put(key, cover);
        return this;
    }

    public CoverGroup getCoverGroup() {
        return coverGroup;
    }
}
