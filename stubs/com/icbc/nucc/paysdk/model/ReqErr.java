// Stand-in for the ICBC / NUCC pay SDK (com.icbc.nucc.paysdk), which no registry here serves: only the members this app calls. Nothing is ever paid.
package com.icbc.nucc.paysdk.model;

public class ReqErr {
    public String errorCode;
    public String errorMsg;
}
