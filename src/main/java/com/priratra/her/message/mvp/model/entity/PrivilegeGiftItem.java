/*
 * Extends GiftItem with unlock, wealth-level, display-text and active-state fields, and its own
 * banner image and URL. Each banner getter falls back to the GiftItem value when the local one is
 * null or empty. The overridden GiftItem banner getters route through that fallback, so code
 * holding a plain GiftItem reference sees the same result.
 */
package com.priratra.her.message.mvp.model.entity;

import com.priratra.her.expose.model.gift.GiftItem;

public class PrivilegeGiftItem extends GiftItem {

	private String intimacyReta;
	private int wealthLevel;
	private boolean isUnlock;
	private String showText;
	private String showToast;

	private boolean isActive;
	private String bannerImage;
	private String bannerUrl;

	/**
	 * Only null and zero length count as empty, so a string of spaces still overrides the parent
	 * value.
	 */
	private boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	// 为空时使用父类的值
	public String getBannerImage() {
		// The parent value must be reached through super. An unqualified getBanner_image() would
		// call the override below, which calls back here and recurses until the stack overflows.
		return isEmpty(bannerImage) ? super.getBanner_image() : bannerImage;
	}

	public String getBannerUrl() {
		return isEmpty(bannerUrl) ? super.getBanner_url() : bannerUrl;
	}

	@Override
	public String getBanner_image() {
		return getBannerImage();
	}

	@Override
	public String getBanner_url() {
		return getBannerUrl();
	}

	/**
	 * The value is stored in this subclass's own field, so the override's getter and setter read
	 * and write only that copy.
	 */
	@Override
	public String getIntimacyReta() {
		return intimacyReta;
	}

	@Override
	public void setIntimacyReta(String intimacyReta) {
		this.intimacyReta = intimacyReta;
	}

	public int getWealthLevel() {
		return wealthLevel;
	}

	/**
	 * isUnlock, showText and showToast have no setters in this class.
	 */
	public boolean isUnlock() {
		return isUnlock;
	}

	public String getShowText() {
		return showText;
	}

	public String getShowToast() {
		return showToast;
	}

	public boolean isActive() {
		return isActive;
	}

	public void setActive(boolean active) {
		isActive = active;
	}

	public void setBannerImage(String bannerImage) {
		this.bannerImage = bannerImage;
	}

	public void setBannerUrl(String bannerUrl) {
		this.bannerUrl = bannerUrl;
	}

	public void setWealthLevel(int wealthLevel) {
		this.wealthLevel = wealthLevel;
	}

}
