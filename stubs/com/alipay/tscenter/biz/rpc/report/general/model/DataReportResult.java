// Stand-in for Alipay's security report model (com.alipay.tscenter), which no registry here serves: only the members this app calls.
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportResult {
    /** Whether the report server took the report. */
    public boolean success;
}
