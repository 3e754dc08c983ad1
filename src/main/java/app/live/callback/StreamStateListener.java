package app.live.callback;

/**
 * Every callback takes the stream ID, so one listener can tell several streams apart.
 */
public interface StreamStateListener {
    /**
     * 拉流状态回调
     * @param state true 拉流成功/继续拉流  false 拉流失败/停止拉流
     */
    void onPlayStateChanged(String streamID, boolean state);

    /**
     * 推流状态回调
     */
    void onPublishStateChanged(String streamId, boolean state);

    /**
     * 播放摄像机状态回调
     * @param state  false 停止  true 开启
     */
    void onCameraStateChanged(String streamId, boolean state);

    /**
     * 实时监听音量回调
     */
    void onSoundLevelChanged(String streamId,float soundLevel);
}
