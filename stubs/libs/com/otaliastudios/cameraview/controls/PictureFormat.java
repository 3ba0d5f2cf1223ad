package com.otaliastudios.cameraview.controls;

/** Stand-in for CameraView's PictureFormat setting. */
public enum PictureFormat {
    JPEG
}
