/*
 * Keeps an in-memory list of chat messages and reports each change to an optional list adapter
 * through dispatchUpdate, which gets a numeric kind plus an index or a count. Single messages and
 * normal batches are appended, while history batches are prepended. Replace, remove, refresh and
 * recall find their target by message id and skip stored entries whose id is empty. isDuplicate
 * guards both add paths, so a message already stored with the same id, unique id and extra is
 * dropped silently. The adapter reads the same live list that getDataSource returns.
 */
package app.chat.base;

import provider.ChatDataProvider;

import android.text.TextUtils;

import com.priratra.uikit.chat.layout.message.LiveMessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class ChatMessageStore implements ChatDataProvider {

    /**
     * Live backing list; getDataSource hands out this same object, so edits made through it send
     * no adapter notification.
     */
    public ArrayList<MessageInfo> messages = new ArrayList<>();
    public LiveMessageListAdapter adapter;

    public boolean addMessage(MessageInfo msg) {
        // A null message stores nothing, still sends the adapter update with kind 1 and zero, and
        // counts as success.
        if (msg == null) {
            if (adapter != null) {
                adapter.dispatchUpdate(1, 0);
            }
            return true;
        }
        // A duplicate is dropped yet reports true, so callers cannot tell a skip from an add.
        if (isDuplicate(msg)) {
            return true;
        }
        boolean result = messages.add(msg);
        if (adapter != null) {
            adapter.dispatchUpdate(3, 1);
        }
        return result;
    }

    public boolean addMessages(List<MessageInfo> msgList, boolean historyMsg) {
        List<MessageInfo> filteredList = new ArrayList<>();
        // Only already stored messages are checked, so two equal messages inside msgList itself
        // both get through; the count later sent to the adapter is the filtered size, which may be
        // zero.
        for (MessageInfo msg : msgList) {
            if (!isDuplicate(msg)) {
                filteredList.add(msg);
            }
        }
        boolean result;
        if (historyMsg) {
            // History goes to the front and keeps the batch order: for example, stored [C] plus
            // batch [A, B] gives [A, B, C] and an update with kind 2 and count 2.
            result = messages.addAll(0, filteredList);
            if (adapter != null) {
                adapter.dispatchUpdate(
                    2,
                    filteredList.size()
                );
            }
        } else {
            result = messages.addAll(filteredList);
            if (adapter != null) {
                adapter.dispatchUpdate(
                    3,
                    filteredList.size()
                );
            }
        }
        return result;
    }

    public final boolean isDuplicate(MessageInfo msg) {
        if (msg == null) {
            return false;
        }
        String msgId = msg.getId();
        // Messages without an id never count as duplicates, so each add path stores them.
        if (TextUtils.isEmpty(msgId)) {
            return false;
        }
        // Scans from the newest end; a match needs an equal id, an equal unique id, and extras
        // that are both null or both non-null with the same toString text. For example, a stored
        // message with id x and a null extra does not block an incoming id x with the same unique
        // id and a non-null extra, so that message is added.
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (TextUtils.isEmpty(messages.get(i).getId())) {
                continue;
            }
            if (!messages.get(i).getId().equals(msgId)) {
                continue;
            }
            if (messages.get(i).getUniqueId() == msg.getUniqueId()) {
                if (messages.get(i).getExtra() == null && msg.getExtra() == null) {
                    return true;
                }
                if (messages.get(i).getExtra() != null && msg.getExtra() != null) {
                    if (TextUtils.equals(
                        messages.get(i).getExtra().toString(),
                        msg.getExtra().toString())
                    ) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void clear() {
        messages.clear();
        if (adapter != null) {
            adapter.dispatchUpdate(6, 0);
        }
    }

    public boolean refreshMessage(MessageInfo targetMsg) {
        if (TextUtils.isEmpty(targetMsg.getId())) {
            return false;
        }
        boolean deleted = false;
        for (int i = 0; i < messages.size(); i++) {
            if (TextUtils.isEmpty(messages.get(i).getId())) {
                continue;
            }
            if (messages.get(i).getId().equals(targetMsg.getId())) {
                // Only the first entry with the id is removed, and the target is then appended
                // through addMessage, so a refreshed message moves to the end of the list.
                messages.remove(i);
                if (adapter != null) {
                    adapter.dispatchUpdate(5, i);
                }
                deleted = true;
                break;
            }
        }
        // With no match, nothing is added and false is returned.
        if (!deleted) {
            return false;
        }
        return addMessage(targetMsg);
    }

    public boolean replaceMessage(MessageInfo targetMsg) {
        if (TextUtils.isEmpty(targetMsg.getId())) {
            return false;
        }
        for (int i = 0; i < messages.size(); i++) {
            if (TextUtils.isEmpty(messages.get(i).getId())) {
                continue;
            }
            if (messages.get(i).getId().equals(targetMsg.getId())) {
                // Replacement keeps the old position, and only the first matching entry is
                // swapped.
                messages.set(i, targetMsg);
                if (adapter != null) {
                    adapter.dispatchUpdate(4, i);
                }
                return true;
            }
        }
        return false;
    }

    public boolean removeMessage(MessageInfo targetMsg) {
        if (TextUtils.isEmpty(targetMsg.getId())) {
            return false;
        }
        for (int i = 0; i < messages.size(); i++) {
            if (TextUtils.isEmpty(messages.get(i).getId())) {
                continue;
            }
            if (messages.get(i).getId().equals(targetMsg.getId())) {
                // Only the first entry with that id is removed; later entries with the same id
                // remain.
                messages.remove(i);
                if (adapter != null) {
                    adapter.dispatchUpdate(5, i);
                }
                return true;
            }
        }
        return false;
    }

    public boolean markMessageRecalled(String msgUid) {
        if (TextUtils.isEmpty(msgUid)) {
            return false;
        }
        // There is no break, so every stored entry with that id has its type and status set and
        // gets its own update with kind 4.
        for (int i = 0; i < messages.size(); i++) {
            if (TextUtils.isEmpty(messages.get(i).getId())) {
                continue;
            }
            if (messages.get(i).getId().equals(msgUid)) {
                MessageInfo msg = messages.get(i);
                msg.setMsgType(8192);
                msg.setStatus(65539);
                if (adapter != null) {
                    adapter.dispatchUpdate(4, i);
                }
            }
        }
        return false;
    }

    @Override
    public void setAdapter(LiveMessageListAdapter adapter) {
        // May be null; every notifying method checks it before calling dispatchUpdate.
        this.adapter = adapter;
    }

    @Override
    public List<MessageInfo> getDataSource() {
        return messages;
    }
}
