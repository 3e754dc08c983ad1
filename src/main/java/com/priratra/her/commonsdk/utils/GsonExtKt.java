/*
 * Typed getters on a Gson JsonObject that return a fixed default when the named member holds JSON
 * null. The default is 0 for numbers, an empty string for getString and null for getStringNull.
 */
package com.priratra.her.commonsdk.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class GsonExtKt {
    /**
     * The key must be present, because the element is dereferenced before the null check.
     * Otherwise getAsLong converts the value, so a string "42" also yields 42.
     */
    public static final long getLong(JsonObject jsonObject, String name) {
        JsonElement element = jsonObject.get(name);
        if (element.isJsonNull()) {
            return 0L;
        }
        return jsonObject.get(name).getAsLong();
    }

    public static final int getInt(JsonObject jsonObject, String name) {
        JsonElement element = jsonObject.get(name);
        if (element.isJsonNull()) {
            return 0;
        }
        return jsonObject.get(name).getAsInt();
    }

    public static final String getString(JsonObject jsonObject, String name) {
        JsonElement element = jsonObject.get(name);
        if (element.isJsonNull()) {
            return "";
        }
        return jsonObject.get(name).getAsString();
    }

    public static final float getFloat(JsonObject jsonObject, String name) {
        JsonElement element = jsonObject.get(name);
        if (element.isJsonNull()) {
            return 0.0f;
        }
        return jsonObject.get(name).getAsFloat();
    }

    public static final double getDouble(JsonObject jsonObject, String name) {
        JsonElement element = jsonObject.get(name);
        if (element.isJsonNull()) {
            return 0.0d;
        }
        return jsonObject.get(name).getAsDouble();
    }

    /**
     * Differs from getString only in returning null for a JSON null, which lets callers tell null
     * apart from an empty string.
     */
    public static final String getStringNull(JsonObject jsonObject, String name) {
        JsonElement element = jsonObject.get(name);
        if (element.isJsonNull()) {
            return null;
        }
        return jsonObject.get(name).getAsString();
    }
}
