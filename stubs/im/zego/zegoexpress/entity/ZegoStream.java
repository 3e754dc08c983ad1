// Stand-in for ZEGO Express (im.zego.zegoexpress, express-video), which no registry here serves: only the members this app calls.
package im.zego.zegoexpress.entity;

public class ZegoStream {
    public ZegoUser user = new ZegoUser();
    public String streamID;
    public String extraInfo;
}
