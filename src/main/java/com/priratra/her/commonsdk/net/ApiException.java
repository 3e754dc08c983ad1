/*
 * Checked exception that carries an API error code and an optional child code. Both constructors
 * drop the message when the code is 100015, so getMessage() then returns null.
 */
package com.priratra.her.commonsdk.net;

public class ApiException extends Exception {
    private int code;
    /**
     * Stays 0 when the two-argument constructor is used.
     */
    private int childCode;


    public ApiException(String msg, int code) {
        super(code == 100015 ? null : msg);
        this.code = code;
    }
    public ApiException(String msg, int code,int childCode) {
        super(code == 100015 ? null : msg);
        this.code = code;
        this.childCode = childCode;
    }
    public int getChildCode() {
        return childCode;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
