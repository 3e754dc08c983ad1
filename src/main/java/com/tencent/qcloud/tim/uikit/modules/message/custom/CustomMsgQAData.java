package com.tencent.qcloud.tim.uikit.modules.message.custom;

import java.util.List;

/**
 * A question and its answers: each answer with the avatars of who chose it, and for the asker
 * (accordID) and the other side each a description whose highlighted part opens a link.
 */
public class CustomMsgQAData {
    private String title;
    private String accordID;
    private List<AnswerOptionsDTO> answerOptions;
    private TopicFromDTO accordTopicFrom;
    private TopicFromDTO passiveTopicFrom;

    public String getTitle() {
        return title;
    }

    public String getAccordID() {
        return accordID;
    }

    public List<AnswerOptionsDTO> getAnswerOptions() {
        return answerOptions;
    }

    public TopicFromDTO getAccordTopicFrom() {
        return accordTopicFrom;
    }

    public TopicFromDTO getPassiveTopicFrom() {
        return passiveTopicFrom;
    }

    public static class AnswerOptionsDTO {
        private String options;
        private List<String> url;

        public String getOptions() {
            return options;
        }

        public List<String> getUrl() {
            return url;
        }
    }

    public static class TopicFromDTO {
        private String desc;
        private String changeColorText;
        private String textColor;
        private LinkDataDTO linkData;

        public String getDesc() {
            return desc;
        }

        public String getChangeColorText() {
            return changeColorText;
        }

        public String getTextColor() {
            return textColor;
        }

        public LinkDataDTO getLinkData() {
            return linkData;
        }
    }

    public static class LinkDataDTO {
        private String link;
        private DataDTO data;

        public String getLink() {
            return link;
        }

        public DataDTO getData() {
            return data;
        }
    }

    public static class DataDTO {
        private String lookUserId;

        public String getLookUserId() {
            return lookUserId;
        }
    }
}
