/*
 * Record of a user id and its sign date, stored as JSON by LoginService.
 */
package com.priratra.her.commonsdk.model;

public class DeviceLoginInfo {
    public String userId;
    public String signTime;
}
