// Stand-in for Huawei HMS push / AppGallery Connect (com.huawei), which no registry here serves: only the members this app calls. There is no HMS Core here, so push registers nothing.
package com.huawei.hms.common;

public class ApiException extends Exception {
    /** HMS Core is not installed or not available. */
    public static final int HMS_NOT_AVAILABLE = 907135000;

    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
