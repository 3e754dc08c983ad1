package reportmodel;

/** The answer to one ReportData. */
public class ReportResult {
}
