/*
 * Carries the details of one gift being sent to a user as eight public string fields, all set by
 * one constructor; TAG is a fixed string name for the event.
 */
package com.priratra.her.message.mvp.model.entity;

public class SendGiftEvent {
	public static final String TAG = "SendGiftEvent";

	public String userId;
	public String giftId;
	public String giftImg;
	public String giftGolds;
	public String giftName;
	public String giftSvga;
	public String giftNum;
	public String backpackId;

	/**
	 * The arguments are assigned to the field of the same name. All eight are strings, so passing
	 * two of them in swapped order still compiles and silently stores the wrong values.
	 */
	public SendGiftEvent(final String userId, final String giftId, final String giftImg, final String giftGolds,
	                     final String giftName, final String giftSvga, final String giftNum, final String backpackId) {
		this.userId = userId;
		this.giftId = giftId;
		this.giftImg = giftImg;
		this.giftGolds = giftGolds;
		this.giftName = giftName;
		this.giftSvga = giftSvga;
		this.giftNum = giftNum;
		this.backpackId = backpackId;
	}
}
