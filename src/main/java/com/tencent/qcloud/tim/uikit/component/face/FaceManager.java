package com.tencent.qcloud.tim.uikit.component.face;

import android.text.SpannableString;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The emojis of the face panel and showing text that contains them. Emojis are Unicode
 * characters (the Emoticons block, U+1F600 to U+1F64F), which text views draw themselves.
 */
public class FaceManager {

    private static List<Emoji> emojiList;

    public static synchronized List<Emoji> getEmojiList() {
        if (emojiList == null) {
            emojiList = new ArrayList<>();
            for (int codePoint = 0x1F600; codePoint <= 0x1F64F; codePoint++) {
                String emoji = new String(Character.toChars(codePoint));
                emojiList.add(new Emoji(emoji, emoji, null));
            }
        }
        return emojiList;
    }

    /**
     * Shows text with its emojis in textView; typing is true for an input field, whose cursor
     * then goes to the end.
     */
    public static void handlerEmojiText(TextView textView, String text, boolean typing) {
        textView.setText(text == null ? "" : text);
        if (typing && textView instanceof EditText) {
            EditText editText = (EditText) textView;
            editText.setSelection(editText.length());
        }
    }

    /**
     * Prepares spannable's emojis for display. Unicode emojis need no spans, so it is left as it
     * is; it stays the one place to render emoji codes should custom faces be added.
     */
    public static void handlerEmojiText(SpannableString spannable) {
    }
}
