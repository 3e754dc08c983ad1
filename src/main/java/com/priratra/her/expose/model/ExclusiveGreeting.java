/*
 * Groups a user's greeting text, image and voice, plus a list of greeting texts. Each is an item
 * carrying its content, size, review status and a no-data flag.
 */
package com.priratra.her.expose.model;

import java.util.List;

public class ExclusiveGreeting {
    public static class ExclusiveGreetingItem{
        public String id;
        public String url;
        public String content;
        public int width;
        public int height;
        // 0正在审核 1：成功 2:拒绝
        public int status;
        public int time;
        // 没有数据
        public boolean isNoData;

        public void setNoData(boolean noData) {
            isNoData = noData;
        }

        public boolean isNoData() {
            return isNoData;
        }
        /**
         * The three status checks test 1, 0 and 2 in turn, so any other status makes all three
         * return false.
         */
        public boolean isComplete(){
            return status==1;
        }
        public boolean onVerify(){
            return status==0;
        }
        public boolean onRefuse(){
            return status==2;
        }
    }

    // 招呼语
    public ExclusiveGreetingItem chatUpToBoyText;
    // 图片
    public ExclusiveGreetingItem greetingImage;
    // 语音
    public ExclusiveGreetingItem greetingVoice;

    public List<ExclusiveGreetingItem> chatUpToBoyTextList;
}
