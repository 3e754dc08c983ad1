// Stand-in for ZEGO Express (im.zego.zegoexpress, express-video), which no registry here serves: only the members this app calls.
package im.zego.zegoexpress.constants;

public enum ZegoMediaPlayerNetworkEvent {
    BUFFER_BEGIN(0),
    BUFFER_ENDED(1);

    private final int value;

    ZegoMediaPlayerNetworkEvent(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
