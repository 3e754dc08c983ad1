// Stand-in for ZEGO Express (im.zego.zegoexpress, express-video), which no registry here serves: only the members this app calls.
package im.zego.zegoexpress.entity;

public class ZegoMediaPlayerMediaInfo {
    public int width;
    public int height;
}
