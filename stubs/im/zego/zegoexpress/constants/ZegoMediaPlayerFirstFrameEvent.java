// Stand-in for ZEGO Express (im.zego.zegoexpress, express-video), which no registry here serves: only the members this app calls.
package im.zego.zegoexpress.constants;

public enum ZegoMediaPlayerFirstFrameEvent {
    AUDIO_RENDERED,
    VIDEO_RENDERED
}
