/*
 * Drives voice-message recording through a RecordDialog. startRecording builds the dialog, shows
 * an explanatory ConfirmDialog and requests microphone permission when it is missing, then shows
 * the recorder and wires its listener. That listener starts and stops RecordFacade recording,
 * stores the resulting path and duration in shared fields, plays the take back through
 * MediaPlayerHelper, deletes the file on close, re-record or cancel, and passes the path to
 * RecordConfirmListener on submit. recorder must exist before attachRecorder or the permission
 * callback run, which startRecording ensures by building it first.
 */
package app.chat;

import app.media.FileUtils;
import app.util2.PermissionHelper;
import app.voice.AutoRecordCallback;
import app.voice.RecordFacade;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import listener.SingleClickListener;

import com.priratra.her.commonsdk.R;
import com.priratra.her.commonsdk.utils.MediaPlayerHelper;
import com.priratra.her.commonsdk.utils.PermissionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dialog.ConfirmDialog;

import app.manager.AppManager;

import voice.dialog.RecordDialog;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 语音录音控制器工具类
 */
public class VoiceRecordController {
    /**
     * When both activity and fragment are set, startRecording uses activity.
     */
    public FragmentActivity activity;
    public Fragment fragment;
    /**
     * Replaced on every startRecording call; the listener and the cached permission callback act
     * on whichever instance the field holds at the time.
     */
    public RecordDialog recorder;
    /**
     * Path from the last finished recording; deleted on close, re-record or cancel, and handed to
     * the confirm listener on submit.
     */
    public String audioPath;
    public int duration;//录音时长
    /**
     * bitRate and recordType are passed straight to RecordDialog.
     */
    public int bitRate;
    public int recordType;

    /**
     * 录音成功的回调
     */
    public interface RecordConfirmListener {
        /**
         * audio_duration is the dialog's duration times 1000, e.g. 5 becomes 5000.
         */
        void onRecordConfirm(DialogInterface dialogInterface, String audio_path, int audio_duration);
    }

    public static VoiceRecordController create(FragmentActivity activity, int bitRate, int recordType, RecordConfirmListener confirmListener) {
        return new VoiceRecordController(activity, confirmListener, bitRate, recordType);
    }

    /**
     * Called in onSubmit without a null check, so it must be set before a recording can be
     * submitted.
     */
    public RecordConfirmListener mConfirmListener;

    /**
     * @param confirmListener 录音成功的回调
     */
    public VoiceRecordController(FragmentActivity activity, RecordConfirmListener confirmListener, int bitRate, int recordType) {
        this.activity = activity;
        this.recordType = recordType;
        this.bitRate = bitRate;
        this.mConfirmListener = confirmListener;
    }

    /**
     * Built once by createPermissionCallback; the context passed on the first call stays captured
     * for all later calls.
     */
    @Deprecated
    public PermissionHelper.PermissionCallback permissionCallback;

