/*
 * Records a conversation by user id, together with an isDelete flag, both as public fields.
 */
package com.priratra.her.message.mvp.model.entity;

/**
 * 类描述：未回复的会话
 */
public class UnAnsweredConversation {
	public String userID;  //用户id
	public boolean isDelete;
}
