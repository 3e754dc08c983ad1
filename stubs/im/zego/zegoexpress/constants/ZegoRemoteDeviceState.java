// Stand-in for ZEGO Express (im.zego.zegoexpress, express-video), which no registry here serves: only the members this app calls.
package im.zego.zegoexpress.constants;

public enum ZegoRemoteDeviceState {
    OPEN(0),
    NOT_SUPPORT(14);

    private final int value;

    ZegoRemoteDeviceState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
