package com.otaliastudios.cameraview.controls;

/** Stand-in for CameraView's VideoCodec setting. */
public enum VideoCodec {
    H_264
}
