/*
 * Stream callbacks: the streams that were added or removed, plus play and publish state with an
 * error code for each stream id.
 */
package app.live.callback;

import com.priratra.her.chat.zegoliveroomlibs.base.entity.RoomStreamInfo;

import java.util.List;

public interface StreamUpdateListener {

    /**
     * 主播端 流更新 拉流
     */
    void onStreamUpdated(boolean isAdd, List<RoomStreamInfo> streams);

    /**
     * 副主播端 拉流状态回调
     */
    void onPlayStateUpdate(int state, String streamID, int error);

    /**
     * 副主播端 推流状态回调
     */
    void onPublishStateUpdate(int state, String streamId, int error);
}
