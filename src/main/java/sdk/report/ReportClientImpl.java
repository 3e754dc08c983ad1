/*
 * Lazily created shared client that forwards report and log calls to one static RpcService. The
 * first getInstance call with a non-null context builds the service from that context and tag.
 * Later calls reuse it and ignore their arguments, and a null context returns null without
 * creating anything. report converts the record into a request and the service response back into
 * a result.
 */
package sdk.report;

import reportmodel.ReportConverter;
import reportmodel.ReportData;
import reportmodel.ReportResult;

import reportrpc.RpcService;
import reportrpc.RpcServiceFactory;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;

public class ReportClientImpl implements ReportClient {
    public static ReportClient instance = null;
    public static RpcService reporter;

    public ReportClientImpl() {
    }

    public static ReportClient getInstance(Context context, String tag) {
        if (context == null) {
            return null;
        } else {
            if (instance == null) {
                reporter = RpcServiceFactory.create(context, tag);
                instance = new ReportClientImpl();
            }
            return instance;
        }
    }

    @Override
    public ReportResult report(ReportData data)
            throws InterruptedException {
        final DataReportRequest reportRequest = ReportConverter.toRequest(data);
        return ReportConverter.toResult(reporter.reportData(reportRequest));
    }

    @Override
    public boolean logCollect(String string) throws JSONException {
        return reporter.logCollect(string);
    }
}
