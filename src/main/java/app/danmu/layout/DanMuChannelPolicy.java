/*
 * Contract for placing a DanMuModel into one of the given channels.
 */
package app.danmu.layout;

import com.anbetter.danmuku.model.DanMuModel;
import com.anbetter.danmuku.model.channel.DanMuChannel;

public interface DanMuChannelPolicy {

    void assignChannel(DanMuModel danMuModel, DanMuChannel[] channels);

}
