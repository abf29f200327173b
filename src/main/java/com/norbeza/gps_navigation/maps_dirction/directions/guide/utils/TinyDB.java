/*
 * Stores lists in the context's default SharedPreferences, each as one JSON array string under its
 * key, written with Gson and read back element by element into the class the caller names.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;

/**
 * Lists of objects kept as JSON in the default SharedPreferences.
 */
public class TinyDB {

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public TinyDB(Context appContext) {
        preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    /** The list stored under key, or an empty list when there is none. */
    public <T> ArrayList<T> getListObject(String key, Class<T> mClass) {
        ArrayList<T> objects = new ArrayList<>();
        String json = preferences.getString(key, null);
        if (json != null) {
            // Each element is converted on its own into mClass, because the element type of the
            // generic list is not known at run time; a stored value that is not a JSON array
            // throws.
            for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
                objects.add(gson.fromJson(element, mClass));
            }
        }
        return objects;
    }

    public <T> void putListObject(String key, ArrayList<T> objArray) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after sees the new list.
        preferences.edit().putString(key, gson.toJson(objArray)).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }
}
