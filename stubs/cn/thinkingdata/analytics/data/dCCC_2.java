// Stand-in for ThinkingData analytics (cn.thinkingdata), which no registry here serves: only the members this app calls. It records nothing.
// The obfuscated names are the SDK's own, as the app's app/tracking/tasks call them.
package cn.thinkingdata.analytics.data;

public class dCCC_2 {
    public SaveMessageWorker CDDdCcDC;
    public SendMessageWorker DcCcCd;
}
