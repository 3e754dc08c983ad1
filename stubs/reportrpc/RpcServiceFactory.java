// Stand-in for the RPC layer of Alipay's security SDK (reportrpc), whose report server can't be had: the service it
// makes takes no report (success false) and collects no log.
package reportrpc;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public final class RpcServiceFactory {
    private RpcServiceFactory() {
    }

    public static RpcService create(Context context, String tag) {
        return new RpcService() {
            @Override
            public DataReportResult reportData(com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest request) {
                return new DataReportResult();
            }

            @Override
            public boolean logCollect(String content) {
                return false;
            }
        };
    }
}
