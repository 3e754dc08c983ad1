// Stand-in for the Pangle / GroMore SDK (com.bytedance), which no registry here serves: only the members this app calls. Every ad request ends in no fill.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    /** Pangle's code for a request that found no ad. */
    public static final int NO_FILL = 20001;

    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
