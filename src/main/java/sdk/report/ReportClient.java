/*
 * Contract for submitting a report record and collected log text; each call may throw a checked
 * exception.
 */
package sdk.report;

import reportmodel.ReportData;
import reportmodel.ReportResult;

import org.json.JSONException;

public interface ReportClient {
    ReportResult report(ReportData data) throws InterruptedException;

    boolean logCollect(String content) throws JSONException;
}
