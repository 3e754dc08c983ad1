package comment;

import java.io.DataInput;
import java.io.IOException;
import java.util.Arrays;

/**
 * The channel block a packaging tool appends to the ZIP comment of an apk:
 * [value][2-byte little-endian value length][magic]. ApkChannelReader reads it from the file end.
 */
public final class ZipCommentReader {

    public static final byte[] magic = "ltlovezh".getBytes();

    private ZipCommentReader() {
    }

    public static boolean checkMagic(byte[] buffer) {
        return Arrays.equals(buffer, magic);
    }

    /** Reads a 2-byte little-endian unsigned value, as ZIP stores lengths. */
    public static int readShort(DataInput input) throws IOException {
        int low = input.readUnsignedByte();
        int high = input.readUnsignedByte();
        return (high << 8) | low;
    }
}
