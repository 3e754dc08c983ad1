/*
 * Describes a block of styled text: a description plus a list of topics read from the JSON key
 * lists. Data nests from the outside in: PhonographTopic holds TopicDTO entries, each with a title
 * and a list of ContentDTO runs. Each run pairs a piece of text with a color string.
 */
package com.priratra.her.trend.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 留声机动态具体形式
 */
public class PhonographTopic {

    @SerializedName("desc")
    private String desc;
    @SerializedName("lists")
    private List<TopicDTO> list;

    public String getDesc() {
        return desc;
    }

    public List<TopicDTO> getList() {
        return list;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setList(List<TopicDTO> list) {
        this.list = list;
    }

    public static class TopicDTO {

        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private List<ContentDTO> content;

        public String getTitle() {
            return title;
        }

        public List<ContentDTO> getContent() {
            return content;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(List<ContentDTO> content) {
            this.content = content;
        }

        /**
         * color is kept as the raw string. Nothing here validates or parses it, so the caller must
         * handle a null or malformed value.
         */
        public static class ContentDTO {

            @SerializedName("text")
            private String text;
            @SerializedName("color")
            private String color;

            public String getText() {
                return text;
            }

            public String getColor() {
                return color;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setColor(String color) {
                this.color = color;
            }
        }
    }
}
