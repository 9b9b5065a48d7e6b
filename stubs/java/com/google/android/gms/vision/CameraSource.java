// Stand-in for Google Play services' vision CameraSource (it needs Play services on the device): the members the app
// calls. start() opens Android's camera and shows its preview on the surface; its frames are not analysed, the
// detector gets its items from Detector.receiveItems.
package com.google.android.gms.vision;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

public class CameraSource {

    public static final int CAMERA_FACING_BACK = 0;

    private Camera camera;
    private final Detector<?> detector;
    private final int facing;
    private final int previewWidth;
    private final int previewHeight;
    private final boolean autoFocus;

    private CameraSource(Builder builder) {
        detector = builder.detector;
        facing = builder.facing;
        previewWidth = builder.previewWidth;
        previewHeight = builder.previewHeight;
        autoFocus = builder.autoFocus;
    }

    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        if (camera != null) {
            return this;
        }
        int id = cameraId();
        if (id < 0) {
            throw new IOException("no camera facing " + facing);
        }
        camera = Camera.open(id);
        Camera.Parameters parameters = camera.getParameters();
        if (previewWidth > 0 && previewHeight > 0) {
            // The requested size is set as given and rejected by setParameters below when the
            // camera does not support it, whereas Play services picks the closest supported size.
            parameters.setPreviewSize(previewWidth, previewHeight);
        }
        if (autoFocus && parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        camera.setParameters(parameters);
        camera.setPreviewDisplay(surfaceHolder);
        camera.startPreview();
        return this;
    }

    private int cameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    public void stop() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void release() {
        stop();
        detector.release();
    }

    public static class Builder {
        private final Detector<?> detector;
        private int facing = CAMERA_FACING_BACK;
        private int previewWidth;
        private int previewHeight;
        private boolean autoFocus;

        public Builder(Context context, Detector<?> detector) {
            this.detector = detector;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            previewWidth = width;
            previewHeight = height;
            return this;
        }

        public Builder setAutoFocusEnabled(boolean enabled) {
            autoFocus = enabled;
            return this;
        }

        public Builder setFacing(int facing) {
            this.facing = facing;
            return this;
        }

        public CameraSource build() {
            return new CameraSource(this);
        }
    }
}
