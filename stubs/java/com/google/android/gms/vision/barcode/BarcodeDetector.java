// Stand-in for Google Play services' vision BarcodeDetector (it needs Play services on the device): the members the
// app calls. It hands the processor the barcodes it is given whose format was asked for (ALL_FORMATS: every one).
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;

public final class BarcodeDetector extends Detector<Barcode> {

    private final int formats;

    private BarcodeDetector(int formats) {
        this.formats = formats;
    }

    @Override
    protected SparseArray<Barcode> keep(SparseArray<Barcode> items) {
        if (formats == Barcode.ALL_FORMATS) {
            return items;
        }
        SparseArray<Barcode> kept = new SparseArray<>();
        for (int i = 0; i < items.size(); i++) {
            if ((items.valueAt(i).format & formats) != 0) {
                kept.put(items.keyAt(i), items.valueAt(i));
            }
        }
        return kept;
    }

    public static class Builder {
        private int formats = Barcode.ALL_FORMATS;

        public Builder(Context context) {
        }

        public Builder setBarcodeFormats(int formats) {
            this.formats = formats;
            return this;
        }

        public BarcodeDetector build() {
            return new BarcodeDetector(formats);
        }
    }
}
