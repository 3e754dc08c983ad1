// Stand-in for ThinkingData analytics (cn.thinkingdata), which no registry here serves: only the members this app calls. It records nothing.
package cn.thinkingdata.analytics.data;

public class DataHandle {
    public SaveMessageWorker mSaveMessageWorker;
    public SendMessageWorker mSendMessageWorker;
}
