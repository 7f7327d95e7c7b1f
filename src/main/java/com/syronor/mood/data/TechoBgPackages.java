/*
 * Generates twenty background items once at class load, and on each call wraps a copy of them in a
 * three-package list after two empty placeholders.
 */
package com.syronor.mood.data;

import android.content.res.Resources;

import com.syronor.mood.R;
import com.syronor.mood.entity.http.HttpResourceEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;

/**
 * The built-in page backgrounds: localList holds the ones that ship with the app (bg01 to bg20),
 * and getList builds the packages of the background picker, history and favorites first (filled
 * elsewhere), then the built-ins. The list is new on every call.
 */
public class TechoBgPackages {
    public static List<HttpResourceEntity.GeneralItemEntity> localList = new ArrayList<>();

    static {
        for (int i = 1; i <= 20; i++) {
            // Formats to "bg01" through "bg20"; localList is public and mutable, so later changes
            // to it show in every following getList.
            localList.add(new HttpResourceEntity.GeneralItemEntity(String.format("bg%02d", i)));
        }
    }

    public static List<HttpResourceEntity.GeneralPkgEntity> getList() {
        Resources resources = AppContextHolder.get().getResources();
        List<HttpResourceEntity.GeneralPkgEntity> bgPackages = new ArrayList<>();
        // Ids -111 and -666 match those of TapePackages and TechoSetTypePackages.
        bgPackages.add(new HttpResourceEntity.GeneralPkgEntity(-111, resources.getString(R.string.brush_history), new ArrayList<>()));
        bgPackages.add(new HttpResourceEntity.GeneralPkgEntity(-666, resources.getString(R.string.favorite), new ArrayList<>()));
        // Copying the list keeps edits to this package's items from reaching localList, though the
        // item objects themselves are shared.
        bgPackages.add(new HttpResourceEntity.GeneralPkgEntity(1001, resources.getString(R.string.background), new ArrayList<>(localList)));
        return bgPackages;
    }
}
