/*
 * Drives a voice recording dialog: startRecord builds a RecordDialog from the activity, or from
 * the fragment when no activity is set, then asks for RECORD_AUDIO through PermissionHelper. On
 * permission success the dialog is shown and its listener is wired to RecordFacade and
 * MediaPlayerHelper. A finished recording stores its file path and length, submit hands the path
 * to the ConfirmListener, and close, cancel or re-record delete the file. A refused permission
 * shows a microphone error toast instead.
 */
package app.account;

import app.media.FileUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.priratra.her.commonsdk.R;
import com.priratra.her.commonsdk.utils.MediaPlayerHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.voice.AutoRecordCallback;
import app.voice.RecordFacade;

import app.util2.PermissionHelper;

import java.util.List;
import java.util.Objects;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import voice.dialog.RecordDialog;

public class VoiceRecordHelper {

    /**
     * Receives the dialog, the recorded file path and the duration in milliseconds.
     */
    public interface ConfirmListener {
        void onRecordFinished(DialogInterface dialog, String filePath, int duration);
    }

    public FragmentActivity activity;
    /**
     * Path of the latest finished recording, set by RecordFacade's callback; delete, playback and
     * submit all use it.
     */
    public String filePath;
    /**
     * Consulted only when activity is null; no constructor here sets it.
     */
    public Fragment fragment;
    public RecordDialog dialog;
    public int maxSeconds;
    public int duration;
    public ConfirmListener confirmListener;
    public int mode;
    @Deprecated
    public PermissionHelper.PermissionCallback permissionCallback;
    @Deprecated
    public RxErrorHandler errorHandler;

    /**
     * mode and maxSeconds are passed unchanged to the RecordDialog built in startRecord.
     */
    public VoiceRecordHelper(FragmentActivity activity, ConfirmListener listener, int mode, int maxSeconds) {
        this.activity = activity;
        this.maxSeconds = maxSeconds;
        this.mode = mode;
        this.confirmListener = listener;
    }

    public static VoiceRecordHelper create(FragmentActivity activity, int mode, int maxSeconds, ConfirmListener listener) {
        return new VoiceRecordHelper(activity, listener, mode, maxSeconds);
    }

    /**
     * Deletes the current recording; any exception is printed and swallowed, so a failed deletion
     * never reaches the dialog.
     */
    public final void deleteRecordFile() {
        try {
            FileUtils.delete(filePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on each permission success, after the dialog is shown, so recording can start only once
     * RECORD_AUDIO has been granted.
     */
    public final void setupDialogListeners() {
        dialog.addListener(new RecordDialog.RecordListener() {
            @Override
            public void onRecordStart() {
                RecordFacade.startRecord(activity, new AutoRecordCallback() {
                    @Override
                    public void onRecordingFinished(String path, int seconds) {
                        filePath = path;
                        duration = seconds;
                    }

                    @Override
                    public void onError(int errorCode) {
                    }
                });
            }

            @Override
            public void onSubmit(DialogInterface dialog, int duration) {
                MediaPlayerHelper.getInstance().stopPlay();
                // The dialog reports seconds and the listener gets milliseconds; e.g. 15 becomes
                // 15000.
                confirmListener.onRecordFinished(dialog, filePath, duration * 1000);
            }

            @Override
            public void onClose(DialogInterface dialog) {
                dialog.dismiss();
                deleteRecordFile();
            }

            @Override
            public void onRecordResult(boolean success) {
                // Recording is stopped whatever success says; the file path arrives afterwards
                // through onRecordingFinished.
                RecordFacade.stopRecord();
            }

            @Override
            public void onPlay() {
                if (MediaPlayerHelper.getInstance().isPlaying()) {
                    MediaPlayerHelper.getInstance().stopPlay();
                }
                MediaPlayerHelper.getInstance().stopPlay();
                // Here dialog is the RecordDialog field, and its context is used to set the
                // default volume before filePath is replayed.
                MediaPlayerHelper.getInstance().setMediaPlayerDefaultVolume(dialog.getContext());
                MediaPlayerHelper.getInstance().startPlay(filePath, new MediaPlayerHelper.OnPlayCompleteListener() {
                    @Override
                    public void onError() {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }

            @Override
            public void onRerecord() {
                MediaPlayerHelper.getInstance().stopPlay();
                // Re-recording stops playback and discards the old file; the next onRecordStart
                // produces a new one.
                deleteRecordFile();
            }

            @Override
            public void onPlaybackStop() {
                MediaPlayerHelper.getInstance().stopPlay();
            }
        });

        // Cancelling the dialog deletes the recording, as onClose does.
        this.dialog.setOnCancelListener(this::onDialogCancel);
    }

    private void onDialogCancel(DialogInterface di) {
        deleteRecordFile();
    }

    /**
     * Built once and cached, so the context from the first call is kept for every later call.
     */
    public final RxErrorHandler getErrorHandler(Context context) {
        if (errorHandler == null) {
            errorHandler = RxErrorHandler.builder()
                    .with(context)
                    .responseErrorListener(VoiceRecordHelper::handleError)
                    .build();
        }
        return errorHandler;
    }

    public static void handleError(Context context, Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * Cached like the error handler, but dialog is read from the field when the callback runs, so
     * the dialog built by the latest startRecord is the one shown.
     */
    public final PermissionHelper.PermissionCallback getPermissionCallback(Context context) {
        if (permissionCallback == null) {
            permissionCallback = new PermissionHelper.PermissionCallback() {
                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    Toast.makeText(context, context.getString(R.string.error_permission_microphone), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    Toast.makeText(context, context.getString(R.string.error_permission_microphone), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onRequestPermissionSuccess() {
                    dialog.show();
                    setupDialogListeners();
                }
            };
        }
        return permissionCallback;
    }

    /**
     * minSeconds and recordTimeStart go only to the dialog; if both activity and fragment are
     * null, no dialog is built and no permission is requested.
     */
    public void startRecord(int minSeconds, int recordTimeStart) {
        if (!Objects.isNull(activity)) {
            dialog = new RecordDialog(activity, mode, maxSeconds, minSeconds, recordTimeStart);
        } else if (Objects.nonNull(fragment)) {
            dialog = new RecordDialog(fragment, mode, maxSeconds, minSeconds, recordTimeStart);
        }

        if (Objects.nonNull(activity)) {
            PermissionHelper.requestPermission(getPermissionCallback(activity), new RxPermissions(activity), getErrorHandler(activity), "android.permission.RECORD_AUDIO");
        } else if (Objects.nonNull(fragment)) {
            PermissionHelper.requestPermission(getPermissionCallback(fragment.getContext()), new RxPermissions(fragment), getErrorHandler(fragment.getContext()), "android.permission.RECORD_AUDIO");
        }
    }
}