    /**
     * Success shows the current recorder and attaches its listener; both failure kinds show the
     * same microphone-permission toast.
     */
    public final PermissionHelper.PermissionCallback createPermissionCallback(Context appContext) {
        if (permissionCallback == null) {
            permissionCallback = new PermissionHelper.PermissionCallback() {
                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    Toast.makeText(appContext, appContext.getString(R.string.error_permission_microphone), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    Toast.makeText(appContext, appContext.getString(R.string.error_permission_microphone), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onRequestPermissionSuccess() {
                    recorder.show();
                    attachRecorder();
                }
            };
        }
        return permissionCallback;
    }

    /**
     * Built once with the first context given; response errors are only printed.
     */
    @Deprecated
    public RxErrorHandler errorHandler;

    public final RxErrorHandler createErrorHandler(Context context) {
        if (errorHandler == null) {
            errorHandler = RxErrorHandler
                    .builder()
                    .with(context)
                    .responseErrorListener((context1, t) -> t.printStackTrace())
                    .build();
        }
        return errorHandler;
    }

    /**
     * Any exception from FileUtils.delete is caught and printed, so closing, re-recording and
     * cancelling carry on regardless.
     */
    public final void deleteAudioFile() {
        try {
            FileUtils.delete(audioPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called right after recorder.show() in every start path, so each new dialog gets one
     * listener.
     */
    public final void attachRecorder() {
        recorder.addListener(new RecordDialog.RecordListener() {
            @Override
            public void onRecordResult(boolean success) {
                // Recording is stopped whether or not the dialog reports success.
                RecordFacade.stopRecord();
            }

            @Override
            public void onClose(DialogInterface dialog) {
                dialog.dismiss();
                deleteAudioFile();
            }

            @Override
            public void onRecordStart() {
                // The finish callback fills audioPath and duration later; onPlay and onSubmit read
                // audioPath, so they see whatever the last finished take stored.
                RecordFacade.startRecord(activity, new AutoRecordCallback() {
                    @Override
                    public void onRecordingFinished(String path, int duration) {
                        audioPath = path;
                        // Qualified because the callback parameter shadows the field.
                        VoiceRecordController.this.duration = duration;
                    }

                    @Override
                    public void onError(int errorCode) {

                    }
                });
            }

            @Override
            public void onSubmit(DialogInterface dialog, int duration) {
                // Stops any preview playback before the file is handed on.
                MediaPlayerHelper.getInstance().stopPlay();
                // Uses the dialog's duration, scaled by 1000, e.g. 12 becomes 12000, not the
                // duration field set by the recorder callback.
                mConfirmListener.onRecordConfirm(dialog, audioPath, duration * 1000);
            }

            @Override
            public void onPlay() {
                // Playback is stopped before starting again so repeated taps replay from the start
                // rather than overlap.
                if (MediaPlayerHelper.getInstance().isPlaying()) {
                    MediaPlayerHelper.getInstance().stopPlay();
                }
                MediaPlayerHelper.getInstance().stopPlay();
                // Volume is set through the dialog's context, which exists even when only a
                // fragment was supplied.
                MediaPlayerHelper.getInstance().setMediaPlayerDefaultVolume(recorder.getContext());
                MediaPlayerHelper.getInstance().startPlay(audioPath, new MediaPlayerHelper.OnPlayCompleteListener() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError() {
                    }
                });
            }

            @Override
            public void onRerecord() {
                MediaPlayerHelper.getInstance().stopPlay();
                // Stops playback and discards the previous file before a new take.
                deleteAudioFile();
            }

            @Override
            public void onPlaybackStop() {
                MediaPlayerHelper.getInstance().stopPlay();
            }
        });

        // Cancelling the dialog, such as with the back button, also deletes the recorded file.
        recorder.setOnCancelListener(this::onDialogCancel);
    }

    private void onDialogCancel(DialogInterface dialogInterface) {
        deleteAudioFile();
    }

    /**
     * The recorder is built before the permission check so the permission success callback can
     * show it later.
     */
    public void startRecording(int title, int description) {
        if (activity != null) {
            recorder = new RecordDialog(activity, bitRate, recordType, title, description);
        } else if (fragment != null) {
            recorder = new RecordDialog(fragment, bitRate, recordType, title, description);
        }

        if (activity != null) {
            // When PermissionUtils reports the permission missing, an explanatory dialog comes
            // first and the system request happens only after the user confirms.
            if (!PermissionUtils.checkPermission(2, this.activity)) {
                ConfirmDialog confirmDialog = new ConfirmDialog(
                        AppManager.getInstance().getCurrentActivity());
                confirmDialog.getTitleView().setText("申请麦克风权限");
                confirmDialog.getContentView().setText("米果需要麦克风权限，以保证为您提供发送语音消息，语音/视频通话服务。如您同意，请点击授权。");
                confirmDialog.getConfirmButton().setText("授权");
                confirmDialog.getCancelButton().setText("取消");
                confirmDialog.getConfirmButton().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        PermissionHelper.requestPermission(createPermissionCallback(activity), new RxPermissions(activity), createErrorHandler(activity), Manifest.permission
                                .RECORD_AUDIO);
                        // The request result arrives through the permission callback, which shows
                        // the recorder on success.
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.getCancelButton().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.show();
            } else {

                // Permission already granted: show and wire the dialog at once.
                recorder.show();
                attachRecorder();
            }

        } else if (fragment != null) {
            // Same flow as the activity branch, using the fragment's activity and context and a
            // fragment-scoped RxPermissions.
            if (!PermissionUtils.checkPermission(2, fragment.getActivity())) {
                ConfirmDialog confirmDialog = new ConfirmDialog(
                        AppManager.getInstance().getCurrentActivity());
                confirmDialog.getTitleView().setText("申请麦克风权限");
                confirmDialog.getContentView().setText("米果需要麦克风权限，以保证为您提供发送语音消息，语音/视频通话服务。如您同意，请点击授权。");
                confirmDialog.getConfirmButton().setText("授权");
                confirmDialog.getCancelButton().setText("取消");
                confirmDialog.getConfirmButton().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        PermissionHelper.requestPermission(createPermissionCallback(fragment.getContext()), new RxPermissions(fragment), createErrorHandler(fragment.getContext()), Manifest.permission
                                .RECORD_AUDIO);
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.getCancelButton().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.show();
            } else {

                recorder.show();
                attachRecorder();
            }
        }
    }

    /**
     * Passes 0 for both title and description straight to RecordDialog.
     */
    public void startRecordingDefault() {
        startRecording(0, 0);
    }
}
