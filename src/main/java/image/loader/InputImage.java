/*
 * Decodes an image Uri into a bitmap, corrects its orientation from EXIF data and wraps the result
 * in an InputImage while recording usage telemetry. fromFilePath decodes through the content
 * resolver and reads the Orientation tag for content and file schemes. It applies the matching
 * rotation or mirror with a Matrix and builds the image from the final bitmap. A logger taken from
 * a lazily created shared cache records at most one construction event per 30 seconds and sends it
 * on a background executor.
 */
package image.loader;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;

import common.LibraryVersion;
import common.Preconditions;

import events.EventBuilder;

import executor.BackgroundExecutor;

import exif.ExifReader;
import exif.ExifValue;

import imaging.ImageUtils;

import internal.InstanceCache;
import internal.LogTask;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import logevents.LogEvent;

import logging.Logger;

import telemetry.EventType;
import telemetry.ImageInfo;
import telemetry.ImageInfoBuilder;
import telemetry.ImageSource;
import telemetry.InputFormat;
import telemetry.LoggerOptions;
import telemetry.LoggerRegistry;
import telemetry.UsageLogger;

import util.OptionalValue;

public final class InputImage {
    public final int rotation;
    public final int width;
    public final int height;
    /**
     * volatile makes a reference written on one thread visible to readers on other threads.
     */
    public volatile Bitmap bitmap;

    /**
     * Width and height are read from the bitmap once, at construction, and keep those values even
     * if the bitmap field is replaced later.
     */
    public InputImage(Bitmap bitmap) {
        this.rotation = -1;
        Preconditions.checkNotNull(bitmap);
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        int height = bitmap.getHeight();
        this.height = height;
    }

