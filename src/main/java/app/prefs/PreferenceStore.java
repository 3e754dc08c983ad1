/*
 * Wraps one named SharedPreferences file with a lazily created editor. putString and remove only
 * stage changes, and commit persists them. Before persisting, commit may store the current time
 * under the key "t", which callers cannot write or remove. With a null context there are no
 * preferences: writes are ignored and reads return "".
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import util.StringUtil;

public class PreferenceStore {

    public String name;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public boolean timestampEnabled;
    public android.content.Context context;

    public PreferenceStore(android.content.Context context, String appId, String name, boolean privateFlag, boolean timestampEnabled) {
        preferences = null;
        editor = null;
        this.timestampEnabled = timestampEnabled;
        this.name = name;
        this.context = context;
        if (this.context != null) {
            this.preferences = this.context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
    }

    public final void ensureEditor() {
        // The editor is created once and kept after commit, so later writes reuse it.
        if (editor == null && preferences != null)
            editor = preferences.edit();
    }


    public void putString(String key, String value) {
        // Empty keys and the reserved "t" key are silently ignored.
        if (StringUtil.isEmpty(key) || key.equals("t"))
            return;
        ensureEditor();
        if (editor != null)
            editor.putString(key, value);
    }


    public void remove(String property) {
        if (StringUtil.isEmpty(property) || property.equals("t"))
            return;
        ensureEditor();
        if (editor != null)
            editor.remove(property);
    }


    /**
     * Returns true when nothing was staged, since there is no editor. Returns false only if the
     * editor's commit fails. The "t" stamp is written only when timestampEnabled is false.
     */
    public boolean commit() {
        long now = System.currentTimeMillis();
        boolean b = true;

        if (editor != null) {
            if (!timestampEnabled && preferences != null)
                editor.putLong("t", now);
            if (!editor.commit())
                b = false;
        }

        if (preferences != null && context != null)
            preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);

        return b;
    }


    /**
     * Returns "" when there are no preferences, the key is absent, or StringUtil.isEmpty reports
     * the stored value as empty.
     */
    public String getString(String key) {
        String value = "";
        if (preferences != null) {
            value = preferences.getString(key, "");
            if (StringUtil.isEmpty(value))
                return "";
        }
        return value;
    }

}
