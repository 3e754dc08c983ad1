package com.priratra.her.message.mvp.ui.fragment;

/**
 * Gift handling slot of GiftInputV2Fragment. The panel declares a field of this type but calls
 * nothing on it.
 */
public class GiftHandler {
}
