package signing;

import android.util.Pair;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the APK Signing Block (APK Signature Scheme v2), which sits right before the ZIP central
 * directory: [size][id-value pairs][size]["APK Sig Block 42"]. Each pair is
 * [8-byte length][4-byte id][value of length - 4 bytes]; all numbers are little-endian.
 */
public final class ApkSigningBlockReader {

    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_MIN_SIZE = 22;
    private static final long MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

    private ApkSigningBlockReader() {
    }

    /**
     * The whole signing block (first) and its offset in the file (second).
     *
     * @throws IOException when the file is not a zip or has no signing block
     */
    public static Pair<ByteBuffer, Long> findApkSigningBlock(FileChannel channel) throws IOException {
        long centralDirOffset = findCentralDirectoryOffset(channel);
        if (centralDirOffset < 32) {
            throw new IOException("no room for an APK Signing Block");
        }
        ByteBuffer footer = read(channel, centralDirOffset - 24, 24);
        long sizeInFooter = footer.getLong(0);
        if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
            throw new IOException("no APK Signing Block before the central directory");
        }
        long totalSize = sizeInFooter + 8;
        long blockOffset = centralDirOffset - totalSize;
        if (sizeInFooter < 24 || totalSize > Integer.MAX_VALUE || blockOffset < 0) {
            throw new IOException("bad APK Signing Block size: " + sizeInFooter);
        }
        ByteBuffer block = read(channel, blockOffset, (int) totalSize);
        if (block.getLong(0) != sizeInFooter) {
            throw new IOException("APK Signing Block sizes differ");
        }
        return new Pair<>(block, blockOffset);
    }

    /** The id-value pairs of a signing block; each value is a slice of the block's array. */
    public static Map<Integer, ByteBuffer> parseIdValues(ByteBuffer block) throws IOException {
        ByteBuffer pairs = block.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        pairs.position(8);
        pairs.limit(block.capacity() - 24);
        Map<Integer, ByteBuffer> values = new LinkedHashMap<>();
        while (pairs.remaining() >= 8) {
            long length = pairs.getLong();
            if (length < 4 || length > pairs.remaining()) {
                throw new IOException("bad APK Signing Block entry length: " + length);
            }
            int next = pairs.position() + (int) length;
            int id = pairs.getInt();
            ByteBuffer value = pairs.slice();
            value.limit((int) length - 4);
            values.put(id, value);
            pairs.position(next);
        }
        return values;
    }

    private static long findCentralDirectoryOffset(FileChannel channel) throws IOException {
        long fileSize = channel.size();
        if (fileSize < EOCD_MIN_SIZE) {
            throw new IOException("not a zip file");
        }
        int maxCommentSize = (int) Math.min(0xffff, fileSize - EOCD_MIN_SIZE);
        ByteBuffer tail = read(channel, fileSize - EOCD_MIN_SIZE - maxCommentSize, EOCD_MIN_SIZE + maxCommentSize);
        for (int comment = 0; comment <= maxCommentSize; comment++) {
            int pos = tail.capacity() - EOCD_MIN_SIZE - comment;
            if (tail.getInt(pos) == EOCD_SIGNATURE && (tail.getShort(pos + 20) & 0xffff) == comment) {
                return tail.getInt(pos + 16) & 0xffffffffL;
            }
        }
        throw new IOException("no End of Central Directory record");
    }

    private static ByteBuffer read(FileChannel channel, long offset, int size) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        while (buffer.hasRemaining()) {
            if (channel.read(buffer, offset + buffer.position()) < 0) {
                throw new IOException("unexpected end of file");
            }
        }
        buffer.flip();
        return buffer;
    }
}
