// Stand-in for ZEGO Express (im.zego.zegoexpress, express-video), which no registry here serves: only the members this app calls.
package im.zego.zegoexpress.constants;

public enum ZegoVideoConfigPreset {
    PRESET_540P(3);

    private final int value;

    ZegoVideoConfigPreset(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
