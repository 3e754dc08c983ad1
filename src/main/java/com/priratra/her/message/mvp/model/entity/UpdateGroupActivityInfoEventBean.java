/*
 * Event data tied to a group id, carrying one of three payloads: a treasure progress number,
 * red-packet data or airdrop data. The constructor used decides which payload is set and fixes the
 * type code. update then copies the matching visibility flag onto a GroupActivityBean.
 */
package com.priratra.her.message.mvp.model.entity;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.GroupActivityBean;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgAirdropData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgRedPacketData;

public class UpdateGroupActivityInfoEventBean {

	public static final String TAG = "UpdateGroupActivityInfoEventBean";

	/**
	 * The three type codes are private, so outside code sets type only by choosing a constructor,
	 * although type itself is a public field.
	 */
	private static final int TREASURE_UPDATE = 0x01;
	private static final int RED_PACKET = 0x02;
	private static final int AIR_DROP_DATA = 0x03;

	/**
	 * updateProgress is set only by the progress constructor; the red-packet and airdrop
	 * constructors leave it at 0.
	 */
	public int updateProgress;
	public CustomMsgRedPacketData redPacketData;
	public CustomMsgAirdropData airdropData;
	public String groupId;

	public int type;

	public UpdateGroupActivityInfoEventBean(final String groupId, final int updateProgress) {
		this.updateProgress = updateProgress;
		this.type = TREASURE_UPDATE;
		this.groupId = groupId;
	}

	/**
	 * Changes only the flag that matches type. A treasure event sets showTreasureProgress to true
	 * at 90 or more and false below, so 90 shows it and 89 hides it. The red-packet and airdrop
	 * cases only ever set their flag to true. A type value outside the three codes matches no case
	 * and leaves the bean unchanged. The payload objects themselves are never read here.
	 */
	public void update(GroupActivityBean groupActivityBean) {
		switch (type) {
			case TREASURE_UPDATE:
				if (updateProgress >= 90) {
					groupActivityBean.showTreasureProgress = true;
				}else {
					groupActivityBean.showTreasureProgress = false;
				}
				break;
			case RED_PACKET:
				groupActivityBean.showRedPacket = true;
				break;
			case AIR_DROP_DATA:
				groupActivityBean.showAirDrop = true;
				break;
		}
	}

	public UpdateGroupActivityInfoEventBean(final String groupId, final CustomMsgRedPacketData redPacketData) {
		this.redPacketData = redPacketData;
		this.type = RED_PACKET;
		this.groupId = groupId;
	}

	public UpdateGroupActivityInfoEventBean(final String groupId, final CustomMsgAirdropData airdropData) {
		this.airdropData = airdropData;
		this.type = AIR_DROP_DATA;
		this.groupId = groupId;
	}
}
