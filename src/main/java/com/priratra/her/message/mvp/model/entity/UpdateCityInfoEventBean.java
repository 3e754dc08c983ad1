/*
 * Event data naming a user id and whether that id refers to a group.
 */
package com.priratra.her.message.mvp.model.entity;

public class UpdateCityInfoEventBean {
	public static final String TAG = "UpdateCityInfoEventBean";

	public String userId;
	public boolean isGroup;

	/**
	 * The one-argument form always marks the event as not a group.
	 */
	public UpdateCityInfoEventBean(final String userId) {
		this.isGroup = false;
		this.userId = userId;
	}

	public UpdateCityInfoEventBean(final String userId, boolean isGroup) {
		this.userId = userId;
		this.isGroup = isGroup;
	}
}
