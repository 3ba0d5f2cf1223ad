package com.otaliastudios.cameraview.controls;

/** Stand-in for CameraView's AudioCodec setting. */
public enum AudioCodec {
    AAC
}
