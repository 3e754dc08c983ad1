/*
 * Builds the chat emoji configuration from the asset emoji.json and stores it, together with
 * general SDK settings, on the shared object returned by ServiceBridge.getSettings(). initSdk
 * fills a CallStateManager, sets it as the general config, then calls buildEmojiGroup, which reads
 * the asset through loadAssetText and readStream and parses it with Gson into one face group.
 */
package app.overlay;

import app.bridge.ServiceBridge;

import app.config.CallStateManager;
import app.config.ChatManager;
import user.CurrentUserHolder;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.tim.uikit.component.face.CustomFace;
import com.tencent.qcloud.tim.uikit.component.face.CustomFaceGroup;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Scanner;

public class CustomEmojiLoader {
    /**
     * Returns the whole asset as text, or null when the asset cannot be opened or read; the
     * exception is only printed, never rethrown.
     */
    public static String loadAssetText(Context context, String assetFileName) {
        try {
            InputStream is = context.getAssets().open(assetFileName);
            return readStream(is);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String readStream(InputStream is) {
        String result = null;
        try {
            // The "\\A" delimiter matches only at the start of input, so the single token is the
            // entire stream; an empty stream gives no token and the method returns null.
            Scanner s = new Scanner(is, "UTF-8").useDelimiter("\\A");
            result = s.hasNext() ? s.next() : null;
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * Mutates and returns the same settings object from ServiceBridge.getSettings(), so any later
     * call overwrites both configs set here.
     */
    public CurrentUserHolder initSdk(Application application) {
        CallStateManager settings = new CallStateManager();
        settings.setShowRead(false);
        settings.setLogEnabled(false);
        settings.setAppCacheDir(application.getFilesDir().getPath());
        // The test environment is switched on only when an entry named yiqi exists directly inside
        // the app cache directory.
        if(new File(application.getCacheDir().getAbsolutePath() + "/yiqi").exists()){
            settings.setTestEnv(true);
        }
        ServiceBridge.getSettings().setGeneralConfig(settings);
        ServiceBridge.getSettings().setCustomFaceConfig(buildEmojiGroup(application));
        return ServiceBridge.getSettings();
    }
    /**
     * The group pages emojis as a 7 by 3 grid, so 21 faces fit on one page; a missing or empty
     * asset makes json null, Gson yields null, and the group is still added with no faces.
     */
    public final ChatManager buildEmojiGroup(Application application) {
        ChatManager customFaceConfig = new ChatManager();
        CustomFaceGroup customFaceGroup = new CustomFaceGroup();
        customFaceGroup.setPageColumnCount(7);
        customFaceGroup.setPageRowCount(3);
        customFaceGroup.setFaceGroupId(1001);
        customFaceGroup.setFaceIconName("\uD83D\uDE04");
        customFaceGroup.setUnicodeEmoji(true);
        String json = loadAssetText(application, "emoji.json");
        List<CustomFace> faceList = new Gson().fromJson(json, new TypeToken<List<CustomFace>>() {}.getType());
        if (null != faceList && faceList.size() > 0) {
            for (int i = 0; i < faceList.size(); i++) {
                CustomFace customFace = faceList.get(i);
                // Every parsed face is forced to 96 by 96, overriding any size given in the JSON.
                customFace.setFaceWidth(96);
                customFace.setFaceHeight(96);
                customFaceGroup.addCustomFace(customFace);
            }

        }
        customFaceConfig.addFaceGroup(customFaceGroup);
        return customFaceConfig;
    }
}
