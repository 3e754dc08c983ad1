package chat;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import app.player.config.PlayerConfig;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import lifecycle.AppLifecycle;

/**
 * Chat settings and the small chat-side pieces that go by this name: the chat text size (a level
 * indexing {@link #TEXT_SIZE_SCALES}, saved per device), preference keys, the conversion/player
 * config handed over at splash, an app lifecycle hook that keeps the application context, and a
 * titled row of the profile editor list.
 */
public class ChatManager implements AppLifecycle, MultiItemEntity {

    public static final ChatManager INSTANCE = new ChatManager();

    public static final String REMINDER_SHOWN = "chat_reminder_shown";
    public static final String KEY_AUTO_PLAY = "chat_voice_auto_play";
    /** Chat text size multipliers, from small to extra large; the default level is 1. */
    public static final float[] TEXT_SIZE_SCALES = {0.875f, 1f, 1.125f, 1.25f, 1.5f};
    public static final float BASE_TEXT_SIZE_SP = 16f;

    private static final String PREFS = "chat_settings";
    private static final String KEY_TEXT_SIZE_LEVEL = "chat_text_size_level";
    private static final int DEFAULT_LEVEL = 1;

    private Context context;
    private PlayerConfig playerConfig;

    private String title;
    private String content;
    private int textColor;
    private int itemType;

    public ChatManager() {
    }

    public ChatManager(Context context) {
        this.context = context;
    }

    /** A profile-editor row: the title, the current value and its colour, and the row's view type. */
    public ChatManager(int itemType, String title, String content, int textColor) {
        this.itemType = itemType;
        this.title = title;
        this.content = content;
        this.textColor = textColor;
    }

    public static ChatManager getInstance() {
        return INSTANCE;
    }

    /** Keeps the application context and the player/conversion config; host is the asking activity. */
    public void init(Context context, PlayerConfig config, Object host) {
        this.context = context.getApplicationContext();
        this.playerConfig = config;
    }

    /** The routed service of the given interface. */
    public <T> T navigation(Class<? extends T> service) {
        return ARouter.getInstance().navigation(service);
    }

    // ---- text size

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static int getTextSizeLevel(Context context) {
        int level = prefs(context).getInt(KEY_TEXT_SIZE_LEVEL, DEFAULT_LEVEL);
        return level >= 0 && level < TEXT_SIZE_SCALES.length ? level : DEFAULT_LEVEL;
    }

    public static void saveTextSizeLevel(Context context, int level) {
        prefs(context).edit().putInt(KEY_TEXT_SIZE_LEVEL, level).apply();
    }

    /** The chat text size in sp for the saved level. */
    public static float getChatFontSize(Context context) {
        return BASE_TEXT_SIZE_SP * TEXT_SIZE_SCALES[getTextSizeLevel(context)];
    }

    // ---- app lifecycle

    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        context = application;
    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }

    // ---- list row

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getTextColor() {
        return textColor;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
