package app.live.callback;

/**
 * 相机水印回调
 */
public interface MarkerCallback {
}
