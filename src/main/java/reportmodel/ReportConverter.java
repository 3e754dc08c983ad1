package reportmodel;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/** Between the client's report and answer and the RPC's request and result; neither side carries fields yet. */
public final class ReportConverter {
    private ReportConverter() {
    }

    public static DataReportRequest toRequest(ReportData data) {
        return new DataReportRequest();
    }

    public static ReportResult toResult(DataReportResult result) {
        return new ReportResult();
    }
}
