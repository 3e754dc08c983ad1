package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of the open one-to-one or group chat, oldest first, and their selection state
 * (chat history export). The adapter showing them, if any, is told of every change.
 */
public class ChatProvider {

    private final List<MessageInfo> dataSource = new ArrayList<>();
    private int selectedSize;
    private MessageListAdapter adapter;

    public List<MessageInfo> getDataSource() {
        return dataSource;
    }

    public void setAdapter(MessageListAdapter adapter) {
        this.adapter = adapter;
    }

    public void addMessageInfo(MessageInfo info) {
        if (info != null) {
            dataSource.add(info);
            if (adapter != null) {
                adapter.onMessagesAdded(dataSource.size() - 1, 1);
            }
        }
    }

    /** Adds messages, before the ones held (front, for older history) or after them. */
    public void addMessageList(List<MessageInfo> infos, boolean front) {
        if (infos != null) {
            int start = front ? 0 : dataSource.size();
            dataSource.addAll(start, infos);
            if (adapter != null) {
                adapter.onMessagesAdded(start, infos.size());
            }
        }
    }

    /** Takes the message out of the list; false when it is not in it. */
    public boolean remove(MessageInfo info) {
        int position = dataSource.indexOf(info);
        if (position < 0) {
            return false;
        }
        dataSource.remove(position);
        if (adapter != null) {
            adapter.notifyItemRemoved(position);
        }
        return true;
    }

    /** Replaces the message with the same id; false when it is not in the list. */
    public boolean updateMessageInfo(MessageInfo info) {
        for (int i = 0; i < dataSource.size(); i++) {
            if (dataSource.get(i).getId() != null && dataSource.get(i).getId().equals(info.getId())) {
                dataSource.set(i, info);
                if (adapter != null) {
                    adapter.notifyItemChanged(i);
                }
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
                if (adapter != null) {
                    adapter.notifyItemChanged(dataSource.indexOf(item));
                }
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
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return selectedSize;
    }
}
