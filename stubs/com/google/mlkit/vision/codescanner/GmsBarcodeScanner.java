package com.google.mlkit.vision.codescanner;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;

/** Stand-in for Google's code scanner client (see {@link GmsBarcodeScanning}). */
public final class GmsBarcodeScanner {
    GmsBarcodeScanner() {}

    public Task<Barcode> startScan() {
        return GmsBarcodeScanning.nextScan();
    }
}
