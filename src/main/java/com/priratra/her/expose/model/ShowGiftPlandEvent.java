package com.priratra.her.expose.model;

/**
 * @explain 展示礼物行星消息
 */

public class ShowGiftPlandEvent {

}
