/*
 * Passes a null view to MessageContentHolder and overrides every hook as a no-op, with 0 as its
 * layout id, so it renders nothing.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class MessageTrendCommentHolder extends MessageContentHolder {

    protected MessageTrendCommentHolder() {
        super(null);
    }

    @Override
    public void applyTextColor(String text) {
    }

    @Override
    public void initVariableViews() {
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, final int position) {

    }


}
