package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.AudioCodec;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.controls.VideoCodec;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for otaliastudios CameraView (camera host). There is no camera: the preview is this
 * view itself, a picture snapshot is a JPEG of what the view shows, and a video snapshot is an
 * empty file written at the given path when stopVideo ends it. Results reach the listeners on the
 * main thread, as from the real camera.
 */
public class CameraView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<CameraListener> listeners = new ArrayList<>();
    private Facing facing = Facing.BACK;
    private PictureFormat pictureFormat = PictureFormat.JPEG;
    private VideoCodec videoCodec = VideoCodec.H_264;
    private AudioCodec audioCodec = AudioCodec.AAC;
    private boolean takingPicture;
    private File videoFile;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    /**
     * Does nothing in this stub; CameraView uses the owner to open the camera when the lifecycle
     * resumes and to close it when it pauses or is destroyed.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    /**
     * This stub always gives GL_SURFACE and has no setter, whereas CameraView returns whatever
     * preview type it was configured with.
     */
    public Preview getPreview() { return Preview.GL_SURFACE; }
    public Facing getFacing() { return facing; }
    public void setFacing(Facing facing) { this.facing = facing; }
    public PictureFormat getPictureFormat() { return pictureFormat; }
    public void setPictureFormat(PictureFormat format) { this.pictureFormat = format; }
    public VideoCodec getVideoCodec() { return videoCodec; }
    public void setVideoCodec(VideoCodec codec) { this.videoCodec = codec; }
    public AudioCodec getAudioCodec() { return audioCodec; }
    public void setAudioCodec(AudioCodec codec) { this.audioCodec = codec; }
    public boolean isTakingPicture() { return takingPicture; }
    public boolean isTakingVideo() { return videoFile != null; }

    public void takePictureSnapshot() {
        takingPicture = true;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        final PictureResult result = new PictureResult(out.toByteArray());
        handler.post(() -> {
            takingPicture = false;
            for (CameraListener l : new ArrayList<>(listeners)) l.onPictureTaken(result);
        });
    }

    public void takeVideoSnapshot(File file) {
        videoFile = file;
        handler.post(() -> {
            for (CameraListener l : new ArrayList<>(listeners)) l.onVideoRecordingStart();
        });
    }

    public void stopVideo() {
        final File file = videoFile;
        if (file == null) return;
        videoFile = null;
        try {
            new FileOutputStream(file).close();
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + file, e);
        }
        final VideoResult result = new VideoResult(file);
        handler.post(() -> {
            for (CameraListener l : new ArrayList<>(listeners)) {
                l.onVideoRecordingEnd();
                l.onVideoTaken(result);
            }
        });
    }
}
