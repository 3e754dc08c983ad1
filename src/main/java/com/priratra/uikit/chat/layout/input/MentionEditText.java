package com.priratra.uikit.chat.layout.input;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Chat input with mentions: typing "@" (once enabled) asks the listener to pick a user,
 * insertMention puts "@name " in colour and remembers where it is and whom it names. Editing
 * inside a mention turns it back into plain text.
 */
public class MentionEditText extends AppCompatEditText {

    public interface MentionInputListener {
        void onMentionClick();
    }

    /** A mention in the text: chars start (the "@" or "*") to end (exclusive). */
    public static class MentionUser {
        public int start;
        public int end;
        public String userId;
        public String name;
        private ForegroundColorSpan span;
    }

    private final ArrayList<MentionUser> mentions = new ArrayList<>();
    private MentionInputListener mentionInputListener;
    private int mentionTextColor = Color.BLUE;
    private boolean inserting;
    /** Whether typing "@" asks for a user to mention. */
    private boolean enableAit;

    public MentionEditText(Context context) {
        this(context, null);
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onEdit(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnMentionInputListener(MentionInputListener listener) {
        this.mentionInputListener = listener;
    }

    public void setEnableAit(boolean enableAit) {
        this.enableAit = enableAit;
    }

    public void setMentionTextColor(int color) {
        this.mentionTextColor = color;
    }

    public ArrayList<MentionUser> getMentionArray() {
        return mentions;
    }

    /** Empties the input and forgets its mentions. */
    public void clearText() {
        mentions.clear();
        setText("");
    }

    /**
     * Puts key + name + " " at the cursor (replacing a key just typed there) as a mention of
     * userId.
     */
    public void insertMention(String key, String userId, String name) {
        Editable text = getText();
        if (text == null) {
            return;
        }
        int end = Math.max(0, getSelectionStart());
        int start = end > 0 && !key.isEmpty() && text.charAt(end - 1) == key.charAt(0) ? end - 1 : end;
        String mention = key + name + " ";
        inserting = true;
        text.replace(start, end, mention);
        inserting = false;
        MentionUser user = new MentionUser();
        user.start = start;
        user.end = start + mention.length() - 1;
        user.userId = userId;
        user.name = name;
        mentions.add(user);
        user.span = new ForegroundColorSpan(mentionTextColor);
        text.setSpan(user.span, user.start, user.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setSelection(start + mention.length());
    }

    /** As insertMention, at the end of the text. */
    public void appendMention(String key, String userId, String name) {
        setSelection(length());
        insertMention(key, userId, name);
    }

    private void onEdit(CharSequence s, int start, int before, int count) {
        int shift = count - before;
        Iterator<MentionUser> it = mentions.iterator();
        while (it.hasNext()) {
            MentionUser user = it.next();
            if (start + before <= user.start) {
                user.start += shift;
                user.end += shift;
            } else if (start < user.end) {
                Editable text = getText();
                if (text != null && user.span != null) {
                    text.removeSpan(user.span);
                }
                it.remove();
            }
        }
        if (enableAit && !inserting && before == 0 && count == 1 && s.charAt(start) == '@' && mentionInputListener != null) {
            mentionInputListener.onMentionClick();
        }
    }
}
