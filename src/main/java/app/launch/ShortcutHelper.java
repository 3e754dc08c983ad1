package app.launch;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.priratra.her.mvp.ui.activity.ShortcutTargetActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Publishes the launcher's long-press shortcuts. Each opens ShortcutTargetActivity with its
 * "shortcut_type" (clear cache, gold page, uninstall), which routes to the matching screen.
 */
public final class ShortcutHelper {

    private ShortcutHelper() {
    }

    public static void updateShortcuts(Context context) {
        List<ShortcutInfoCompat> shortcuts = new ArrayList<>();
        shortcuts.add(build(context, "short_cut_gold", "领金币"));
        shortcuts.add(build(context, "short_cut_clearn_cache", "清理缓存"));
        shortcuts.add(build(context, "short_cut_uninstall", "卸载"));
        try {
            ShortcutManagerCompat.setDynamicShortcuts(context, shortcuts);
        } catch (RuntimeException e) {
            // Launchers may refuse (rate limits, no shortcut support); the app works without them.
            e.printStackTrace();
        }
    }

    private static ShortcutInfoCompat build(Context context, String type, String label) {
        Intent intent = new Intent(context, ShortcutTargetActivity.class)
                .setAction(Intent.ACTION_VIEW)
                .putExtra("shortcut_type", type);
        return new ShortcutInfoCompat.Builder(context, type)
                .setShortLabel(label)
                .setIcon(IconCompat.createWithResource(context, context.getApplicationInfo().icon))
                .setIntent(intent)
                .build();
    }
}
