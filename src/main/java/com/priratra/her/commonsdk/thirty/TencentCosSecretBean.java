/*
 * Holds temporary object-storage credentials: a key, a temporary secret id and secret key, and a
 * session token. They sit in private fields with plain getters and setters, and nothing is checked
 * or defaulted, so any unset value reads back as null.
 */
package com.priratra.her.commonsdk.thirty;

public class TencentCosSecretBean {

    private String key;
    private String tmpSecretId;
    private String tmpSecretKey;
    private String sessionToken;

    public String getKey() {
        return key;
    }

    public String getTmpSecretId() {
        return tmpSecretId;
    }

    public String getTmpSecretKey() {
        return tmpSecretKey;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTmpSecretId(String tmpSecretId) {
        this.tmpSecretId = tmpSecretId;
    }

    public void setTmpSecretKey(String tmpSecretKey) {
        this.tmpSecretKey = tmpSecretKey;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }
}
