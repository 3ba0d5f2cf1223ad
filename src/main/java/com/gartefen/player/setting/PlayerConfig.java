package com.gartefen.player.setting;

/**
 * Player settings. Local files are read through the context (not FileMediaDataSource) unless
 * usingMediaDataSource is on.
 */
public class PlayerConfig {
    private static final PlayerConfig INSTANCE = new PlayerConfig();
    private boolean usingMediaDataSource;

    public static PlayerConfig getInstance() {
        return INSTANCE;
    }

    public boolean getUsingMediaDataSource() {
        return usingMediaDataSource;
    }
}
