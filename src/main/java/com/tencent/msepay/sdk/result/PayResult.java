/*
 * Mutable holder for a payment outcome: a status, a message and a JSON payload, set through the
 * full constructor or the setters. Status pairs success and fail with numeric codes 0 and 1.
 */
package com.tencent.msepay.sdk.result;

import org.json.JSONObject;

public class PayResult {

    public PayResult.Status status;
    public String message;
    public JSONObject data;

    /**
     * Leaves all three fields null until the setters are called.
     */
    public PayResult(){

    }

    public PayResult(PayResult.Status status, String message,JSONObject data){
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public void setStatus(PayResult.Status status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public JSONObject getData() {
        return data;
    }
    public PayResult.Status getStatus() {
        return status;
    }
    public String getMessage() {
        return message;
    }

    public enum Status{
        success(0),
        fail(1);

        /**
         * Assigned once by the enum constructor and read through getCode.
         */
        public int code;
        Status(int code){
            this.code = code;
        }

        public final int getCode() {
            return code;
        }
    }
}
