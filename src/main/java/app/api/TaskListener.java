package app.api;

import base.BaseApi;

/**
 * 执行进度回调
 */
public interface TaskListener extends BaseApi {
    /**
     * 成功完成任务
     */
    default void onComplete2() {}

    /**
     * 任务执行进度
     * @param progress 执行进度 0 - 100
     */
    default void onProgress(int progress) {}

    /**
     * 任务执行失败
     */
    default void onFailed() {}

    /**
     * 请求结果：code 为发起请求时传入的类型，data 为结果（可为 null）
     */
    default void onResult(int code, Object data) {}

    /**
     * 成功或失败提示 (页面基类实现)
     */
    void showLoading(boolean isSuccess);

    void dismissDialog();

    void showToast(String msg);

    String getStringById(int resId);

    String getString(int resId);
}
