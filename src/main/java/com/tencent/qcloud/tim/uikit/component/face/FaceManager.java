package com.tencent.qcloud.tim.uikit.component.face;

import android.text.SpannableString;
import android.widget.EditText;
import android.widget.TextView;

import app.bridge.ServiceBridge;
import app.config.ChatManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The emojis of the face panel and showing text that contains them. Emojis are Unicode
 * characters, which text views draw themselves: the faces of the face groups handed to the IM
 * session at init (CustomEmojiLoader reads them from the emoji.json asset).
 */
public class FaceManager {

    public static List<Emoji> getEmojiList() {
        List<Emoji> emojiList = new ArrayList<>();
        Object config = ServiceBridge.getSettings().getCustomFaceConfig();
        if (config instanceof ChatManager) {
            for (CustomFaceGroup group : ((ChatManager) config).getFaceGroups()) {
                for (CustomFace face : group.getCustomFaceList()) {
                    emojiList.add(new Emoji(face.getFaceName(), face.getFaceName(), null));
                }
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
