/*
 * Routes each recording call to ExpressRecorder when RoomManager's engine exists and to
 * AutoRecorder otherwise, checking the engine again on every call. Because of that, limits, start
 * and stop reach the same recorder only if the engine state does not change between them.
 */
package app.voice;

import android.content.Context;

import app.live.room.RoomManager;

import com.hjq.toast.Toaster;

import im.zego.zegoexpress.constants.ZegoVoiceChangerPreset;

public class RecordFacade {
    /**
     * presetType 1 selects MALE_MAGNETIC; any other value, such as 0 or 2, selects CLEAR. Without
     * an engine the preset is ignored and AutoRecorder records unchanged audio.
     */
    public static void startWithPreset(Context context, int presetType, AutoRecordCallback listener) {
        if (RoomManager.getInstance().isEngineCreated()) {
            RoomManager.getInstance().getEngine().setVoiceChangerPreset(
                    presetType == 1 ? ZegoVoiceChangerPreset.MALE_MAGNETIC : ZegoVoiceChangerPreset.CLEAR);
            ExpressRecorder.getInstance().startRecording(context, listener, true);
        } else {
            AutoRecorder.getInstance().start(context, listener);
        }
    }

    public static void startRecord(Context context, AutoRecordCallback listener) {
        if (RoomManager.getInstance().isEngineCreated()) {
            if (RoomManager.getInstance().isBusyLine()) {
                // Recording does not start while the line is busy.
                Toaster.show("你已开启其它语音房功能，无法使用该语音功能。");
                return;
            }
            // Clears any preset that an earlier startWithPreset left on the engine.
            RoomManager.getInstance().getEngine().setVoiceChangerPreset(ZegoVoiceChangerPreset.NONE);
            ExpressRecorder.getInstance().start(context, listener);
        } else {
            AutoRecorder.getInstance().start(context, listener);
        }
    }

    public static void stopRecord() {
        if (RoomManager.getInstance().isEngineCreated()) {
            ExpressRecorder.getInstance().stop();
        } else {
            AutoRecorder.getInstance().stopRecording();
        }
    }

    /**
     * Must come before the start call, since each recorder restores its default limits after every
     * result.
     */
    public static void setRecordLimits(int minDuration, int maxDuration) {
        if (RoomManager.getInstance().isEngineCreated()) {
            ExpressRecorder.getInstance().setLimits(minDuration, maxDuration);
        } else {
            AutoRecorder.getInstance().setLimits(minDuration, maxDuration);
        }
    }
}
