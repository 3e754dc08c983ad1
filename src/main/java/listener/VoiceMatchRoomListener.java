package listener;

import java.util.List;

/**
 * Room events of the voice-match room, as VoiceMatchManager reports them: onLoginSuccess with the
 * room id and its streams as "streamId;userId" entries (after login and when streams are added),
 * onStateChanged with the room id and the number of streams, onRoomClosed when the room or this
 * user's stream is gone. Subclasses override what they need; the defaults do nothing.
 */
public abstract class VoiceMatchRoomListener {

    public void onLoginSuccess(String roomId, List<String> streamIdList) {
    }

    public void onStateChanged(String roomId, int streamCount) {
    }

    public void onRoomClosed() {
    }
}
