package com.tencent.qcloud.tim.uikit.modules.chat.layout.input.gif;

import java.util.List;

/**
 * One page of a GIF search: status (meta, 200 is success), paging and the GIFs.
 */
public class GifData {
    private Meta meta;
    private Pagination pagination;
    private List<GifBean> data;

    public Meta getMeta() {
        return meta;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public List<GifBean> getData() {
        return data;
    }

    public static class Meta {
        private int status;
        private String msg;

        public int getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }
    }

    /** offset: GIFs delivered so far, including this page. */
    public static class Pagination {
        private int offset;
        private int totalCount;

        public int getOffset() {
            return offset;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }
}
