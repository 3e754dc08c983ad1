// Stand-in for the Fuiou pay SDK module (com.talvatia.pay), which no registry here serves: only the members this app calls. No payment is ever made.
package com.talvatia.pay.http.model;

public class AllQuickBindRes {
    public String resp_code;
    public String resp_desc;
}
