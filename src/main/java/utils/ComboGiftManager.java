package utils;

import android.text.TextUtils;

/** Text helpers for gift and tip messages shown through Html.fromHtml. */
public final class ComboGiftManager {

    private ComboGiftManager() {
    }

    /** The nickname HTML-escaped and quoted, e.g. for "“name” recalled a message". */
    public static String formatNickName(String nickName) {
        return "\"" + (nickName == null ? "" : TextUtils.htmlEncode(nickName)) + "\"";
    }
}
