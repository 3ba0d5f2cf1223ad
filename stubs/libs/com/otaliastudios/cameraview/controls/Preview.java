package com.otaliastudios.cameraview.controls;

/** Stand-in for CameraView's Preview setting. */
public enum Preview {
    GL_SURFACE
}
