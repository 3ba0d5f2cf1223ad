package com.otaliastudios.cameraview;

/** Stand-in for CameraView's event listener. */
public abstract class CameraListener {
    public void onPictureTaken(PictureResult result) {
    }

    public void onVideoRecordingStart() {
    }

    public void onVideoTaken(VideoResult result) {
    }

    public void onVideoRecordingEnd() {
    }
}
