package com.priratra.her.commonsdk.utils;

import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The parsed nine-patch chunk of a bitmap (Bitmap.getNinePatchChunk()): stretch divs, region
 * colors and the content paddings, which NinePatchDrawable needs as a Rect.
 */
public class NinePatchChunk {

    public final Rect mPaddings = new Rect();
    public int[] mDivX;
    public int[] mDivY;
    public int[] mColor;

    /**
     * Layout: 4 bytes (deserialized flag, x div count, y div count, color count), two skipped
     * ints, paddings left/right/top/bottom, one skipped int, then the divs and colors.
     */
    public static NinePatchChunk deserialize(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
        if (buffer.get() == 0) {
            return null;
        }
        NinePatchChunk chunk = new NinePatchChunk();
        chunk.mDivX = new int[buffer.get()];
        chunk.mDivY = new int[buffer.get()];
        chunk.mColor = new int[buffer.get()];
        buffer.getInt();
        buffer.getInt();
        chunk.mPaddings.left = buffer.getInt();
        chunk.mPaddings.right = buffer.getInt();
        chunk.mPaddings.top = buffer.getInt();
        chunk.mPaddings.bottom = buffer.getInt();
        buffer.getInt();
        read(chunk.mDivX, buffer);
        read(chunk.mDivY, buffer);
        read(chunk.mColor, buffer);
        return chunk;
    }

    private static void read(int[] values, ByteBuffer buffer) {
        for (int i = 0; i < values.length; i++) {
            values[i] = buffer.getInt();
        }
    }
}
