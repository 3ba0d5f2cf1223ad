package com.otaliastudios.cameraview;

import java.io.File;

/** Stand-in for CameraView's recorded video: the file written. */
public class VideoResult {
    private final File file;

    VideoResult(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
