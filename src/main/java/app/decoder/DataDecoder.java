package app.decoder;

import common.BitMatrix;
import common.DecoderResult;

import reedsolomon.ComboGiftManager;
import reedsolomon.GroupCacheManager;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.util.Map;

/**
 * <p>Decodes a Data Code from its bit matrix.</p>
 *
 */
public final class DataDecoder {

  public final ComboGiftManager decoder;

  public DataDecoder() {
    decoder = new ComboGiftManager(GroupCacheManager.livingSituationLayout);
  }

  /**
   * <p>Reads the codewords from the given bit matrix, corrects their errors
   * and decodes them.</p>
   *
   * @param bits booleans representing white/black Data Code modules
   * @param hints decoding hints that should be used to influence decoding
   * @return text and bytes encoded within the barcode
   * @throws FormatException if the Data Code cannot be decoded
   * @throws ChecksumException if error correction fails
   */
  public DecoderResult decode(BitMatrix bits, Map<DecodeHintType,?> hints)
      throws FormatException, ChecksumException {
    BitMatrixParser parser = new BitMatrixParser(bits);
    byte[] codewordBytes = parser.readCodewords();
    
    // Codewords 0 to 19 (10 data, 10 error correction) are corrected first because the mode is
    // read from the corrected first byte.
    correctBlocks(codewordBytes, 0, 10, 10, 0);
    int mode = codewordBytes[0] & 0xF;
    byte[] correctedBytes;

    switch (mode) {
      case 2:
      case 3:
      case 4:
        // From codeword 20, 124 codewords are corrected as two interleaved halves: even and odd
        // offsets, 62 each, with 20 error correction codewords per half.
        correctBlocks(codewordBytes, 20, 84, 40, 1);
        correctBlocks(codewordBytes, 20, 84, 40, 2);
        correctedBytes = new byte[94];
        break;
      case 5:
        // The same 124 codewords here hold 68 data and 56 error correction, 28 per half.
        correctBlocks(codewordBytes, 20, 68, 56, 1);
        correctBlocks(codewordBytes, 20, 68, 56, 2);
        correctedBytes = new byte[78];
        break;
      default:
        throw FormatException.getFormatInstance();
    }

    // Skips codewords 10 to 19; mode 2 copies 0-9 and 20-103 into 94 bytes.
    System.arraycopy(codewordBytes, 0, correctedBytes, 0, 10);
    System.arraycopy(codewordBytes, 20, correctedBytes, 10, correctedBytes.length - 10);

    return DecodedBitStreamParser.decode(correctedBytes, mode);
  }

  /**
   * <p>Runs error correction over one block of codewords starting at {@code start}.
   * With step 0 all codewords are corrected together; with step 1 or 2 only the
   * even or the odd ones are.</p>
   *
   */
  public final void correctBlocks(byte[] bytes,
                                  int start,
                                  int dataSize,
                                  int ecSize,
                                  int step) throws ChecksumException {
    int codewordSize = dataSize + ecSize;
    int max = codewordSize / (step == 0 ? 1 : 2);
    
    int[] data = new int[max];

    // Step 1 takes even offsets and step 2 odd ones, each stored at i / 2.
    for (int i = 0; i < codewordSize; i++) {	                	
      if(step==0 || i%2==step-1) {
        data[i / (step == 0 ? 1 : 2)] = bytes[i + start] & 0xFF;
      }
    }

    try {
      decoder.decode(data, ecSize / (step == 0 ? 1 : 2));
    } catch (ReedSolomonException ex) {
      throw ChecksumException.getChecksumInstance();
    }

    // Only data codewords are written back; error correction codewords keep their read values.
    for (int i = 0; i < dataSize; i++) {
      if(step==0||  i%2==step-1) {
        bytes[i + start] = (byte) data[i / (step == 0 ? 1 : 2)];
      }
    }
  }

}
