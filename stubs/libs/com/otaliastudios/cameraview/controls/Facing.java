package com.otaliastudios.cameraview.controls;

/** Stand-in for CameraView's Facing setting. */
public enum Facing {
    BACK, FRONT
}
