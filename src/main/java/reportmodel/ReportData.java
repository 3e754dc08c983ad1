package reportmodel;

/** One report sent through sdk.report.ReportClient. */
public class ReportData {
}
