/*
 * Describes one game entry by bgId, code, icon, name, key and mgId, with plain accessors and two
 * alias getters.
 */
package com.priratra.her.message.mvp.model.entity;

public class BlbwGameBean {

    /**
     * bgId : 1
     * code : 1
     * name : 动物象棋
     */

    private String bgId;
    private int code;
    private String icon;
    private String name;
    private String key;
    /**
     * This is a long, unlike the other ids in this class, which are Strings.
     */
    private long mgId;


    public String getBgId() {
        return bgId;
    }

    public int getCode() {
        return code;
    }

    /**
     * This is an alias of getIcon() and returns the same icon field, so a call to setIcon changes
     * both.
     */
    public String getGameImageUrl() {
        return icon;
    }

    /**
     * This is an alias of getName(), and no separate game-name field exists.
     */
    public String getGameName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getKey() {
        return key;
    }

    public long getMgId() {
        return mgId;
    }

    public String getName() {
        return name;
    }

    public void setBgId(String bgId) {
        this.bgId = bgId;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMgId(long mgId) {
        this.mgId = mgId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
