package com.umeng.socialize.shareboard;

/** Stand-in for UMeng share's share-board look settings. */
public class ShareBoardConfig {
    public static final int BG_SHAPE_NONE = 0;
    private int menuItemBackgroundShape = BG_SHAPE_NONE;

    public ShareBoardConfig setMenuItemBackgroundShape(int shape) {
        this.menuItemBackgroundShape = shape;
        return this;
    }
}
