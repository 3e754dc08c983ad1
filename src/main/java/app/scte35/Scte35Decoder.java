/*
 * Turns one SCTE-35 splice information section into a Metadata holding at most one splice command.
 * decode points a byte reader and a bit reader at the same bytes. The bit reader walks the fixed
 * header to get the 33-bit PTS adjustment, the command length and the command type. The byte
 * reader then hands the command body to the parser for that type. A timestamp adjuster kept across
 * calls is passed to the insert and time-signal parsers.
 */
package app.scte35;

import androidx.annotation.Nullable;

import metadata.MetadataDecoder;
import metadata.MetadataInputBuffer;

import util.ParsableBitArray;
import util.ParsableByteArray;
import util.TimestampAdjuster;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;

import java.nio.ByteBuffer;

/** Decodes SCTE-35 splice information sections into {@link Metadata}. */
public final class Scte35Decoder extends MetadataDecoder {

  private static final int TYPE_SPLICE_NULL = 0x00;
  private static final int TYPE_SPLICE_SCHEDULE = 0x04;
  private static final int TYPE_SPLICE_INSERT = 0x05;
  private static final int TYPE_TIME_SIGNAL = 0x06;
  private static final int TYPE_PRIVATE_COMMAND = 0xFF;

  public final ParsableByteArray sectionData;
  public final ParsableBitArray bitArray;

  @Nullable public TimestampAdjuster timestampAdjuster;

  public Scte35Decoder() {
    sectionData = new ParsableByteArray();
    bitArray = new ParsableBitArray();
  }

  @SuppressWarnings("ByteBufferBackingArray")
  @Override
  public Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
    // The adjuster is rebuilt when there is none yet or when the buffer's subsample offset differs
    // from the adjuster's offset. A new one is seeded with timeUs and primed with timeUs minus the
    // offset; otherwise the existing one is reused.
    if (timestampAdjuster == null
        || inputBuffer.subsampleOffsetUs != timestampAdjuster.getTimestampOffsetUs()) {
      timestampAdjuster = new TimestampAdjuster(inputBuffer.timeUs);
      timestampAdjuster.adjustSampleTimestamp(inputBuffer.timeUs - inputBuffer.subsampleOffsetUs);
    }
    // Reading starts at index 0 of the backing array, not at the buffer's position, and ends at
    // its limit.
    byte[] data = buffer.array();
    int length = buffer.limit();
    sectionData.reset(data, length);
    bitArray.reset(data, length);
    SpliceCommand splice = parseSpliceInfoSection(sectionData, bitArray);
    if (splice != null) {
      return new Metadata(splice);
    } else {
      // Any command type not matched in the switch leaves splice null, which gives an empty
      // Metadata.
      return new Metadata();
    }
  }

  @Nullable
  private SpliceCommand parseSpliceInfoSection(
      ParsableByteArray sectionData,
      ParsableBitArray sectionBitArray) {
    // The PTS adjustment combines 1 high bit, shifted to bit 32, with 32 low bits masked by
    // 0xFFFFFFFFL. The mask keeps a low word whose top bit is set from being sign-extended when it
    // is widened to long.
    sectionBitArray.skipBits(39); // Header fields before the PTS adjustment.
    // 33-bit PTS adjustment.
    long ptsAdjustment =
        (((long) sectionBitArray.readBits(1)) << 32) | (sectionBitArray.readBits(32) & 0xFFFFFFFFL);
    sectionBitArray.skipBits(20); // Fields before the command length.
    int spliceCommandLength = sectionBitArray.readBits(12);
    int spliceCommandType = sectionBitArray.readBits(8);
    SpliceCommand splice = null;
    // The bit reads above consume 39 + 1 + 32 + 20 + 12 + 8 = 112 bits, which is 14 bytes.
    // Skipping 14 bytes therefore leaves the byte reader at the first byte of the command body.
    sectionData.skipBytes(14);
    switch (spliceCommandType) {
      case TYPE_SPLICE_NULL:
        splice = new SpliceNullCommand();
        break;
      case TYPE_SPLICE_SCHEDULE:
        splice = SpliceScheduleCommand.parseFromSection(sectionData);
        break;
      case TYPE_SPLICE_INSERT:
        splice = SpliceInsertCommand.parseFromSection(sectionData, ptsAdjustment, timestampAdjuster);
        break;
      case TYPE_TIME_SIGNAL:
        splice = TimeSignalCommand.parseFromSection(sectionData, ptsAdjustment, timestampAdjuster);
        break;
      case TYPE_PRIVATE_COMMAND:
        splice = PrivateCommand.parseFromSection(sectionData, spliceCommandLength, ptsAdjustment);
        break;
      default:
        break;
    }
    return splice;
  }
}
