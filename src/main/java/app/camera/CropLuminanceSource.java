package app.camera;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

/**
 * This object extends LuminanceSource around an array of YUV data, with the option to crop to a
 * rectangle within the full data. Only the leading luminance (Y) bytes are read.
 */
public final class CropLuminanceSource extends LuminanceSource {

  public final byte[] yuvData;
  public final int dataWidth;
  public final int dataHeight;
  public final int left;
  public final int top;

  public CropLuminanceSource(
      byte[] yuvData, int dataWidth, int dataHeight, int left, int top, int width, int height) {
    super(width, height);

    // Only the right and bottom edges are checked here. The offsets below read the Y plane as
    // dataWidth bytes per row.
    if (left + width > dataWidth || top + height > dataHeight) {
      throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
    }
    this.yuvData = yuvData;
    this.dataWidth = dataWidth;
    this.dataHeight = dataHeight;
    this.left = left;
    this.top = top;
  }

  @Override
  public byte[] getMatrix() {
    int width = getWidth();
    int height = getHeight();

    // If the caller asks for the entire underlying image, save the copy and give them the
    // original data.
    if (width == dataWidth && height == dataHeight) {
      // This returns the shared buffer itself, not a copy, and it may hold more than width *
      // height bytes. Callers must not write to it.
      return yuvData;
    }

    int area = width * height;
    byte[] matrix = new byte[area];
    // For example, with top 10, left 20 and dataWidth 640, reading starts at byte 6420.
    int inputOffset = top * dataWidth + left;

    // If the width matches the full width of the underlying data, perform a single copy.
    if (width == dataWidth) {
      // The edge check forces left to 0 when width equals dataWidth. The cropped rows are then
      // contiguous, so one copy of width * height bytes is enough.
      System.arraycopy(yuvData, inputOffset, matrix, 0, area);
      return matrix;
    }

    // Otherwise copy one cropped row at a time.
    byte[] yuv = yuvData;
    for (int y = 0; y < height; y++) {
      int outputOffset = y * width;
      System.arraycopy(yuv, inputOffset, matrix, outputOffset, width);
      // Move down a full source row, not one crop width.
      inputOffset += dataWidth;
    }
    return matrix;
  }

  @Override
  public byte[] getRow(int y, byte[] row) {
    if (y < 0 || y >= getHeight()) {
      throw new IllegalArgumentException("Requested row is outside the image: " + y);
    }
    int width = getWidth();
    // The caller's row is reused when it is large enough. It may then be longer than width, and
    // bytes past width are left untouched.
    if (row == null || row.length < width) {
      row = new byte[width];
    }
    // For example, row 2 with top 10, left 20 and dataWidth 640 starts at 12 * 640 + 20 = 7700.
    int offset = (y + top) * dataWidth + left;
    System.arraycopy(yuvData, offset, row, 0, width);
    return row;
  }

  // Returns the cropped area as a pure grey image
  public Bitmap renderCroppedGreyscaleBitmap() {
    int width  = getWidth();
    int height = getHeight();
    int[] pixels = new int[width * height];


    byte[] yuv = yuvData;
    int inputOffset = top * dataWidth + left;

    for (int y = 0; y < height; y++) {
      int outputOffset = y * width;
      for (int x = 0; x < width; x++) {
        // The mask turns the signed byte into 0 to 255. For example, byte -1 becomes 255.
        int gray = (0xFF & ((int) yuv[inputOffset + x]) & 0xFF); // Convert signed byte -> 0-> 255
        // Multiplying by 0x010101 copies gray into R, G and B. For example, gray 0x80 gives
        // 0xFF808080.
        pixels[outputOffset + x] = 0xFF000000 | (gray * 0x00010101);  // Interleave RGB but keep A
      }
    inputOffset += dataWidth;
    }

    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888); // create output bitmap
    bitmap.setPixels(pixels, 0, width, 0, 0, width, height); // pass array into bitmap
    return bitmap;
  }

}
