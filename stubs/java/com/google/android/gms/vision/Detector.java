// Stand-in for Google Play services' vision Detector (it needs Play services on the device): the members the app
// calls. There are no camera frames to analyse: receiveItems hands the processor the items it is given.
package com.google.android.gms.vision;

import android.util.SparseArray;

public abstract class Detector<T> {

    private Processor<T> processor;

    public interface Processor<T> {
        void release();

        void receiveDetections(Detections<T> detections);
    }

    public static class Detections<T> {
        private final SparseArray<T> detectedItems;

        public Detections(SparseArray<T> detectedItems) {
            this.detectedItems = detectedItems;
        }

        public SparseArray<T> getDetectedItems() {
            return detectedItems;
        }
    }

    public boolean isOperational() {
        return true;
    }

    public void setProcessor(Processor<T> processor) {
        this.processor = processor;
    }

    public void release() {
        if (processor != null) {
            processor.release();
            processor = null;
        }
    }

    /** What the detector found in one frame: the items it keeps go to the processor. */
    public void receiveItems(SparseArray<T> items) {
        if (processor != null) {
            processor.receiveDetections(new Detections<>(keep(items)));
        }
    }

    /** The items this detector reports out of the given ones. */
    protected SparseArray<T> keep(SparseArray<T> items) {
        return items;
    }
}
