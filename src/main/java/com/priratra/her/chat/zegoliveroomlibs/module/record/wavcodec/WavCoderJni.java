/*
 * Java entry points into the native wavcoder library, which is loaded when the class initialises.
 * A caller creates an encoder for a file path, receives a handle, and passes that handle to the
 * init, PCM write, header write and destroy calls.
 */
package com.priratra.her.chat.zegoliveroomlibs.module.record.wavcodec;

public class WavCoderJni {
    static {
        System.loadLibrary("wavcoder");
    }

    public static native long createWavEncoder(String filePath);

    public static native void destroyWavEncoder(long encoderPtr);

    public static native void initWavEncoder(long encoderPtr, int sampleRate, int channelCount, int bitsPerSample);

    public static native void writePcmData(long encoderPtr, short[] pcmData, int length);

    public static native void writeWavHeader(long encoderPtr);
}
