// Stand-in for ZEGO Express (im.zego.zegoexpress, express-video), which no registry here serves: only the members this app calls.
package im.zego.zegoexpress.constants;

public enum ZegoStreamEvent {
    PUBLISH_START(0),
    PUBLISH_SUCCESS(1),
    PUBLISH_END(6),
    PLAY_START(7),
    PLAY_SUCCESS(8),
    PLAY_END(13);

    private final int value;

    ZegoStreamEvent(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
