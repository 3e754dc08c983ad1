/*
 * Response envelope for a voice translation: a status code, a message, and an Info that holds dst
 * and segId.
 */
package com.priratra.her.commonres.bean;

public class MessageTranslateVoiceBean {

    /**
     * This is null until set, so check it before reading dst or segId.
     */
    private Info info;
    private String msg;
    private int status;

    public Info getInfo() {
        return info;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Info is a static nested class, so a deserializer can create it without an outer instance.
     */
    public static class Info {
        private String dst;
        private String segId;

        public String getDst() {
            return dst;
        }

        public String getSegId() {
            return segId;
        }

        public void setDst(String dst) {
            this.dst = dst;
        }

        public void setSegId(String segId) {
            this.segId = segId;
        }
    }
}
