/*
 * Keeps a list of IndexTopBean as Gson JSON under one PrefsStore key and parses it back.
 */
package app.config;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priratra.her.expose.model.IndexTopBean;

import java.lang.reflect.Type;
import java.util.List;

public class ChatRoomListStore {

    public static void saveChatRoomList(Context context, List<IndexTopBean> list) {
        String jsonData = new Gson().toJson(list);
        // The old value is removed first, then the new JSON is written; a null list is written as
        // the text null.
        PrefsStore.remove(context.getApplicationContext(), "sp_chat_room_list");
        PrefsStore.putString(context.getApplicationContext(), "sp_chat_room_list", jsonData);
    }

    public static List<IndexTopBean> getChatRoomList(Context context) {
        String jsonData = PrefsStore.getString(context.getApplicationContext(), "sp_chat_room_list");
        if (TextUtils.isEmpty(jsonData)) {
            // Returns null, not an empty list, when nothing is stored.
            return null;
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // IndexTopBean items rather than maps.
        Type beanType = new TypeToken<List<IndexTopBean>>() {
        }.getType();
        return gson.fromJson(jsonData, beanType);
    }
}
