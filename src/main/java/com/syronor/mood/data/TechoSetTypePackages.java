/*
 * Returns on each call a fresh list of three empty packages, history (-111), favorites (-666) and
 * layouts (6001), with labels read from string resources at call time.
 */
package com.syronor.mood.data;

import android.content.res.Resources;

import com.syronor.mood.R;
import com.syronor.mood.entity.http.HttpResourceEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;

/**
 * The packages of a page's layout picker: history and favorites first (filled elsewhere), then the
 * layouts, which the server's category 6001 fills. The list is new on every call.
 */
public class TechoSetTypePackages {
    public static List<HttpResourceEntity.GeneralPkgEntity> getList() {
        Resources resources = AppContextHolder.get().getResources();
        List<HttpResourceEntity.GeneralPkgEntity> packages = new ArrayList<>();
        packages.add(new HttpResourceEntity.GeneralPkgEntity(-111, resources.getString(R.string.brush_history), new ArrayList<>()));
        packages.add(new HttpResourceEntity.GeneralPkgEntity(-666, resources.getString(R.string.favorite), new ArrayList<>()));
        // Unlike the tape and background builders, this last package gets no built-in items and
        // stays empty until something else fills it.
        packages.add(new HttpResourceEntity.GeneralPkgEntity(6001, resources.getString(R.string.set_type), new ArrayList<>()));
        return packages;
    }
}