    /**
     * Creates an image object from the given {@link android.net.Uri}, rotating the given image as necessary.
     * For "content" and "file" Uris, the {@link Bitmap} is rotated based on the orientation specified in the EXIF data.
     * For other Uris, the {@link Bitmap} represents the uri content as loaded.
     *
     * @param context the application context
     * @param uri     the image Uri
     * @return an input image holding the bitmap
     * @throws IOException if the image Uri cannot be opened or resolved
     */
    public static InputImage fromFilePath(Context context, Uri uri)
            throws IOException {
        Preconditions.checkArgumentNotNull(context, "Please provide a valid Context");
        Preconditions.checkArgumentNotNull(uri, "Please provide a valid imageUri");
        //1.get bitmap with uri
        long startStamp = SystemClock.elapsedRealtime();

        ContentResolver contentResolver = context.getContentResolver();
        Logger logger = ImageUtils.LOGGER;
        Bitmap scaledBitmap;
        try {
            // A missing file is logged with its Uri and rethrown. Other IOExceptions from decoding
            // propagate without being logged.
            scaledBitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
        } catch (FileNotFoundException e) {
            logger.error("MLKitImageUtils", "Could not open file: " + uri, e);
            throw e;
        }
        // A null decode result becomes an IOException, so no image is ever built without a bitmap.
        if (scaledBitmap == null) {
            throw new IOException("The image Uri could not be resolved.");
        }
        //2.get the image bitmap Rotation
        int rotationDegrees = 0;
        // Only content and file Uris are checked for EXIF. Any other scheme keeps the value 0,
        // which reaches the default case and leaves the bitmap untransformed.
        if ("content".equals(uri.getScheme()) || "file".equals(uri.getScheme())) {
            ExifReader exif = null;
            // The Uri is opened a second time, only for metadata. try-with-resources closes the
            // stream, and a failure to open is only logged, leaving the value at 0.
            try (InputStream stream = contentResolver.openInputStream(uri)) {
                if (stream != null) {
                    exif = new ExifReader(stream);
                }
            } catch (IOException e) {
                logger.error("MLKitImageUtils", "failed to open file to read rotation meta data: " + uri, e);
            }
            if (exif != null) {
                // Once EXIF is readable the value starts at 1, the normal orientation. That is
                // also the result when the tag is missing or not numeric.
                rotationDegrees = 1;
                ExifValue orientation = exif.getAttribute("Orientation");
                if (orientation != null) {
                    try {
                        // The tag is decoded in the file's byte order. The result is an EXIF
                        // orientation code from 1 to 8, not an angle.
                        rotationDegrees = orientation.getIntValue(exif.byteOrder);
                    } catch (NumberFormatException e) {
                        rotationDegrees = 1;
                    }
                }
            }
        }
        //3.get rotateBitmap

        Matrix matrix = new Matrix();
        int scaledWidth = scaledBitmap.getWidth();
        int scaledHeight = scaledBitmap.getHeight();
        // Example: code 6 posts a 90 degree turn, so a 4000x3000 source becomes 3000x4000. Codes 5
        // and 7 rotate and then mirror, because post-concatenation applies the scale after the
        // rotation.
        switch (rotationDegrees) {
            case 1:
                matrix = null;
                break;
            case 6:
                // Rotate 90 degrees clockwise.
                matrix.postRotate(90);
                break;
            case 3:
                matrix.postRotate(180);
                break;
            case 8:
                matrix.postRotate(-90);
                break;
            case 2:
                matrix = new Matrix();
                matrix.postScale(-1, 1);
                break;
            case 4:
                matrix.postScale(1, -1);
                break;
            case 5: // The bitmap is flipped and rotated 270 degrees clockwise.
                matrix.postRotate(90);
                matrix.postScale(-1, 1);
                break;
            case 7: // The bitmap is flipped and rotated 90 degrees clockwise.
                matrix.postRotate(-90);
                matrix.postScale(-1, 1);
                break;
            default:
                // Unknown orientations need no transform.
                matrix = null;
        }

        // A null matrix means no transform, so the decoded bitmap is used as is and no copy is
        // made.
        if (matrix != null) {
            Bitmap rotatedBitmap = Bitmap.createBitmap(
                    scaledBitmap, /* x= */ 0, /* y= */ 0, scaledWidth, scaledHeight, matrix, true);
            // createBitmap can return its own source. Recycling only a distinct result avoids
            // destroying the bitmap that is kept.
            if (scaledBitmap != rotatedBitmap) {
                // Recycle the scaledBitmap in case it won't be referred to by anyone, otherwise it's
                // a no-op.
                scaledBitmap.recycle();
            }
            scaledBitmap = rotatedBitmap;
        }

        InputImage inputImage = new InputImage(scaledBitmap);

        // The telemetry figures come from the final bitmap, so after a 90 degree turn they report
        // the swapped width and height.
        int height = scaledBitmap.getHeight();
        int width = scaledBitmap.getWidth();
        int byteCount = scaledBitmap.getAllocationByteCount();

        UsageLogger usageLogger;
        // The shared cache is created on first use under the registry class lock. The logger is
        // looked up with a fresh LoggerOptions inside the same lock.
        synchronized (LoggerRegistry.class) {
            LoggerOptions options = new LoggerOptions();
            synchronized (LoggerRegistry.class) {
                if (LoggerRegistry.cache == null) {
                    LoggerRegistry.cache = new InstanceCache(2);
                }
                usageLogger = (UsageLogger) LoggerRegistry.cache.get(options);
            }
        }

        // Covers the time from method entry through decoding, transformation, image construction
        // and the logger lookup.
        long elapsedFromLoadingBackToFront = SystemClock.elapsedRealtime() - startStamp;

        // Record input Image Construction, at most once every 30 seconds
        EventType eventType = EventType.INPUT_IMAGE_CONSTRUCTION;
        long now = SystemClock.elapsedRealtime();
        HashMap lastLogTimes = usageLogger.lastLogTimes;
        // Throttles per event type in the logger's map. If the last entry is 10,000 ms, a call at
        // 35,000 ms skips logging, while one at 40,001 ms logs and stores the new time. The first
        // call always logs.
        if (lastLogTimes.get(eventType) == null
                || now - (Long) lastLogTimes.get(eventType) > TimeUnit.SECONDS.toMillis(30L)) {
            lastLogTimes.put(eventType, now);

            final ImageInfoBuilder imageInfoBuilder = new ImageInfoBuilder();
            imageInfoBuilder.source = ImageSource.FILEPATH;

            imageInfoBuilder.format = InputFormat.BITMAP;
            // Masking with Integer.MAX_VALUE clears the sign bit, so sizes are reported as
            // non-negative; a width of 3000 passes through unchanged.
            imageInfoBuilder.byteCount = byteCount & Integer.MAX_VALUE;

            imageInfoBuilder.height = height & Integer.MAX_VALUE;
            imageInfoBuilder.width = width & Integer.MAX_VALUE;
            // Rotation is reported as 0 for every event, whatever EXIF code was applied above.
            imageInfoBuilder.rotation = 0;

            imageInfoBuilder.durationMs = Long.MAX_VALUE & elapsedFromLoadingBackToFront;
            final ImageInfo imageInfo = new ImageInfo(imageInfoBuilder);
            final EventBuilder eventBuilder = new EventBuilder(4, false);
            eventBuilder.imageInfo = imageInfo;

            final LogEvent event = new LogEvent(eventBuilder, (byte) 0);

            OptionalValue appVersion = usageLogger.appVersion;
            // A configured app version takes priority; otherwise the version is looked up by the
            // logger's library name.
            String version = appVersion.isPresent()
                    ? (String) appVersion.get()
                    : LibraryVersion.INSTANCE.getVersion(usageLogger.libraryName);
            // Delivery runs on the background executor, so the image is returned without waiting
            // for it.
            BackgroundExecutor.INSTANCE.execute(new LogTask(usageLogger, event, version));
        }

        return inputImage;

    }
}
