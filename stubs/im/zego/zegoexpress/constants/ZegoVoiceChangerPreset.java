// Stand-in for ZEGO Express (im.zego.zegoexpress, express-video), which no registry here serves: only the members this app calls.
package im.zego.zegoexpress.constants;

public enum ZegoVoiceChangerPreset {
    NONE(0),
    MALE_MAGNETIC(9),
    CLEAR(1);

    private final int value;

    ZegoVoiceChangerPreset(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
