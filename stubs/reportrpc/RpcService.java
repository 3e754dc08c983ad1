// Stand-in for the RPC layer of Alipay's security SDK (reportrpc), whose report server can't be had: reports are
// not taken (a result with success false) and logs are not collected.
package reportrpc;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public interface RpcService {
    DataReportResult reportData(DataReportRequest request);

    boolean logCollect(String content);
}
