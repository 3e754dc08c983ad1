/*
 * Formats one comma-separated record: a millisecond timestamp, then tag, user, device and app
 * version. Summary, stack and extra follow, each cut to at most 20 characters. The timestamp is
 * taken when toString runs, not when the entry is built.
 */
package app.log;

import util.StringUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LogEntry {

    public String tag;
    public String user;
    public String device;
    public String appVersion;
    public String summary;

    public String stack;
    public String extra;

    public LogEntry(String tag, String user, String device, String appVersion, String summary, String stack, String extra) {
        this.tag = tag;
        this.user = user;
        this.device = device;
        this.appVersion = appVersion;
        this.summary = summary;
        this.stack = stack;
        this.extra = extra;
    }

    @Override
    public String toString() {
        DateFormat ymdhmssss = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        Calendar today = Calendar.getInstance();
        Date now = today.getTime();

        StringBuffer sb = new StringBuffer(ymdhmssss.format(now));
        sb.append("," + tag);
        sb.append("," + user);
        sb.append("," + device);
        sb.append("," + appVersion);
        // 后三项最多保留20个字符
        sb.append("," + ((StringUtil.isEmpty(summary) || summary.length() < 20) ? summary : summary.substring(0, 20)));
        sb.append("," + ((StringUtil.isEmpty(stack) || stack.length() < 20) ? stack : stack.substring(0, 20)));
        sb.append("," + ((StringUtil.isEmpty(extra) || extra.length() < 20) ? extra : extra.substring(0, 20)));

        return sb.toString();
    }
}
