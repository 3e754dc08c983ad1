package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of the open one-to-one or group chat, oldest first, and their selection state
 * (chat history export).
 */
public class ChatProvider {

    private final List<MessageInfo> dataSource = new ArrayList<>();
    private int selectedSize;

    public List<MessageInfo> getDataSource() {
        return dataSource;
    }

    public void addMessageInfo(MessageInfo info) {
        if (info != null) {
            dataSource.add(info);
        }
    }

    /** Adds messages, before the ones held (front, for older history) or after them. */
    public void addMessageList(List<MessageInfo> infos, boolean front) {
        if (infos != null) {
            dataSource.addAll(front ? 0 : dataSource.size(), infos);
        }
    }

    /** Replaces the message with the same id; false when it is not in the list. */
    public boolean updateMessageInfo(MessageInfo info) {
        for (int i = 0; i < dataSource.size(); i++) {
            if (dataSource.get(i).getId() != null && dataSource.get(i).getId().equals(info.getId())) {
                dataSource.set(i, info);
                return true;
            }
        }
        return false;
    }

    /** Takes over the downloaded url of a media message already in the list. */
    public void updateMessageInfoByUrl(MessageInfo info) {
        for (MessageInfo item : dataSource) {
            if (item != info && item.getId() != null && item.getId().equals(info.getId())) {
                item.setUrl(info.getUrl());
                item.setDataPath(info.getDataPath());
            }
        }
    }

    /** Counts one message more (selected) or less; returns the new count. */
    public int updateSelectedSize(boolean selected) {
        selectedSize = Math.max(0, selectedSize + (selected ? 1 : -1));
        return selectedSize;
    }

    /** Selects or clears every message; returns the new count. */
    public int updateAllMessageSelectState(boolean selected) {
        for (MessageInfo info : dataSource) {
            info.setSelected(selected);
        }
        selectedSize = selected ? dataSource.size() : 0;
        return selectedSize;
    }
}
