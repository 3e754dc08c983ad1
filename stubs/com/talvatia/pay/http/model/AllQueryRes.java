// Stand-in for the Fuiou pay SDK module (com.talvatia.pay), which no registry here serves: only the members this app calls. No payment is ever made.
package com.talvatia.pay.http.model;

public class AllQueryRes {
    /** True when the fields came from the server, false when filled from the local order. */
    public boolean isNetData;
    public String order_id;
    public String order_amt;
    public String mchnt_cd;
    public String order_st;
}
