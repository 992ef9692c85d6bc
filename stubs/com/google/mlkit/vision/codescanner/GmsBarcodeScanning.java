package com.google.mlkit.vision.codescanner;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import java.util.ArrayDeque;

/**
 * Stand-in for Google's code scanner (play-services-code-scanner), which needs a camera and Play services.
 * A scan returns the next code that a caller of this stand-in queued with {@link #queueCode}; with none
 * queued it fails as the real scanner does where it is unavailable.
 */
public final class GmsBarcodeScanning {
    private static final ArrayDeque<String> queued = new ArrayDeque<>();

    private GmsBarcodeScanning() {}

    /** Queues the text that the next scan will read (stand-in only). */
    public static synchronized void queueCode(String rawValue) {
        queued.add(rawValue);
    }

    public static GmsBarcodeScanner getClient(Context context) {
        return new GmsBarcodeScanner();
    }

    static synchronized Task<Barcode> nextScan() {
        String code = queued.poll();
        return code == null
                ? Tasks.forException(new IllegalStateException("Barcode scanner unavailable"))
                : Tasks.forResult(new Barcode(code));
    }
}
