package com.google.android.sections;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Stores a list of strings in one TEXT column as a JSON array, e.g. ["SEARCH_BAR","NEW"]. */
public class ListConverter {
    private static final Gson GSON = new Gson();

    @TypeConverter
    public String fromList(List<String> list) {
        // null stays null in both directions, while an empty list is stored as "[]", so the two
        // stay distinct.
        return list == null ? null : GSON.toJson(list);
    }

    @TypeConverter
    public List<String> toList(String value) {
        return value == null ? null : GSON.fromJson(value, new TypeToken<List<String>>() {}.getType());
    }
}
