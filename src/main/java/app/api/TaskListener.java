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
}
