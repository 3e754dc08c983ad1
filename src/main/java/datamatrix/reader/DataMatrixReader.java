package datamatrix.reader;

import common.BitMatrix;
import common.DecoderResult;
import common.DetectorResult;

import decoder.Decoder;

import detector.DataMatrixDetector;

import barcode.BinaryBitmap;
import app.barcode.BarcodeResult;
import app.barcode.Reader;
import app.barcode.ResultPoint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;

import java.util.List;
import java.util.Map;

/**
 * Finds and decodes Data Matrix codes, either by full detection or, for pure images, by reading
 * the module grid directly.
 */
public final class DataMatrixReader implements Reader {

    /**
     * Shared empty array used as the result points when no detector ran.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    public final Decoder decoder = new Decoder();

    /**
     * Locates and decodes a Data Matrix code in an image.
     *
     * @return the decoded result of the Data Matrix code
     */
    @Override
    public BarcodeResult decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        DecoderResult decoderResult;
        ResultPoint[] points;
        // Only the presence of the PURE_BARCODE key matters; its value is ignored. This path skips
        // the detector and so reports no corner points.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = sampleGrid(image.getBlackMatrix());
            decoderResult = decoder.decode(bits);
            points = NO_POINTS;
        } else {
            DetectorResult detectorResult = new DataMatrixDetector(image.getBlackMatrix()).detect();
            decoderResult = decoder.decode(detectorResult.getBits());
            points = detectorResult.getPoints();
        }
        BarcodeResult result = new BarcodeResult(decoderResult.getRawBytes(),
                decoderResult.getText(),
                points,
                BarcodeFormat.DATA_MATRIX);
        List<byte[]> byteSegments = decoderResult.getByteSegments();
        // Metadata is attached only when the decoder supplied it; absent values leave no key.
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public void reset() {
    }

    /**
     * Reads the bits of a code in a "pure" image -- that is, a monochrome image
     * which contains only an unrotated, unskewed image of a code, with some white border
     * around it.
     */
    public static BitMatrix sampleGrid(BitMatrix image) throws NotFoundException {

        // Null from either corner lookup means the image has no on pixel, so there is nothing to
        // sample.
        int[] topLeftBottomRight = image.getTopLeftOnBit();
        int[] bottomLeftTopRight = image.getBottomRightOnBit();
        if (topLeftBottomRight == null || bottomLeftTopRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        int moduleSize = findModuleSize(topLeftBottomRight, image);

        int top = topLeftBottomRight[1];
        int bottom = bottomLeftTopRight[1];
        int left = topLeftBottomRight[0];
        int right = bottomLeftTopRight[0];

        // Integer division drops a partial module: left 10, right 49, module size 4 gives 40 / 4 =
        // 10 columns.
        int matrixWidth = (right - left + 1) / moduleSize;
        int matrixHeight = (bottom - top + 1) / moduleSize;
        if (matrixWidth <= 0 || matrixHeight <= 0) {
            throw NotFoundException.getNotFoundInstance();
        }

        // Push in the "border" by half the module width so that we start
        // sampling in the middle of the module. Just in case the image is a
        // little off, this will help recover.
        int nudge = moduleSize / 2;
        // Bottom and right are not nudged because the module counts are already fixed. Example:
        // module size 4 gives nudge 2, so with left 10 the columns are sampled at x = 12, 16, 20
        // and so on.
        top += nudge;
        left += nudge;

        // Now just read off the bits
        BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
        for (int y = 0; y < matrixHeight; y++) {
            int iOffset = top + y * moduleSize;
            for (int x = 0; x < matrixWidth; x++) {
                if (image.get(left + x * moduleSize, iOffset)) {
                    bits.set(x, y);
                }
            }
        }
        return bits;
    }

    /**
     * Takes the module size as the width of the run of on pixels that starts at the top-left on
     * bit and goes right along that row.
     */
    public static int findModuleSize(int[] topLeftBottomRight, BitMatrix image) throws NotFoundException {
        int width = image.getWidth();
        int x = topLeftBottomRight[0];
        int y = topLeftBottomRight[1];
        while (x < width && image.get(x, y)) {
            x++;
        }
        // A run that reaches the right edge has no white border after it, so no size can be
        // measured.
        if (x == width) {
            throw NotFoundException.getNotFoundInstance();
        }

        int moduleSize = x - topLeftBottomRight[0];
        // Zero would make sampleGrid divide by zero.
        if (moduleSize == 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        return moduleSize;
    }

}
