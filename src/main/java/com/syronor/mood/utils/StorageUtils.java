/*
 * Persists small lists in the "mood" CacheStore. History and record lists are each stored as one
 * string with a comma after every entry, and are split back into lists on read. History keeps the
 * newest entry first and drops the oldest past maxSize, while records append to the end. Widget
 * settings are a Gson JSON array of AppWidget under one fixed key, and each widget method reads,
 * changes and rewrites the whole array.
 */
package com.syronor.mood.utils;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syronor.mood.entity.AppWidget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.StringUtils;
import unnamed.CacheStore;

public class StorageUtils {
    /**
     * One shared store serves every method, and each write replaces the whole value under its key.
     */
    private static CacheStore store = CacheStore.getInstance("mood");

    public static void clearHistory(String key) {
        // An empty string reads back as an empty list in getHistory and getRecord.
        store.put(key, "");
    }

    public static void deleteWidgetData(int appWidgetId) {
        String key = "KEY_APP_WIDGET_DATA";
        String dataStr = store.getString(key);
        Gson gson = new Gson();
        // Gson returns null for a missing or empty string, and the check below handles that case.
        List<AppWidget> widgetData = gson.fromJson(dataStr, new TypeToken<List<AppWidget>>() {
        }.getType());
        if (widgetData == null || widgetData.size() == 0) {
            return;
        }

        // Only the first widget with this id is removed. break exits right after remove, so
        // iteration never continues over the changed list.
        for (AppWidget appWidget : widgetData) {
            if (appWidget.getAppWidgetId() == appWidgetId) {
                widgetData.remove(appWidget);
                break;
            }
        }

        String data = gson.toJson(widgetData);
        store.put(key, data);
    }

    public static List<String> getHistory(String key) {
        String histroy = store.getString(key, "");
        // split drops trailing empty strings, so a stored "a,b," gives [a, b]. An empty value
        // gives a single empty string, which the check below turns into an empty list.
        List<String> strings = new ArrayList<>(Arrays.asList(histroy.split(",")));
        if (strings.size() == 1 && strings.get(0).equals("")) {
            strings.clear();
        }
        return strings;
    }

    public static List<String> getRecord(String key) {
        String histroy = store.getString(key, "");
        List<String> recordTemp = new ArrayList<>(Arrays.asList(histroy.split(",")));
        if (recordTemp.size() == 1 && recordTemp.get(0).equals("")) {
            recordTemp.clear();
        }
        return recordTemp;
    }

    /**
     * Returns a new list, which is empty when nothing is stored or nothing matches. File names are
     * compared with StringUtils.equals.
     */
    public static List<AppWidget> getWidgetDatas(String techoFileName) {
        List<AppWidget> appWidgets = new ArrayList<>();
        String key = "KEY_APP_WIDGET_DATA";
        String dataStr = store.getString(key);
        Gson gson = new Gson();
        List<AppWidget> widgetData = gson.fromJson(dataStr, new TypeToken<List<AppWidget>>() {
        }.getType());
        if (widgetData == null || widgetData.size() == 0) {
            return appWidgets;
        }

        for (AppWidget appWidget : widgetData) {
            if (StringUtils.equals(appWidget.getTechoFileName(), techoFileName)) {
                appWidgets.add(appWidget);
            }
        }

        return appWidgets;
    }

    public static void removeRecord(String key, String playFileName) {
        String histroy = store.getString(key, "");
        List<String> recordTemp = new ArrayList<>(Arrays.asList(histroy.split(",")));

        // Removes only the first equal entry, then rewrites the list with a comma after each item.
        // For example, "a,b," minus b stores "a,".
        if (recordTemp.contains(playFileName)) {
            recordTemp.remove(playFileName);
        }

        if (recordTemp.size() == 1 && recordTemp.get(0).equals("")) {
            recordTemp.clear();
        }

        StringBuilder newHistroy = new StringBuilder();
        for (int i = 0; i < recordTemp.size(); i++) {
            newHistroy.append(recordTemp.get(i) + ",");
        }
        store.put(key, newHistroy.toString());
    }

    public static void saveHistory(String key, String value, int maxSize) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        String histroy = store.getString(key, "");
        List<String> recordTemp = new ArrayList<>(Arrays.asList(histroy.split(",")));
        // With nothing stored, the value is written alone as "x,".
        if (TextUtils.isEmpty(histroy) || recordTemp.size() <= 0) {
            store.put(key, value + ",");
        } else {
            // An existing copy is moved rather than duplicated: it is removed here and re-added at
            // the front.
            for (int i = 0; i < recordTemp.size(); i++) {
                if (value.equals(recordTemp.get(i))) {
                    recordTemp.remove(i);
                    break;
                }
            }
            recordTemp.add(0, value);
            // Only the last, oldest entry is dropped. For maxSize 3 and a stored "a,b,c,", saving
            // d stores "d,a,b,".
            if (recordTemp.size() > maxSize) {
                recordTemp.remove(recordTemp.size() - 1);
            }
            StringBuilder newHistroy = new StringBuilder();
            for (int i = 0; i < recordTemp.size(); i++) {
                newHistroy.append(recordTemp.get(i) + ",");
            }
            store.put(key, newHistroy.toString());
        }
    }

    public static void saveRecord(String key, String value, int maxSize) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        String histroy = store.getString(key, "");
        List<String> recordTemp = new ArrayList<>(Arrays.asList(histroy.split(",")));
        if (TextUtils.isEmpty(histroy) || recordTemp.size() <= 0) {
            store.put(key, value + ",");
        } else {
            // Removes an existing copy as saveHistory does, but the value then goes to the end, so
            // "a,b," plus a becomes "b,a,".
            for (int i = 0; i < recordTemp.size(); i++) {
                if (value.equals(recordTemp.get(i))) {
                    recordTemp.remove(i);
                    break;
                }
            }
            recordTemp.add(value);
            if (recordTemp.size() > maxSize) {
                return;
            }
            StringBuilder newHistroy = new StringBuilder();
            for (int i = 0; i < recordTemp.size(); i++) {
                newHistroy.append(recordTemp.get(i) + ",");
            }
            store.put(key, newHistroy.toString());
        }
    }

    /**
     * Matches on the file name and widget id together. A match gets its crop matrix and size
     * updated in place; otherwise a new AppWidget is appended.
     */
    public static void saveWidgetData(String techoFileName, int appWidgetId, String cropImageMatrix, int[] wh) {
        String key = "KEY_APP_WIDGET_DATA";
        String dataStr = store.getString(key);
        Gson gson = new Gson();
        List<AppWidget> widgetData = gson.fromJson(dataStr, new TypeToken<List<AppWidget>>() {
        }.getType());
        if (widgetData == null || widgetData.size() == 0) {
            widgetData = new ArrayList<>();
        }

        int applyIndex = -1;
        for (int i = 0; i < widgetData.size(); i++) {
            AppWidget appWidget = widgetData.get(i);
            // The loop has no break, so if several entries match, the last matching index is the
            // one updated.
            if (StringUtils.equals(appWidget.getTechoFileName(), techoFileName) && appWidget.getAppWidgetId() == appWidgetId) {
                applyIndex = i;
            }
        }

        if (applyIndex == -1) {
            widgetData.add(new AppWidget(techoFileName, appWidgetId, cropImageMatrix, wh));
        } else {
            AppWidget appWidget = widgetData.get(applyIndex);
            appWidget.setCropImageMatrix(cropImageMatrix);
            appWidget.setWh(wh);
        }

        String data = gson.toJson(widgetData);
        store.put(key, data);
        Log.e("TAG", "saveWidgetData: " + widgetData);
    }
}
