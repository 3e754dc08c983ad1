/*
 * Maps a JSON payload with Gson into three parts: progress info, a task, and yesterday's star
 * figures. Where a JSON key is snake_case and differs from the Java name, @SerializedName binds
 * the field to it; other fields use their own names as keys. Most figures, such as chat-up totals,
 * income totals and online time, arrive as strings; only the progress value and the task type are
 * ints. Each nested class is a plain holder with getters and setters.
 */
package com.priratra.her.expose.model;

import com.google.gson.annotations.SerializedName;

public class TomorrowStar {

    /**
     * Filled from the JSON key "progress_info". Renaming the Java field does not change the key,
     * but without the annotation Gson would look for "progress".
     */
    @SerializedName("progress_info")
    private Progress progress;
    /**
     * Has no annotation, so the JSON key must be exactly "task".
     */
    private Task task;
    @SerializedName("yesterday_star")
    private YesterdayStar yesterdayStar;


    public Progress getProgress() {
        return progress;
    }

    public Task getTask() {
        return task;
    }

    public YesterdayStar getYesterdayStar() {
        return yesterdayStar;
    }

    public void setProgress(Progress progress) {
        this.progress = progress;
    }

    public void setTask(Task task) {
        this.task = task;
    }

    public void setYesterdayStar(YesterdayStar yesterdayStar) {
        this.yesterdayStar = yesterdayStar;
    }

    public static class Progress {

        private String chatUpTotal;
        /**
         * Unlike the other Progress fields this is an int, so a missing key leaves it 0 rather
         * than null.
         */
        private int progress;
        /**
         * Bound to "next_level", while the other Progress fields keep camelCase keys such as
         * "chatUpTotal".
         */
        @SerializedName("next_level")
        private String nextLevel;
        private String willChatUpTotal;

        public String getChatUpTotal() {
            return chatUpTotal;
        }

        public int getProgress() {
            return progress;
        }

        public String getNextLevel() {
            return nextLevel;
        }

        public String getWillChatUpTotal() {
            return willChatUpTotal;
        }

        public void setChatUpTotal(String chatUpTotal) {
            this.chatUpTotal = chatUpTotal;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public void setNextLevel(String nextLevel) {
            this.nextLevel = nextLevel;
        }

        public void setWillChatUpTotal(String willChatUpTotal) {
            this.willChatUpTotal = willChatUpTotal;
        }
    }

    public static class Task {

        private String img;
        private String link;
        private int type;

        public String getImg() {
            return img;
        }

        public String getLink() {
            return link;
        }

        public int getType() {
            return type;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public static class YesterdayStar {

        /**
         * All YesterdayStar fields, including id, are strings with no annotations, so their JSON
         * keys are the field names as written.
         */
        private String giftIncomeTotal;
        private String id;
        private String incomeTotal;
        private String onlineTime;

        public String getGiftIncomeTotal() {
            return giftIncomeTotal;
        }

        public String getId() {
            return id;
        }

        public String getIncomeTotal() {
            return incomeTotal;
        }

        public String getOnlineTime() {
            return onlineTime;
        }

        public void setGiftIncomeTotal(String giftIncomeTotal) {
            this.giftIncomeTotal = giftIncomeTotal;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIncomeTotal(String incomeTotal) {
            this.incomeTotal = incomeTotal;
        }

        public void setOnlineTime(String onlineTime) {
            this.onlineTime = onlineTime;
        }
    }
}
