/*
 * Holds the outcome of one barcode decode: the text, the raw bytes and their bit count, the
 * located points, the format, an optional metadata map and a timestamp. The constructors chain
 * from fewest to most arguments. The shortest one stamps the current time, and the middle one
 * derives the bit count from the byte array. Only the points and the metadata can change after
 * construction: points can be appended and metadata entries added.
 */
package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultMetadataType;

import java.util.EnumMap;
import java.util.Map;

public final class BarcodeResult {

    public final String text;
    public final byte[] rawBytes;
    public final int numBits;
    public ResultPoint[] resultPoints;
    public final BarcodeFormat format;
    public Map<ResultMetadataType,Object> resultMetadata;
    public final long timestamp;


    public BarcodeResult(String text,
                   byte[] rawBytes,
                   ResultPoint[] resultPoints,
                   BarcodeFormat format) {
        // Uses the wall-clock time at construction as the timestamp.
        this(text, rawBytes, resultPoints, format, System.currentTimeMillis());
    }

    public BarcodeResult(String text,
                   byte[] rawBytes,
                   ResultPoint[] resultPoints,
                   BarcodeFormat format,
                   long timestamp) {
        // Counts eight bits per raw byte, so 3 bytes give 24 and a null array gives 0.
        this(text, rawBytes, rawBytes == null ? 0 : 8 * rawBytes.length, resultPoints, format, timestamp);
    }

    public BarcodeResult(String text,
                   byte[] rawBytes,
                   int numBits,
                   ResultPoint[] resultPoints,
                   BarcodeFormat format,
                   long timestamp) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.numBits = numBits;
        this.resultPoints = resultPoints;
        this.format = format;
        // Metadata stays null until the first put, so readers of getResultMetadata must handle
        // null.
        this.resultMetadata = null;
        this.timestamp = timestamp;
    }


    public String getText() {
        return text;
    }


    public byte[] getRawBytes() {
        return rawBytes;
    }


    public BarcodeFormat getBarcodeFormat() {
        return format;
    }


    public Map<ResultMetadataType,Object> getResultMetadata() {
        return resultMetadata;
    }

    public ResultPoint[] getResultPoints() {
        return resultPoints;
    }

    public void putMetadata(ResultMetadataType type, Object value) {
        if (resultMetadata == null) {
            // An EnumMap is created lazily, on the first put only.
            resultMetadata = new EnumMap<ResultMetadataType,Object>(ResultMetadataType.class);
        }
        resultMetadata.put(type, value);
    }

    /**
     * A null current array is replaced outright, even by null. Otherwise non-empty new points are
     * appended after the old ones: 3 old and 2 new give 5, with the new ones at indexes 3 and 4.
     * Null or empty input leaves the points unchanged.
     */
    public void addResultPoints(ResultPoint[] newPoints) {
        ResultPoint[] oldPoints = resultPoints;
        if (oldPoints == null) {
            resultPoints = newPoints;
        } else if (newPoints != null && newPoints.length > 0) {
            ResultPoint[] allPoints = new ResultPoint[oldPoints.length + newPoints.length];
            System.arraycopy(oldPoints, 0, allPoints, 0, oldPoints.length);
            System.arraycopy(newPoints, 0, allPoints, oldPoints.length, newPoints.length);
            resultPoints = allPoints;
        }
    }

    public void putAllMetadata(Map<ResultMetadataType,Object> metadata) {
        if (metadata != null) {
            if (resultMetadata == null) {
                // When there is no map yet, the caller's map instance itself is adopted, so later
                // puts go into that same map.
                resultMetadata = metadata;
            } else {
                resultMetadata.putAll(metadata);
            }
        }
    }

    @Override
    public String toString() {
        // Returns the decoded text, which may be null.
        return text;
    }

}
