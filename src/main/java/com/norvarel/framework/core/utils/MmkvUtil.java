/*
 * Stores and reads objects as JSON strings in per-section SharedPreferences files, through one
 * shared instance. Each call looks up the section's preferences from ContextUtil's application
 * context, so ContextUtil.init must have run first.
 */
package com.norvarel.framework.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.selvirel.util.ContextUtil;

/**
 * Objects kept per named section across restarts: one SharedPreferences file a section, each value
 * as JSON.
 */
public class MmkvUtil {
    private final Gson gson = new Gson();

    private MmkvUtil() {

    }

    public static MmkvUtil getInstance() {
        return SingletonInstance.instance;
    }

    public <T> T getObject(String section, String key, Class<T> clazz) {
        String json = preferences(section).getString(key, null);
        // An absent key gives null rather than a default, so callers test for null.
        return json == null ? null : gson.fromJson(json, clazz);
    }

    public void putObject(String section, String key, Object value) {
        // apply updates the in-memory values at once and writes them to disk in the background.
        preferences(section).edit().putString(key, gson.toJson(value)).apply();
    }

    private SharedPreferences preferences(String section) {
        return ContextUtil.getContext().getSharedPreferences(section, Context.MODE_PRIVATE);
    }

    private static class SingletonInstance {
        private static final MmkvUtil instance = new MmkvUtil();
    }
}
