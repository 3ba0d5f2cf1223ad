package cn.bingoogolapple.qrcode.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for BGA QRCodeView (camera and QR decoder host). There is no camera: startCamera
 * checks the camera permission (reporting onScanQRCodeOpenCameraError without it), and while the
 * camera is on and spotting, a code handed to {@link #decodeQRCode(String)} is reported as scanned.
 */
public abstract class QRCodeView extends RelativeLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Delegate delegate;
    private boolean cameraOn;
    private boolean spotting;

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        if (getContext().checkCallingOrSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            cameraOn = false;
            if (delegate != null) delegate.onScanQRCodeOpenCameraError();
            return;
        }
        cameraOn = true;
    }

    public void startSpotAndShowRect() {
        spotting = true;
    }

    public void stopSpot() {
        spotting = false;
    }

    public void stopCamera() {
        spotting = false;
        cameraOn = false;
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
        handler.removeCallbacksAndMessages(null);
    }

    /** The camera sees a code with this content; it is reported once and spotting stops, as after a scan. */
    public void decodeQRCode(final String content) {
        if (!cameraOn || !spotting || content == null) return;
        spotting = false;
        handler.post(() -> {
            if (delegate != null) delegate.onScanQRCodeSuccess(content);
        });
    }
}
