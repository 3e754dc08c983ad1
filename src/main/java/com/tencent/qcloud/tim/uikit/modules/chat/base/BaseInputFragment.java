package com.tencent.qcloud.tim.uikit.modules.chat.base;

import androidx.fragment.app.Fragment;

import app.chat.callback.ChatLayoutController;

/**
 * Base of the panels that open below the chat input bar (gifts and the like): a plain support
 * fragment that the chat screen adds and removes.
 */
public class BaseInputFragment extends Fragment {

    /** The chat layout that hosts this panel; null while the panel stands alone. */
    private ChatLayoutController chatLayout;

    public ChatLayoutController getChatLayout() {
        return chatLayout;
    }

    /** Returns this panel, so the host can attach and add it in one expression. */
    public BaseInputFragment setChatLayout(ChatLayoutController chatLayout) {
        this.chatLayout = chatLayout;
        return this;
    }

    /**
     * Hook the input bar calls when it opens the panel on a tab; args are panel specific. The base
     * ignores them.
     */
    public void setArguments(int tab, String... args) {
    }

    /** Hook the input bar calls to preselect an item by id. The base ignores it. */
    public void setSelGiftId(String id) {
    }

    /** Hook the input bar's red packet button calls on the opened panel. The base has no sheet. */
    public void showRedPacketSheet() {
    }

    /** Hook the input bar's airdrop button calls on the opened panel. The base has no sheet. */
    public void showAirdropSheet() {
    }
}
