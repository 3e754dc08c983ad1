package app.live.callback;

/**
 * 直播间房间回调
 */
public interface RoomCallback {
    /**
     * 在线人数刷新
     */
    void onUpdateOnlineCount(int count);

    /**
     * 退出直播间
     * @param userId 当前用户userId
     * @param roomId 当前用户所在账户roomId
     */
    void kickRoom(String userId,String roomId);

    /**
     * 直播间退出逻辑
     */
    void onDisconnect(String error);

    /**
     * 更新在线直播时长
     * @param showTime 展示在顶部具体时间
     * @param time 当前开播时长-保留时分秒形式
     */
    void onUpdateLiveDuration(long showTime,String time);
}
